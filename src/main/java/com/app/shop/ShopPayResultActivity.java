/*
 * Shows the result screen after payment for the order whose id arrives in the "orderid" intent
 * extra. initView hides both resource panels and requests the order detail. On success UpdateView
 * takes the first order item of goods kind 2, keeps it in mShopInfo and reveals one panel: the
 * password panel when the item has a link password, and the link-only panel when it has none. The
 * copy buttons later put that item's link address or password on the clipboard, so they depend on
 * mShopInfo having been set by a successful detail load.
 */
package com.app.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityShoppayresultBinding;
import com.bumptech.glide.Glide;
import com.data.bean.OrderStateBean;
import com.data.bean.ShopOrderInfoBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

public class ShopPayResultActivity extends BaseFragmentActivity implements View.OnClickListener{
    private ActivityShoppayresultBinding mBinding;
    OrderStateBean mOrderStateBean;
    ShopOrderInfoBean mShopInfo;

    @Override
    public void initView() {
        mBinding = ActivityShoppayresultBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this,mBinding.titleView.tou);
        mBinding.titleView.title.setText("支付成功");
        Intent intent = getIntent();
        String orderid = intent.getStringExtra("orderid");
        getOrderDetail(orderid);
        // Both panels start hidden; UpdateView makes at most one of them visible.
        mBinding.layoutResource1.setVisibility(View.GONE);
        mBinding.layoutResource2.setVisibility(View.GONE);
        mBinding.titleView.back.setOnClickListener(this);
        mBinding.copyUrl1.setOnClickListener(this);
        mBinding.copyUrl2.setOnClickListener(this);
        mBinding.copyPassword1.setOnClickListener(this);
    }

    /**
     * Stores the whole response, then stops at the first matching item, so any later kind-2 items
     * are not shown.
     */
    private void UpdateView(OrderStateBean bean) {
        mOrderStateBean = bean;
        List<ShopOrderInfoBean> shopOrderInfoList = bean.getOrderlist();
        ShopOrderInfoBean linkInfo = null;
        for(ShopOrderInfoBean shopOrderInfo :shopOrderInfoList) {
            if(2 == shopOrderInfo.getGoodskind()){
                linkInfo = shopOrderInfo;
                mShopInfo = shopOrderInfo;
                break;
            }
        }

        // With no item of goods kind 2, both panels stay hidden.
        if (linkInfo == null) {
            return;
        }

        // An empty or null password selects the second panel, which has no password row; a
        // non-empty one selects the first panel and fills password1.
        if (TextUtils.isEmpty(linkInfo.getLinkpassword())) {
            mBinding.layoutResource1.setVisibility(View.GONE);
            mBinding.layoutResource2.setVisibility(View.VISIBLE);
            mBinding.shopname2.setText(linkInfo.getShopname());
            mBinding.url2.setText(linkInfo.getLinkaddress());
            Glide.with(x.app())
                    .load(linkInfo.getImageurl())
                    .error(R.drawable.default_picture)
                    .into(mBinding.image2);
        } else {
            mBinding.layoutResource1.setVisibility(View.VISIBLE);
            mBinding.layoutResource2.setVisibility(View.GONE);
            mBinding.shopname1.setText(linkInfo.getShopname());
            mBinding.url1.setText(linkInfo.getLinkaddress());
            Glide.with(x.app())
                    .load(linkInfo.getImageurl())
                    .error(R.drawable.default_picture)
                    .into(mBinding.image1);
            mBinding.password1.setText(linkInfo.getLinkpassword());
            // Only link type 1 relabels the source name; other types keep the layout's label.
            if(linkInfo.getLinktype() == 1) {
                mBinding.webname1.setText("百度网盘：");
            }
        }
    }

    public void getOrderDetail(String orderid) {
        showLoadDialog();
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderid", orderid);

        // The TypeToken carries the full generic type, so the response is parsed as an HttpResult
        // holding an OrderStateBean.
        Type type = new TypeToken<HttpResult<OrderStateBean>>() {
        }.getType();
        // Each callback dismisses the loading dialog shown above. Only the coded error path also
        // toasts the server message, and only success updates the view.
        MCHttp<OrderStateBean> test = new MCHttp<OrderStateBean>(type, HttpConstant.API_SHOP_ORDER_DETAIL, params, "详单详情", true) {
            @Override
            protected void _onSuccess(OrderStateBean data, String msg, String json) {
                dismissLoadDialog();
                UpdateView(data);
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
                MessageTipUtils.toast(msg);
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Both link copy buttons share one case and copy the same mShopInfo address; mShopInfo
            // is non-null only after UpdateView found a kind-2 item.
            case R.id.copy_url1:
            case R.id.copy_url2:{
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", mShopInfo.getLinkaddress());
                clipboard.setPrimaryClip(clip);
                // Link type 1 gets a longer hint toast; every other type gets a plain
                // confirmation.
                if(mShopInfo.getLinktype() == 1) {
                    MessageTipUtils.toast("复制成功，请打开浏览器或百度网盘下载");
                } else {
                    MessageTipUtils.toast("复制成功");
                }
            }
                break;
            // Copies the link password shown in the first panel, with the same toast choice as the
            // link buttons.
            case R.id.copy_password1:{
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", mShopInfo.getLinkpassword());
                clipboard.setPrimaryClip(clip);
                if(mShopInfo.getLinktype() == 1) {
                    MessageTipUtils.toast("复制成功，请打开浏览器或百度网盘下载");
                } else {
                    MessageTipUtils.toast("复制成功");
                }
                break;
            }
        }
    }
}
