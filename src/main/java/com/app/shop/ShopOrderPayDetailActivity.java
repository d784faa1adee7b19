/*
 * Confirms and pays a shop order built from order groups passed in the launching intent, and from
 * server-computed prices. The groups are rendered once through the adapter. A delivery address is
 * resolved when any item needs shipping, and the price and discount options are then queried. In
 * exchange mode, submit posts the exchange request directly. Otherwise it opens PayActivity, and
 * that result picks the balance, Alipay or WeChat request. Each request sends the map from
 * getShopOrderMap and ends in payFinish. The fields for address, price info and order id feed
 * every request, and local broadcasts either re-price or finish the payment.
 */
package com.app.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.application.AppDelegate;
import com.app.databinding.ActivityShoppayBinding;
import com.app.personal.address.AddressActivity;
import com.app.shop.order.OrderDetailActivity;
import com.data.DataUtils;
import com.data.bean.AddressInfoBean;
import com.data.bean.AlipayPayInfo;
import com.data.bean.OrderStateBean;
import com.data.bean.ShopDiscountBean;
import com.data.bean.ShopInfoBean;
import com.data.bean.ShopLogisticsBean;
import com.data.bean.ShopOrderBean;
import com.data.bean.ShopPayInfoBean;
import com.data.bean.ShopPriceInfoBean;
import com.data.bean.ShopPropertyBean;
import com.data.bean.ShopPropertyItemBean;
import com.data.bean.WeiXinPayInfo;
import com.data.constant.HttpConstant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.third.alipay.AlipayHelper;
import com.lib.third.weixin.WXHelper;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own click listener, so onClick dispatches on view id for the back button,
 * the two payment rows, the submit button and the address view.
 */
public class ShopOrderPayDetailActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Request code for AddressActivity; onActivityResult reads the chosen address from the
     * "address" extra.
     */
    final static public int ACTION_ADDRESS = 1;
    /**
     * Request code for PayActivity; onActivityResult reads its "paytype" int to choose the payment
     * request.
     */
    final static public int ACTION_PAYTYPE = 2;
    ///////////////////////////////////////
    private ActivityShoppayBinding mBinding;
    ///////////////////////////////////////
    ShopPriceInfoBean mShopPriceInfoBean = null;
    ///////////////////////////////////////
    List<ShopOrderBean> mBeanList;
    /**
     * Null means no address is selected. That blocks paid submissions and exchanges while
     * mHaveAddress is true, and is sent as an empty addressid otherwise.
     */
    AddressInfoBean mAddressInfoBean;
    /**
     * Sent as logisticsid in every request map, as an empty string while null.
     */
    ShopLogisticsBean mLogisticsBean;
    /**
     * Starts from the "orderid" extra, and a null is sent as an empty string. Each successful pay
     * or exchange response overwrites it, and payFinish then reads it.
     */
    String mOrderID;
    String mRemark;
    /**
     * True switches to score exchange. The payment-type and discount views are hidden, prices come
     * from the score endpoint, and submit calls exchangeShop.
     */
    boolean mExchange;
    /**
     * True when at least one item has goodskind 0; those orders must carry an address before they
     * can be submitted.
     */
    boolean mHaveAddress;
    ShopPayRecyclerViewAdapter mShopPayRecyclerViewAdapter = null;
    ///////////////////////////////////////

    @Override
    public void initView() {

        mBinding = ActivityShoppayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("确认订单");

        Intent intent = getIntent();
        this.mOrderID = intent.getStringExtra("orderid");
        // Unchecked cast of the serialized list. The loop below calls size() on it, so a missing
        // extra fails here.
        this.mBeanList = (List<ShopOrderBean>) intent.getSerializableExtra("data");
        this.mExchange = intent.getBooleanExtra("exchange", false);
        this.mRemark = intent.getStringExtra("remark");
        ///////////////////////////////////////////////////////
        this.mShopPayRecyclerViewAdapter = new ShopPayRecyclerViewAdapter(this, this.mExchange, this.mRemark);
        this.mShopPayRecyclerViewAdapter.setData(this.mBeanList);

        // One holder per order group is created and bound by hand, and its itemView is appended to
        // shoplistlayout. The adapter acts only as a view factory, so the rows are fixed at the
        // group count seen here.
        for (int i = 0; i < this.mBeanList.size(); i++) {
            ShopPayRecyclerViewAdapter.OrderViewHolder holder =
                    mShopPayRecyclerViewAdapter.onCreateViewHolder(this.mBinding.shoplistlayout, 0);
            this.mShopPayRecyclerViewAdapter.onBindViewHolder(holder, i);
            this.mBinding.shoplistlayout.addView(holder.itemView);
        }
        ///////////////////////////////////////////////////////
        mBinding.layoutEnablemoney.setVisibility(View.GONE);
        mBinding.layoutEnablescore.setVisibility(View.GONE);
        ///////////////////////////////////////////////////////
        if (this.mExchange) {
            mBinding.layoutPaytype.setVisibility(View.GONE);
            mBinding.discountview.setVisibility(View.GONE);
            mBinding.btnSubmitOrder.setText("兑换");
            mBinding.usabletitle.setText("可用积分：");
            mBinding.usablecount.setText(DataUtils.getUserInfo().getScore() + "积分");
        } else {
            mBinding.usablecount.setText("¥" + DataUtils.getUserInfo().getMoney());
        }
        // The two payment checkboxes exclude each other only when one is checked. Unchecking does
        // nothing, so both can end up unchecked.
        mBinding.cbPayAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    mBinding.cbPayWx.setChecked(false);
            }
        });
        mBinding.cbPayWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    mBinding.cbPayAlipay.setChecked(false);
            }
        });
        ///////////////////////////////////////////////////////
        this.mHaveAddress = false;
        for (ShopOrderBean mShopOrderBean : this.mBeanList) {
            List<ShopInfoBean> shoplist = mShopOrderBean.getShoplist();
            for (ShopInfoBean mShopInfoBean : shoplist) {
                if (mShopInfoBean.getGoodskind() == 0) {
                    this.mHaveAddress = true;
                    break;
                }
            }
        }

        // Three startup paths. A cached default address is shown and the price is queried. With no
        // cache, the address is fetched first and that request queries the price. With no
        // shippable goods, the address view is hidden and the price is queried. Each path ends in
        // a price query with first = true.
        if (this.mHaveAddress) {
            AddressInfoBean addressInfoBean = DataUtils.getDefaltAddressInfo();
            if (addressInfoBean == null) {
                // The loading dialog must be dismissed before querShopPrice runs, because
                // querShopPrice drops calls while a dialog is showing. getDefaultAddress dismisses
                // it first for that reason.
                showLoadDialog();
                getDefaultAddress();
            } else {
                UpdateAddress(addressInfoBean);
                querShopPrice(true);
            }
        } else {
            mBinding.addressview.setVisibility(View.GONE);
            querShopPrice(true);
        }
        // Fills in only the item count. The displayed total price comes from the price query.
        UpdateTotal();
        ///////////////////////////////////////////////////////
        mBinding.titleView.back.setOnClickListener(this);
        mBinding.btnSubmitOrder.setOnClickListener(this);
        mBinding.layoutPayWeixin.setOnClickListener(this);
        mBinding.layoutPayAlipay.setOnClickListener(this);
        mBinding.addressview.setOnClickListener(this);
        ///////////////////////////////////////////////////////
        regsiterBrodcast();
    }

    /**
     * One receiver is registered for two actions through LocalBroadcastManager, so it only hears
     * broadcasts from this process. A single unregisterReceiver in onDestroy removes both
     * registrations.
     */
    private void regsiterBrodcast() {
        IntentFilter filter = new IntentFilter("update.shop.info");
        LocalBroadcastManager.getInstance(this).registerReceiver(myActivityBroadcast, filter);
        IntentFilter filter2 = new IntentFilter("com.third.shoppay");
        LocalBroadcastManager.getInstance(this).registerReceiver(myActivityBroadcast, filter2);
    }

    /**
     * The "requestaddressid" flag is passed to AddressActivity. The picked address comes back
     * under ACTION_ADDRESS.
     */
    private void ShowAddressView() {
        Intent i = new Intent(this, AddressActivity.class);
        i.putExtra("requestaddressid", true); //request address id

        this.startActivityForResult(i, ACTION_ADDRESS);
    }

    /**
     * A null argument shows the fill-in prompt and clears the phone and address lines. Either way
     * the argument is stored as the current address, so null clears the selection.
     */
    private void UpdateAddress(AddressInfoBean addressInfoBean) {
        if (addressInfoBean == null) {
            mBinding.username.setText("请先填写物流地址!");
            mBinding.userphone.setText("");
            mBinding.useraddress.setText("");
        } else {
            mBinding.username.setText(addressInfoBean.getName());
            mBinding.userphone.setText(addressInfoBean.getPhone());
            mBinding.useraddress.setText(addressInfoBean.getAddress());
        }
        mAddressInfoBean = addressInfoBean;
    }


    /**
     * Sums buycount over every item of every group and shows it as the count. For example,
     * buycounts 2 and 3 display "共5件". Prices are parsed as int in exchange mode and as double
     * otherwise.
     */
    private void UpdateTotal() {

        int sumcount;
        double sumprice;

        if (this.mExchange) {
            sumcount = 0;
            sumprice = 0;
            for(ShopOrderBean mShopOrderBean : this.mBeanList) {
                for(ShopInfoBean mShopInfoBean : mShopOrderBean.getShoplist()) {
                    sumcount += mShopInfoBean.getBuycount();
                    sumprice += Utils.toInt(mShopInfoBean.getPrice()) * mShopInfoBean.getBuycount();
                }
            }
            mBinding.totalcount.setText(String.format("共%d件", sumcount));
        } else {
            sumcount = 0;
            sumprice = 0;
            for(ShopOrderBean mShopOrderBean : this.mBeanList) {
                for(ShopInfoBean mShopInfoBean : mShopOrderBean.getShoplist()) {
                    sumcount += mShopInfoBean.getBuycount();
                    sumprice += Utils.toDouble(mShopInfoBean.getPrice()) * mShopInfoBean.getBuycount();
                }
            }
            mBinding.totalcount.setText(String.format("共%d件", sumcount));
        }
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myActivityBroadcast);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch matches a view id registered in initView; any other id is ignored.
        if (id == R.id.back) {
            this.finish();
        } else if (id == R.id.layout_pay_weixin) {
            mBinding.cbPayAlipay.setChecked(false);
            mBinding.cbPayWx.setChecked(true);
        } else if (id == R.id.layout_pay_alipay) {
            mBinding.cbPayWx.setChecked(false);
            mBinding.cbPayAlipay.setChecked(true);
        } else if (id == R.id.btn_submit_order) {
            // Exchange needs no payment channel, so it skips PayActivity and posts the exchange at
            // once.
            if (mExchange) {
                exchangeShop();
            } else {
                //check address
                if (this.mHaveAddress && this.mAddressInfoBean == null) {
                    MessageTipUtils.toast("请填写收货地址");
                    ShowAddressView();
                    return;
                }
                // Item names from all groups are joined with a full-width semicolon; items "A" and
                // "B" give "A；B".
                String name = "";
                double sumprice = 0;
                for(ShopOrderBean mShopOrderBean : this.mBeanList) {
                    for(ShopInfoBean mShopInfoBean : mShopOrderBean.getShoplist()) {
                        if(!TextUtils.isEmpty(name)) {
                            name += "；";
                        }
                        name += mShopInfoBean.getName();
                        sumprice += Utils.toDouble(mShopInfoBean.getPrice()) * mShopInfoBean.getBuycount();
                    }
                }
                // With no price info yet, the price is re-queried and this tap ends. The user must
                // submit again once the price has loaded.
                if (this.mShopPriceInfoBean == null) {
                    querShopPrice(false);
                    return;
                }
                // PayActivity gets the item names, the server price and an empty id. The chosen
                // pay type returns through onActivityResult under ACTION_PAYTYPE.
                Intent i = new Intent(this, PayActivity.class);
                i.putExtra("name", name);
                i.putExtra("price", this.mShopPriceInfoBean.getPrice());
                i.putExtra("id", "");
                this.startActivityForResult(i, ACTION_PAYTYPE);
            }
        } else if (id == R.id.addressview) {
            ShowAddressView();
        }
    }

    /**
     * resultCode is not checked; only a null intent is ignored. For payment, paytype 2 runs
     * WeChat, 1 runs Alipay, and any other value runs balance payment, including the default 0
     * when the extra is missing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == ACTION_ADDRESS) {
            if( null != intent ){
                // A returned intent without an "address" extra yields null, which UpdateAddress
                // shows as the fill-in prompt.
                mAddressInfoBean = (AddressInfoBean) intent.getSerializableExtra("address");
                UpdateAddress(mAddressInfoBean);
            }
        } else if (requestCode == ACTION_PAYTYPE) {
            if(intent != null) {
                int paytype = intent.getIntExtra("paytype", 0);
                if(paytype == 2) {
                    buyShop_weixin();
                } else if(paytype == 1) {
                    buyShop_alipay();
                } else {
                    buyShop_money();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * On each ACTION_DOWN outside the adapter's edit text areas, the soft keyboard is hidden. The
     * event is still passed on normally, so the touch reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (!mShopPayRecyclerViewAdapter.isEditTextArea(ev)) {
                //点击非EditText区域时收起键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Balance payment. Builds the order map with the address check and adds paytype "money". On
     * success it records the returned order id and goes straight to payFinish, since no
     * third-party step is needed.
     */
    private void buyShop_money() {

        Map<String, String> map = getShopOrderMap(true);
        if (map == null)
            return;

        showLoadDialog();

        map.put("paytype", "money");

        Type type = new TypeToken<HttpResult<ShopPayInfoBean>>() {
        }.getType();
        new MCHttp<ShopPayInfoBean>(type, HttpConstant.API_SHOP_PAY, map, "余额支付商品", true) {
            @Override
            protected void _onError(final int code, final String msg, String json) {
                dismissLoadDialog();
                MessageTipUtils.toast(msg);
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }

            @Override
            protected void _onSuccess(ShopPayInfoBean data, String msg, String json) {
                //set order id
                dismissLoadDialog();
                // Only the first entry of orderidlist is kept, so the response must contain at
                // least one order id.
                mOrderID = data.getOrderidlist().get(0).getOrderid();
                payFinish();

            }
        };
    }

    /**
     * Alipay payment. The server response carries paydata as a JSON string, parsed into
     * AlipayPayInfo. Its order info is handed to AlipayHelper along with this activity and a
     * PayCallBack, and completion is not handled in this method.
     */
    private void buyShop_alipay() {

        Map<String, String> map = getShopOrderMap(true);
        if (map == null)
            return;

        showLoadDialog();

        map.put("paytype", "alipay");

        Type type = new TypeToken<HttpResult<ShopPayInfoBean>>() {
        }.getType();
        new MCHttp<ShopPayInfoBean>(type, HttpConstant.API_SHOP_PAY, map, "支付宝支付商品", true) {
            @Override
            protected void _onError(final int code, final String msg, String json) {
                dismissLoadDialog();
                MessageTipUtils.toast(msg);
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }

            @Override
            protected void _onSuccess(ShopPayInfoBean data, String msg, String json) {
                //set order id
                dismissLoadDialog();
                mOrderID = data.getOrderidlist().get(0).getOrderid();

                Type type = new TypeToken<AlipayPayInfo>() {
                }.getType();

                AlipayPayInfo mPayData = new Gson().fromJson(data.getPaydata(), type);
                // The activity and listener are set on the helper before every Pay call.
                AlipayHelper.setActivity(ShopOrderPayDetailActivity.this);
                AlipayHelper.setListener(new PayCallBack(ShopOrderPayDetailActivity.this, 4, true));
                AlipayHelper.Pay(mPayData.getOrderInfo());
            }
        };

    }

    /**
     * WeChat payment, following the same request flow as Alipay. The partner id, trade number,
     * nonce, timestamp, package and sign are read from the parsed paydata and passed to
     * WXHelper.Pay.
     */
    private void buyShop_weixin() {

        Map<String, String> map = getShopOrderMap(true);
        if (map == null)
            return;

        showLoadDialog();
        map.put("paytype", "weixin");

        Type type = new TypeToken<HttpResult<ShopPayInfoBean>>() {
        }.getType();
        new MCHttp<ShopPayInfoBean>(type, HttpConstant.API_SHOP_PAY, map, "微信支付商品", true) {
            @Override
            protected void _onError(final int code, final String msg, String json) {
                dismissLoadDialog();
                MessageTipUtils.toast(msg);
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }

            @Override
            protected void _onSuccess(ShopPayInfoBean data, String msg, String json) {
                //set order id
                dismissLoadDialog();
                mOrderID = data.getOrderidlist().get(0).getOrderid();

                Type type = new TypeToken<WeiXinPayInfo>() {
                }.getType();

                WeiXinPayInfo mPayData = new Gson().fromJson(data.getPaydata(), type);
                WXHelper.setListener(new PayCallBack(ShopOrderPayDetailActivity.this, 4, true));
                WXHelper.Pay(
                        mPayData.getPartnerid(),
                        mPayData.getOut_trade_no(),
                        mPayData.getNoncestr(),
                        mPayData.getTimestamp(),
                        mPayData.getPackagevalue(),
                        mPayData.getSign() , "", null);
            }
        };
    }

    /**
     * Score exchange. Unlike the pay methods it shows no loading dialog. On success it toasts,
     * refreshes the user info through AppDelegate so the score balance updates, records the first
     * order id and calls payFinish.
     */
    private void exchangeShop() {

        Map<String, String> map = getShopOrderMap(true);
        if (map == null)
            return;

        Type type = new TypeToken<HttpResult<ShopPayInfoBean>>() {
        }.getType();
        new MCHttp<ShopPayInfoBean>(type, HttpConstant.API_SHOP_EXCHANGE, map, "兑换商品", true) {
            @Override
            protected void _onError(final int code, final String msg, String json) {
                MessageTipUtils.toast(msg);
            }

            @Override
            protected void _onError() {

            }

            @Override
            protected void _onSuccess(ShopPayInfoBean data, String msg, String json) {
                MessageTipUtils.toast("兑换成功");
                AppDelegate.getInstance().updateUserInfo();
                mOrderID = data.getOrderidlist().get(0).getOrderid();
                payFinish();
            }
        };
    }

    /**
     * With check true, a required but missing address brings a toast, opens the picker and returns
     * null. With check false the address test is skipped and a map is returned, which is how price
     * queries run before an address exists. Null ids become empty strings, and data and
     * discountlist are JSON arrays.
     */
    private Map<String, String> getShopOrderMap( boolean check) {
        if (check && this.mHaveAddress && this.mAddressInfoBean == null) {
            MessageTipUtils.toast("请填写收货地址");
            ShowAddressView();
            return null;
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put("addressid", this.mAddressInfoBean == null ? "" : this.mAddressInfoBean.getID() + "");
        map.put("logisticsid", this.mLogisticsBean == null ? "" : this.mLogisticsBean.getTypeid() + "");
        map.put("orderid", this.mOrderID == null ? "" : this.mOrderID);

        List<ShopBuyInfoBean> datalist = new ArrayList<ShopBuyInfoBean>();
        Gson gson = new Gson();

        for(ShopOrderBean mShopOrderBean : this.mBeanList) {
            for(ShopInfoBean mShopInfoBean : mShopOrderBean.getShoplist()) {
                // Each item gets one ShopSelectInfo per property that has an option list. The ids
                // and descriptions of selected options are each followed by ";", so options 3 and
                // 7 give "3;7;". A property with nothing selected is still sent, with empty
                // strings.
                List<ShopSelectInfo> mShopSelectInfoList = new ArrayList<ShopSelectInfo>();
                if (mShopInfoBean.getSelectlist() != null) {
                    for (ShopPropertyBean mShopPropertyBean : mShopInfoBean.getSelectlist()) {
                        ShopSelectInfo mShopSelectInfo = new ShopSelectInfo();
                        mShopSelectInfo.selectid = "" + mShopPropertyBean.getSelectid();

                        if (mShopPropertyBean.getOptionlist() != null) {
                            String selectid="", desc = "";
                            for (ShopPropertyItemBean mShopPropertyItemBean : mShopPropertyBean.getOptionlist()) {
                                if (mShopPropertyItemBean.getSelect()) {
                                    selectid += mShopPropertyItemBean.getOptionid() + ";";
                                    desc += mShopPropertyItemBean.getDesc() + ";";
                                }
                            }
                            mShopSelectInfo.optionid = selectid;
                            mShopSelectInfo.desc = desc;
                            mShopSelectInfoList.add(mShopSelectInfo);
                        }
                    }
                }

                ShopBuyInfoBean mShopBuyInfoBean = new ShopBuyInfoBean();
                mShopBuyInfoBean.shopid = "" + mShopInfoBean.getId();
                mShopBuyInfoBean.shopcount = mShopInfoBean.getBuycount();
                // The remark belongs to the order group, so every item in a group carries the same
                // remark, and null becomes "".
                mShopBuyInfoBean.remark = (TextUtils.isEmpty(mShopOrderBean.getRemark()) ? "" : mShopOrderBean.getRemark());
                // The selections are serialized to a JSON string and stored in a string field. The
                // outer data JSON therefore holds them as an escaped string, not as a nested
                // array.
                mShopBuyInfoBean.selectlist = gson.toJson(mShopSelectInfoList);
                datalist.add(mShopBuyInfoBean);
            }
        }

        // Discount type 1 is sent when checkEnableselfmoney is checked and type 2 when
        // checkEnablescore is checked; other types are skipped. The list stays empty until price
        // info exists.
        List<DiscountSelectInfo> discountlist = new ArrayList<DiscountSelectInfo>();
        if(this.mShopPriceInfoBean != null) {
            List<ShopDiscountBean> pricelist = this.mShopPriceInfoBean.getDiscountlist();
            if(pricelist != null) {
                for(ShopDiscountBean discount : pricelist) {
                    if(discount.getType() == 1) {
                        if(mBinding.checkEnableselfmoney.isChecked()) {
                            DiscountSelectInfo mDiscountSelectInfo = new DiscountSelectInfo();
                            mDiscountSelectInfo.discountid = discount.getId() + "";
                            discountlist.add(mDiscountSelectInfo);
                        }
                    } else if(discount.getType() == 2) {
                        if(mBinding.checkEnablescore.isChecked()) {
                            DiscountSelectInfo mDiscountSelectInfo = new DiscountSelectInfo();
                            mDiscountSelectInfo.discountid = discount.getId() + "";
                            discountlist.add(mDiscountSelectInfo);
                        }
                    }
                }
            }
        }

        map.put("data", gson.toJson(datalist));
        map.put("discountlist", gson.toJson(discountlist));

        return map;
    }

    /**
     * Requests addresses with type "0". It picks the first one with enabledefault set, falls back
     * to the first in the list, and uses null for an empty list. The choice is cached through
     * DataUtils and shown, and the picker opens when none exists. The price query runs only on
     * success, after the dialog is dismissed.
     */
    private void getDefaultAddress() {

        Map<String, String> map = new HashMap<String, String>();
        map.put("type", "0");

        Type type = new TypeToken<HttpResult<List<AddressInfoBean>>>() {
        }.getType();
        new MCHttp<List<AddressInfoBean>>(type, HttpConstant.API_SHOP_ADDRESS_GET, map, "收货地址", true) {

            @Override
            protected void _onError(final int code, final String msg, final String json) {
                dismissLoadDialog();
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }

            @Override
            protected void _onSuccess(final List<AddressInfoBean> result, final String msg, final String json) {
                dismissLoadDialog();

                AddressInfoBean mDefaultAddressInfo = null;

                if (result != null && result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i).getEnabledefault()) {
                            mDefaultAddressInfo = result.get(i);
                            DataUtils.setDefaltAddressInfo(result.get(i));
                            break;
                        }
                    }
                    // No address flagged as default, so the first returned address is used
                    // instead.
                    if(mDefaultAddressInfo == null)
                        mDefaultAddressInfo = result.get(0);
                }

                DataUtils.setDefaltAddressInfo(mDefaultAddressInfo);
                UpdateAddress(mDefaultAddressInfo);

                // The picker opens, but the price query below still runs with no address.
                if(mDefaultAddressInfo == null)
                    ShowAddressView();

                querShopPrice(true);
            }

        };
    }

    /**
     * Attached to both discount checkboxes only after a price query finishes, so only user toggles
     * reach it. Each toggle re-queries the price, and the map carries the new checkbox state.
     */
    private CompoundButton.OnCheckedChangeListener mUpdatePriceCheckBoxCallback = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            querShopPrice(false);
        }
    };

    private void querShopPrice(boolean first) {

        // While any loading dialog is showing, including one from a pay request, the call is
        // dropped rather than queued. The guard also stops overlapping price queries.
        if(isShowLoading()) {
            return;
        }

        showLoadDialog();

        Map<String, String> map = getShopOrderMap(false);
        if(map == null) {
            return;
        }

        // Both discount listeners are detached before the request so that the setChecked calls in
        // the success handler don't trigger mUpdatePriceCheckBoxCallback and start another price
        // query. They are attached again when the request succeeds or fails.
        mBinding.checkEnableselfmoney.setOnCheckedChangeListener(null);
        mBinding.checkEnablescore.setOnCheckedChangeListener(null);

        // "1" marks a startup query from initView or getDefaultAddress; re-queries from toggles or
        // the update broadcast send "0".
        map.put("first", (first) ? "1" : "0");

        Type type = new TypeToken<HttpResult<ShopPriceInfoBean>>() {
        }.getType();
        // Exchange mode prices in score through its own endpoint; otherwise the money endpoint is
        // used.
        new MCHttp<ShopPriceInfoBean>(type,
                (mExchange ? HttpConstant.API_SHOP_SCORE_PRIECE : HttpConstant.API_SHOP_MONEY_PRIECE),
                map, "查询商品价格", true) {

            @Override
            protected void _onError(final int code, final String msg, final String json) {
                dismissLoadDialog();
                mBinding.checkEnableselfmoney.setOnCheckedChangeListener(mUpdatePriceCheckBoxCallback);
                mBinding.checkEnablescore.setOnCheckedChangeListener(mUpdatePriceCheckBoxCallback);
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
                mBinding.checkEnableselfmoney.setOnCheckedChangeListener(mUpdatePriceCheckBoxCallback);
                mBinding.checkEnablescore.setOnCheckedChangeListener(mUpdatePriceCheckBoxCallback);
            }

            @Override
            protected void _onSuccess(final ShopPriceInfoBean data, final String msg, final String json) {
                dismissLoadDialog();
                // Stored for onClick, which passes its price to PayActivity, and for
                // getShopOrderMap, which reads its discount list.
                mShopPriceInfoBean = data;

                if(mExchange) {
                    // Score is shown as an int, so price "120" shows "120积分". Money shows the
                    // server's price string after "¥".
                    mBinding.totalmoeny.setText(String.format("%d积分", Utils.toInt(data.getPrice())));
                } else {
                    mBinding.totalmoeny.setText(String.format("¥%s", data.getPrice()));
                }

                mBinding.layoutEnablemoney.setVisibility(View.GONE);
                mBinding.layoutEnablescore.setVisibility(View.GONE);

                List<ShopDiscountBean> pricelist = data.getDiscountlist();
                if(pricelist != null) {
                    for(ShopDiscountBean discount : pricelist) {
                        if(discount.getType() == 1) {
                            mBinding.titleEnablemoney.setText(discount.getName());
                            // Discount state 0 hides the row, state 2 shows it checked, and any
                            // other value shows it unchecked; for example, state 1 gives a
                            // visible, unchecked row.
                            mBinding.checkEnableselfmoney.setChecked(discount.getState() == 2);
                            mBinding.layoutEnablemoney.setVisibility(discount.getState() == 0 ? View.GONE : View.VISIBLE);
                        } else if(discount.getType() == 2) {
                            mBinding.titleEnablescore.setText(discount.getName());
                            mBinding.checkEnablescore.setChecked(discount.getState() == 2);
                            mBinding.layoutEnablescore.setVisibility(discount.getState() == 0 ? View.GONE : View.VISIBLE);
                        }
                    }
                }

                // The whole discount section is hidden when both rows are hidden. Nothing here
                // sets it visible again.
                if(mBinding.layoutEnablemoney.getVisibility() == View.GONE && mBinding.layoutEnablescore.getVisibility() == View.GONE) {
                    mBinding.discountview.setVisibility(View.GONE);
                }

                // Re-attached after the server state has been applied to both checkboxes, so those
                // setChecked calls start no query. From here on, a user toggle re-queries the price with first = "0".
                mBinding.checkEnableselfmoney.setOnCheckedChangeListener(mUpdatePriceCheckBoxCallback);
                mBinding.checkEnablescore.setOnCheckedChangeListener(mUpdatePriceCheckBoxCallback);

            }

        };
    }

    /**
     * Reached from the success of a balance payment or exchange and from the "com.third.shoppay"
     * broadcast. If any item has goodskind 2, order details are fetched first and
     * ShopPayResultActivity opens with the returned order id. Otherwise OrderDetailActivity opens
     * with mOrderID. Both paths finish this activity.
     */
    public void payFinish() {
        MessageTipUtils.toast("支付完成");

        boolean isOnline_shop = false;
        for(ShopOrderBean mShopOrderBean : this.mBeanList) {
            for(ShopInfoBean mShopInfoBean : mShopOrderBean.getShoplist()) {
                if(mShopInfoBean.getGoodskind() == 2) {
                    isOnline_shop = true;
                    break;
                }
            }
        }

        // The payment panel is hidden before navigation or the order-detail request starts.
        mBinding.layoutPayview.setVisibility(View.GONE);

        if (!isOnline_shop) {
            Intent intent = new Intent(ShopOrderPayDetailActivity.this, OrderDetailActivity.class);
            intent.putExtra("orderid", mOrderID);
            startActivity(intent);

            finish();
        } else {
            //获得code
            Map<String, String> map = new HashMap<String, String>();
            map.put("orderid", this.mOrderID);

            Type type = new TypeToken<HttpResult<OrderStateBean>>() {
            }.getType();
            new MCHttp<OrderStateBean>(type, HttpConstant.API_SHOP_ORDER_DETAIL, map, "详单详情", true) {
                @Override
                protected void _onError(final int code, final String msg, final String json) {
                    dismissLoadDialog();
                    MessageTipUtils.toast(msg);
                }

                @Override
                protected void _onError() {
                    dismissLoadDialog();
                }

                @Override
                protected void _onSuccess(OrderStateBean result, String msg, String json) {
                    dismissLoadDialog();
                    // The result screen gets the order id from the detail response, not from
                    // mOrderID.
                    Intent i = new Intent(ShopOrderPayDetailActivity.this, ShopPayResultActivity.class);
                    i.putExtra("orderid", result.getOrderid());
                    startActivity(i);
                    finish();
                }
            };
        }
    }

    /**
     * The per-item shape sent in "data". Gson uses the field names as JSON keys, so renaming a
     * field changes the request.
     */
    public class ShopBuyInfoBean {
        String shopid;
        long shopcount;
        String remark;
        String selectlist; //Array<ShopSelectInfo>
    }

    /**
     * One entry per selectable property. optionid and desc hold ";"-terminated lists of the
     * selected options.
     */
    public class ShopSelectInfo {
        String selectid;
        String optionid;
        String desc;
    }

    /**
     * One entry per discount the user has checked, sent in "discountlist".
     */
    public class DiscountSelectInfo {
        String discountid;
    }

    /**
     * "update.shop.info" recounts items and re-queries the price with first = "0", but does not
     * rebuild the rows added in initView. "com.third.shoppay" runs payFinish.
     */
    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("update.shop.info".equals(intent.getAction())) {
                //update curr shopview
                UpdateTotal();
                querShopPrice(false);
            } else if ("com.third.shoppay".equals(intent.getAction())) {
                //支付完成
                payFinish();
            }
        }
    };
}
