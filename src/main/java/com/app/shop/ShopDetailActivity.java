/*
 * Shows one product's detail page in either money mode or points-exchange mode, chosen by the
 * "exchange" extra, and leads the purchase into the order-pay screen. initView reads the intent
 * extras and wires the clicks. loadData then clears the page and fires two requests: getShopDetail
 * fills the banner, prices, properties, parameters and services and keeps the response in
 * mShopDetailBean, while getComment fills the first page of comments. Property choices are stored
 * on the option beans inside mShopDetailBean's select list, which the property dialog,
 * updateSelectInfo and requestPay all read. A local broadcast for user-info updates refreshes the
 * balance label; it is registered in initView and unregistered in onDestroy.
 */
package com.app.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityShopdetailBinding;
import com.app.shop.detail.ShopParamDialog;
import com.app.shop.detail.ShopPropertyDialog;
import com.app.shop.detail.ShopServiceDialog;
import com.app.view.image.ImageScaleActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.data.DataUtils;
import com.data.bean.ImageInfoBean;
import com.data.bean.ShopCommentBean;
import com.data.bean.ShopDetailBean;
import com.data.bean.ShopInfoBean;
import com.data.bean.ShopOrderBean;
import com.data.bean.ShopParamBean;
import com.data.bean.ShopPropertyBean;
import com.data.bean.ShopPropertyItemBean;
import com.data.bean.ShopServiceBean;
import com.data.bean.ShopServiceItemBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stx.xhb.androidx.XBanner;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

public class ShopDetailActivity extends BaseFragmentActivity implements View.OnClickListener
{
    /**
     * Inflated in initView; every handler and network callback reaches its views through this
     * binding.
     */
    private ActivityShopdetailBinding mBinding;
    /**
     * When true, prices are shown as whole points with the "积分" suffix instead of "¥" amounts, and
     * the balance shows score instead of money. The flag is passed on to the comment and order
     * screens.
     */
    private boolean mExchange;

    /**
     * Product from the "data" extra. Both requests read its id, so it must be present. It also
     * becomes the single item of the order built in showPayDetail.
     */
    private ShopInfoBean mShopInfoBean;
    /**
     * Null until getShopDetail succeeds. The banner click, the param, property and service clicks
     * and requestPay all dereference it, so they rely on a successful load.
     */
    private ShopDetailBean mShopDetailBean;
    /**
     * Set from the "requestPay" extra. It starts the pay flow once, after the first successful
     * detail load, and is then cleared so a later reload does not start it again.
     */
    private boolean mRequestPay;

    @Override
    public void initView() {
        mBinding = ActivityShopdetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        //沉浸
        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("商品详情");
        Intent intent = getIntent();
        // Both mode and product come only from extras; nothing else changes mExchange for this
        // screen's lifetime.
        mExchange = intent.getBooleanExtra("exchange", false);
        mShopInfoBean = (ShopInfoBean)intent.getSerializableExtra("data");
        mRequestPay = intent.getBooleanExtra("requestPay", false);

        // This same balance logic is repeated in myBroadcast, so the two must stay in step.
        if (mExchange)
        {
            mBinding.btnPay.setText("兑换");
            mBinding.usabletitle.setText("可用积分：");
            mBinding.usablecount.setText(DataUtils.getUserInfo().getScore() + "积分");
        }
        else
        {
            mBinding.usablecount.setText("¥" + DataUtils.getUserInfo().getMoney());
        }

        // Opens the full-screen viewer with every banner image URL plus the tapped position, so
        // the viewer starts on the image that was tapped; the model object itself is not used.
        mBinding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                ImageInfoBean fileBean = (ImageInfoBean)model;
                ArrayList<String> imgUrls = new ArrayList<>();
                for (ImageInfoBean file : mShopDetailBean.getImagelist()) {
                    imgUrls.add(file.getImageurl());
                }

                Intent imageIntent = new Intent(ShopDetailActivity.this, ImageScaleActivity.class);
                imageIntent.putStringArrayListExtra("imgData", imgUrls);
                imageIntent.putExtra("clickPosition", position);
                startActivity(imageIntent);
            }
        });

        mBinding.titleView.back.setOnClickListener(this);
        mBinding.btnPay.setOnClickListener(this);
        mBinding.loadError.reloaddata.setOnClickListener(this);
        mBinding.lookallcomment.setOnClickListener(this);
        mBinding.paramview.setOnClickListener(this);
        mBinding.propertyview.setOnClickListener(this);
        mBinding.serviceitemview.setOnClickListener(this);

        // The data load runs before the receiver is registered. A balance update arriving later
        // only rewrites the balance labels, never the product fields.
        loadData();
        regsiterBrodcast();
    }

    /**
     * Listens only for the "com.userinfo.update" action on the app-local bus, not on system-wide
     * broadcasts.
     */
    private void regsiterBrodcast(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.userinfo.update");
        // 使用LocalBroadcastManager注册本地广播接收事件
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(myBroadcast, intentFilter);
    }

    /**
     * Runs on first display and from the reload button. It blanks the text fields and hides the
     * optional sections, so each section becomes visible only when a successful detail response
     * decides it.
     */
    private void loadData(){
        mBinding.shopname.setText("");
        mBinding.shopprice.setText("");
        mBinding.shopdesc.setText("");

        mBinding.ratingBar.setVisibility(View.GONE);
        mBinding.servicelayoutview.setVisibility(View.GONE);
        mBinding.productlayoutview.setVisibility(View.GONE);
        mBinding.originalpriceview.setVisibility(View.GONE);
        mBinding.shopcommenttitle.setText("商品评论");
        mBinding.logisticslayoutview.setVisibility(View.GONE);
        mBinding.lookallcommentview.setVisibility(View.GONE);

        getShopDetail();
        getComment();
    }

    private void getShopDetail() {
        // The dialog is dismissed in the success callback and in both error callbacks.
        this.showLoadDialog();

        Map<String, String> params = new HashMap<>();
        params.put("id", "" + mShopInfoBean.getId());

        Type type = new TypeToken<HttpResult<ShopDetailBean>>() {}.getType();
        new MCHttp<ShopDetailBean>(type, HttpConstant.API_SHOP_DETAIL, params, "商品详情", true) {
            @Override
            protected void _onSuccess(ShopDetailBean netData, String msg, String json) {
                dismissLoadDialog();
                mShopDetailBean = netData;

                mBinding.banner.setBannerData(netData.getImagelist());
                // Each banner page is drawn fit-centre. Glide skips its memory cache but keeps
                // every size on disk, so revisits read from disk rather than RAM.
                mBinding.banner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageInfoBean fileBean = (ImageInfoBean)model;
                    ImageView imageView = (ImageView) view;
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                    Glide.with(ShopDetailActivity.this).load(fileBean.getImageurl())
                            .skipMemoryCache(true)  //不缓存到内存
                            .diskCacheStrategy(DiskCacheStrategy.ALL)  //缓存所有版本的图片
                            .into(imageView);
                    }
                });

                mBinding.shopname.setText(netData.getName());
                mBinding.shopdesc.setText(netData.getDesc());

                // The logistics row shows only for a non-empty send address.
                if (!netData.getSendaddress().isEmpty()) {
                    mBinding.logisticslayoutview.setVisibility(View.VISIBLE);
                }
                else {
                    mBinding.logisticslayoutview.setVisibility(View.GONE);
                }
                mBinding.sendAddress.setText(netData.getSendaddress());

                // Any logistics entry blanks the cost text; an empty list shows the free-shipping
                // text instead.
                mBinding.logisticCost.setText((netData.getLogisticslist().size() > 0) ? "" : "快递：快递包邮");

                // The struck-through original price is hidden when it matches the price as text or
                // converts to zero. The match is a string comparison, so numerically equal but
                // differently written amounts do not count as a match.
                if (TextUtils.equals(netData.getPrice(), netData.getOriginalprice())
                || Utils.toDouble(netData.getOriginalprice()) == 0) {
                    mBinding.originalpriceview.setVisibility(View.GONE);
                } else {
                    mBinding.originalpriceview.setVisibility(View.VISIBLE);
                    // In points mode the value is truncated to an integer through Utils.toInt; in
                    // money mode it is formatted through Utils.toMoney with a yuan sign.
                    if (mExchange) {
                        mBinding.originalprice.setText(Utils.toInt(netData.getOriginalprice()) + "积分");
                    } else {
                        mBinding.originalprice.setText("¥" + Utils.toMoney(netData.getOriginalprice()));
                    }
                    mBinding.originalprice.setPaintFlags(mBinding.originalprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }

                if (mExchange) {
                    mBinding.shopprice.setText(Utils.toInt(netData.getPrice()) + "积分");
                }
                else{
                    mBinding.shopprice.setText("¥" + Utils.toMoney(netData.getPrice()));
                }

                mBinding.shopdetailview.setVisibility(View.VISIBLE);
                mBinding.loadError.errorview.setVisibility(View.GONE);

                // Both branches show the bar, so a product with zero stars still shows an empty
                // rating.
                float commentStar = Utils.toDouble(netData.getStar()).floatValue();
                if (commentStar == 0) {
                    mBinding.ratingBar.setRating(0);
                    mBinding.ratingBar.setVisibility(View.VISIBLE);
                }
                else {
                    mBinding.ratingBar.setRating(commentStar);
                    mBinding.ratingBar.setVisibility(View.VISIBLE);
                }

                mBinding.shopcommenttitle.setText(String.format("商品评论（%d）", netData.getCommentcount()));

                // Joins the names of properties that have options with spaces. A property with
                // exactly one option is preselected here, so requestPay never asks about it and
                // updateSelectInfo counts it. Example: colour with 1 option and size with 3 gives
                // "colour size", with the colour option preselected.
                String selectcontent= new String();
                for (ShopPropertyBean shopPropertyBean : mShopDetailBean.getSelectlist()) {
                    List<ShopPropertyItemBean> propertyList = shopPropertyBean.getOptionlist();
                    if (propertyList == null || propertyList.size() == 0) continue;

                    if (propertyList.size() == 1) {
                        propertyList.get(0).setSelect(true);
                    }

                    if (!selectcontent.isEmpty())
                    {
                        selectcontent += " ";
                    }
                    selectcontent += shopPropertyBean.getName();
                }
                mBinding.propertyview.setVisibility(selectcontent.isEmpty() ? View.GONE : View.VISIBLE);
                mBinding.selectcontent.setText(selectcontent);
                // Swaps the name list for "已选择：" plus the chosen options, but only once every
                // property has a selection.
                updateSelectInfo();

                // Keys are joined with spaces for the row label, while values are concatenated
                // with nothing between them. Row visibility depends on the value text, not the key
                // text; ShopParamDialog receives the full list.
                String paramKeyContent = new String();
                String paramValueContent = new String();
                List<ShopParamBean> paramBeans = netData.getParamlist();
                if (paramBeans != null) {
                    for (ShopParamBean paraminfo : paramBeans) {
                        if (!paramKeyContent.isEmpty()) {
                            paramKeyContent += " ";
                            paramValueContent += "";
                        }

                        paramKeyContent += paraminfo.getKey();
                        paramValueContent += paraminfo.getValue();
                    }
                }
                mBinding.paramview.setVisibility(paramValueContent.isEmpty() ? View.GONE : View.VISIBLE);
                mBinding.paramcontent.setText(paramKeyContent);
                // The product section hides only when both the parameter row and the property row
                // are hidden.
                if (mBinding.paramview.getVisibility() == View.GONE
                && mBinding.propertyview.getVisibility() == View.GONE) {
                    mBinding.productlayoutview.setVisibility(View.GONE);
                }
                else {
                    mBinding.productlayoutview.setVisibility(View.VISIBLE);
                }

                // Joins every service item name across all services with "·", e.g. two services
                // holding [A, B] and [C] give "A·B·C". Services with an empty item list add
                // nothing.
                String serviceContent = new String();
                List<ShopServiceBean> serviceBeans = netData.getServicelist();
                if (serviceBeans != null) {
                    for (ShopServiceBean serviceInfo : serviceBeans) {
                        List<ShopServiceItemBean> serviceItemList = serviceInfo.getDesclist();
                        if (serviceItemList.size() == 0) continue;

                        for (ShopServiceItemBean item : serviceItemList) {
                            if (!serviceContent.isEmpty()) {
                                serviceContent += "·";
                            }
                            serviceContent += item.getName();
                        }
                    }
                }

                if (serviceContent.isEmpty()) {
                    mBinding.servicelayoutview.setVisibility(View.GONE);
                    mBinding.serviceitemview.setVisibility(View.GONE);
                } else {
                    mBinding.servicelayoutview.setVisibility(View.VISIBLE);
                    mBinding.serviceitemview.setVisibility(View.VISIBLE);
                    mBinding.serviceitemcontent.setText(serviceContent);
                }


                //处理支付
                if (mRequestPay) {
                    requestPay();
                    mRequestPay = false;
                }
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                // Error with a server code: only a toast is shown, and whatever the page already
                // showed stays.
                MessageTipUtils.toast(msg);
                dismissLoadDialog();
            }

            @Override
            protected void _onError() {
                // The no-argument error swaps the detail view for the error view; that view's
                // reload button calls loadData.
                dismissLoadDialog();
                mBinding.shopdetailview.setVisibility(View.GONE);
                mBinding.loadError.errorview.setVisibility(View.VISIBLE);
            }
        };
    }

    /**
     * Requests only the first page of up to 10 comments and replaces commentList's rows with one
     * inflated row per comment.
     */
    private void getComment() {
        Map<String, String> params = new HashMap<>();
        params.put("shopid", "" + mShopInfoBean.getId());
        params.put("limit", String.valueOf(10));
        params.put("page", "1");
        Type type = new TypeToken<HttpResult<List<ShopCommentBean>>>() {}.getType();
        new MCHttp<List<ShopCommentBean>>(type, HttpConstant.API_SHOP_COMMENT_GET, params, "商品评价", true) {
            @Override
            protected void _onSuccess(List<ShopCommentBean> netData, String msg, String json) {
                // Clears old rows first so a reload does not duplicate comments.
                mBinding.commentList.removeAllViews();
                for (ShopCommentBean commentBean : netData) {
                    View view = LayoutInflater.from(ShopDetailActivity.this)
                            .inflate(R.layout.item_shopcomment, mBinding.commentList, false);
                    mBinding.commentList.addView(view);

                    RoundedImageView face = view.findViewById(R.id.face);
                    TextView name = view.findViewById(R.id.name);
                    TextView content = view.findViewById(R.id.content);
                    RatingBar rating = view.findViewById(R.id.ratingBar);

                    // Loads with the application context rather than the activity, and falls back
                    // to the default head icon when the image fails.
                    Glide.with(x.app()).load(commentBean.getHeadimage())
                            .error(R.drawable.default_headicon)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(face);
                    name.setText(commentBean.getUsername());
                    content.setText(commentBean.getContent());
                    rating.setRating(commentBean.getStar());
                }

                // A full first page means there may be more: the link to all comments shows.
                mBinding.lookallcommentview.setVisibility((netData.size() >= 10)? View.VISIBLE: View.GONE);
            }

            // Both comment errors are ignored: the list keeps its previous rows and the "all
            // comments" link keeps its visibility.
            @Override
            protected void _onError(int code, String msg, String json) {

            }

            @Override
            protected void _onError() {

            }
        };
    }

    @Override
    public void onClick(View v)
    {
        // Dispatches by view id. The param, property and service rows sit in sections that
        // loadData hides, and those sections become visible only after mShopDetailBean is set.
        int i = v.getId();
        if (i == R.id.back) {
            finish();
        } else if (i == R.id.btn_pay) {
            requestPay();
        } else if (i == R.id.reloaddata) {
            loadData();
        } else if (i == R.id.lookallcomment) {
            // The comment screen receives the same product and mode as this one.
            Intent commentIntent = new Intent(this, ShopCommentActivity.class);
            commentIntent.putExtra("data", mShopInfoBean);
            commentIntent.putExtra("exchange", mExchange);
            startActivity(commentIntent);
        } else if (i == R.id.paramview) {
            ShopParamDialog paramDlg = new ShopParamDialog(this, mShopDetailBean.getParamlist());
            paramDlg.show();
        } else if (i == R.id.propertyview) {
            showPropertyDialog(false);
        } else if (i == R.id.serviceitemview) {
            ShopServiceDialog serviceItemDlg = new ShopServiceDialog(this, mShopDetailBean.getServicelist());
            serviceItemDlg.show();
        }
    }

    /**
     * Only properties with two or more options need an explicit choice. The scan stops at the
     * first such property with no selected option and opens the dialog in pay mode; otherwise it
     * goes straight to the order. Example: sizes [S, M, L] with none selected opens the dialog,
     * and finishing the selection there continues to showPayDetail.
     */
    private void requestPay() {
        boolean notSelect = false;
        List<ShopPropertyBean> list = mShopDetailBean.getSelectlist();
        for (ShopPropertyBean shopPropertyBean : list) {
            List<ShopPropertyItemBean> propertyList = shopPropertyBean.getOptionlist();
            if (propertyList == null || propertyList.size() < 2) continue;

            notSelect = true;
            for (ShopPropertyItemBean shopItem : propertyList) {
                if (shopItem.getSelect()) {
                    notSelect = false;
                    break;
                }
            }

            if (notSelect) break;
        }

        if (notSelect) {
            showPropertyDialog(true);
        } else {
            showPayDetail();
        }
    }

    /**
     * fromPay is handed to the dialog. Closing the dialog refreshes the selection summary, and
     * finishing a selection opens the order screen.
     */
    private void showPropertyDialog(boolean fromPay){
        ShopPropertyDialog dlg = new ShopPropertyDialog(this, mShopDetailBean, fromPay);
        dlg.setSelectPropertySink(new ShopPropertyDialog.ISelectPropertyFinishSink() {
            @Override
            public void onPropertyDlgClose() {
                updateSelectInfo();
            }

            @Override
            public void onSelectPropertyFinish() {
                showPayDetail();
            }
        });
        dlg.show();
    }

    /**
     * Joins the descriptions of all selected options across properties with "/", e.g. red and XL
     * give "red/XL". A property with a non-null but empty option list also has zero selections, so
     * it ends the update early just like an unchosen one.
     */
    private void updateSelectInfo() {
        String selectContent = new String();
        List<ShopPropertyBean> list = mShopDetailBean.getSelectlist();
        if (list != null) {
            for (ShopPropertyBean shopPropertyBean : list) {
                List<ShopPropertyItemBean> propertyList = shopPropertyBean.getOptionlist();
                if (propertyList == null) {
                    continue;
                }

                int selectCount = 0;
                for (ShopPropertyItemBean shopItem : propertyList) {
                    if (shopItem.getSelect()) {
                        selectCount++;

                        if (!selectContent.isEmpty()) {
                            selectContent += "/";
                        }
                        selectContent += shopItem.getDesc();
                    }
                }

                // 有属性未选择时不更新显示
                if (selectCount == 0) {
                    return;
                }
            }
        }

        // When every list is null or missing, the text is just the prefix and the label is hidden.
        mBinding.selectcontent.setText("已选择：" + selectContent);
        if (TextUtils.isEmpty(selectContent))
        {
            mBinding.selectcontent.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the current selections onto the product, then wraps it as a one-product order inside
     * a one-order list. The list goes out as a Serializable extra, and ArrayList satisfies that.
     */
    private void showPayDetail() {
        mShopInfoBean.setSelectlist(mShopDetailBean.getSelectlist());
        List<ShopInfoBean> shoplist = new ArrayList<>();
        shoplist.add(mShopInfoBean);

        ShopOrderBean shopOrderBean = new ShopOrderBean();
        shopOrderBean.setShoplist(shoplist);

        List<ShopOrderBean> orderlist = new ArrayList<>();
        orderlist.add(shopOrderBean);

        Intent order = new Intent(this, ShopOrderPayDetailActivity.class);
        order.putExtra("data", (Serializable) orderlist);
        order.putExtra("exchange", mExchange);
        startActivity(order);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, matching the registration made in initView.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myBroadcast);
        super.onDestroy();
    }

    /**
     * Repeats initView's balance display so the shown score or money follows updates made
     * elsewhere in the app.
     */
    private BroadcastReceiver myBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.userinfo.update".equals(intent.getAction())) {
                if (mExchange) {
                    mBinding.btnPay.setText("兑换");
                    mBinding.usabletitle.setText("可用积分：");
                    mBinding.usablecount.setText(DataUtils.getUserInfo().getScore() + "积分");
                }
                else {
                    mBinding.usablecount.setText("¥" + DataUtils.getUserInfo().getMoney());
                }
            }
        }
    };
}
