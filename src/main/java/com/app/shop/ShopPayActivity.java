/*
 * Shows an order-confirmation screen for the ShopOrderBean list passed in the intent, then either
 * exchanges the goods for points or pays for them by WeChat or Alipay. initView builds one row per
 * order and works out whether any item needs a shipping address. It then loads that address from
 * the local cache or the server and fills in the totals. The pay button opens PayActivity, and its
 * paytype result starts buyShop_weixin or buyShop_alipay; both send the map built by
 * getShopOrderMap and hand the returned paydata to the matching SDK helper. Exchange mode skips
 * PayActivity and calls exchangeShop directly, whose success callback calls payFinish; in pay mode
 * payFinish is reached through the "com.third.shoppay" local broadcast.
 */
package com.app.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.application.AppDelegate;
import com.app.personal.address.AddressActivity;
import com.data.DataUtils;
import com.data.bean.AddressInfoBean;
import com.data.bean.AlipayPayInfo;
import com.data.bean.OrderStateBean;
import com.data.bean.ShopInfoBean;
import com.data.bean.ShopOrderBean;
import com.data.bean.ShopPayInfoBean;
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

public class ShopPayActivity extends BaseFragmentActivity {
    /**
     * Per-item entry of the JSON array sent as the data parameter. Gson uses the field names as
     * keys, so renaming a field changes the request. All values are strings, including the count
     * and selectlist, which holds an already-serialized JSON array of ShopSelectInfo.
     */
    public class ShopBuyInfoBean {
        String shopid;
        String shopcount;
        String remark;
        String selectlist;
    }

    /**
     * One chosen property of an item: selectid is the property, and optionid concatenates every
     * selected option id, each followed by a semicolon.
     */
    public class ShopSelectInfo {
        String selectid;
        String optionid;
    }

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.username)
    TextView mUserName;
    @BindView(R.id.userphone)
    TextView mUserPhone;
    @BindView(R.id.useraddress)
    TextView mUserAddress;
    @BindView(R.id.addressview)
    LinearLayout mAddressView;
    @BindView(R.id.shoplistlayout)
    LinearLayout mShopListLayout;
    @BindView(R.id.totalcount)
    TextView mTotalCountView;
    @BindView(R.id.totalmoeny)
    TextView mTotalMoneyView;

    @BindView(R.id.usabletitle)
    TextView mUsableTitle;
    @BindView(R.id.usablecount)
    TextView mUsableCount;

    @BindView(R.id.layout_paytype)
    LinearLayout mLayoutPayTypeView;
    @BindView(R.id.discountview)
    LinearLayout mDiscountView;

    @BindView(R.id.layout_payview)
    LinearLayout mLayoutPayView;

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.btn_pay)
    Button mPayBtn;

    @BindView(R.id.cb_pay_wx)
    CheckBox mWeiXinCheckBx;
    @BindView(R.id.cb_pay_alipay)
    CheckBox mAlipayCheckBx;

    /**
     * Orders shown on this screen, read from the "data" extra. Every total, every request body and
     * both goodskind checks iterate over it, so it has to be filled before the rest of initView
     * runs.
     */
    List<ShopOrderBean> mBeanList;
    /**
     * True when at least one item has goodskind 0. While it is true, payment and exchange are
     * blocked until mAddressInfoBean is set.
     */
    boolean mHaveAddress;

    /**
     * Points-exchange mode, from the "exchange" extra. It hides the payment-type and discount
     * views, shows points instead of money, and sends the pay button to exchangeShop.
     */
    boolean mExchange;

    @Override
    public void initView() {
        setContentView(R.layout.activity_shoppay);
        ButterKnife.bind(this);
        ViewUtils.initActionBarPosition(this, tou);
        mTitle.setText("确认订单");
        Intent intent = getIntent();
        mOrderID = intent.getStringExtra("orderid");
        mBeanList = (List<ShopOrderBean>) intent.getSerializableExtra("data");
        mExchange = intent.getBooleanExtra("exchange", false);
        ShopPayRecyclerViewAdapter adapter = new ShopPayRecyclerViewAdapter(this, mExchange);
        adapter.setData(mBeanList);
        // Rows are created and bound by hand through the adapter instead of a RecyclerView, one
        // per order at position i, and appended to the LinearLayout. Nothing in this class
        // rebuilds them later.
        for (int i = 0; i < mBeanList.size(); i++) {
            ShopPayRecyclerViewAdapter.OrderViewHolder viewHelder = adapter.onCreateViewHolder(mShopListLayout, 0);
            adapter.onBindViewHolder(viewHelder, i);
            mShopListLayout.addView(viewHelder.itemView);
        }

        if (mExchange) {
            mLayoutPayTypeView.setVisibility(View.GONE);
            mDiscountView.setVisibility(View.GONE);
            mPayBtn.setText("兑换");

            mUsableTitle.setText("可用积分：");
            mUsableCount.setText(DataUtils.getUserInfo().getScore() + "积分");
        } else {
            mUsableCount.setText("¥" + DataUtils.getUserInfo().getMoney());
        }

        // The two listeners keep the checkboxes mutually exclusive. Checking one unchecks the
        // other, while unchecking one leaves the other as it is.
        mAlipayCheckBx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mWeiXinCheckBx.setChecked(false);
                }
            }
        });

        mWeiXinCheckBx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mAlipayCheckBx.setChecked(false);
                }
            }
        });

        mHaveAddress = false;
        // The break only leaves the inner loop, but once the flag is true it stays true. A single
        // goodskind 0 item in any order is therefore enough to require an address.
        for (ShopOrderBean bean : mBeanList) {
            List<ShopInfoBean> infos = bean.getShoplist();

            for (ShopInfoBean info : infos) {
                if (info.getGoodskind() == 0) {
                    mHaveAddress = true;
                    break;
                }
            }
        }
        if (mHaveAddress) {  // 如果订单中有需要收货地址的
            // A cached default address is used at once. Otherwise the load dialog is shown here,
            // and every callback of getDefaultAddress dismisses it.
            AddressInfoBean addressInfoBean = DataUtils.getDefaltAddressInfo();
            if (addressInfoBean == null) {
                showLoadDialog();
                getDefaultAddress();
            } else {
                UpdateAddress(addressInfoBean);
            }
        } else {
            mAddressView.setVisibility(View.GONE);
        }

        // Totals are computed once here and again on each update.shop.info broadcast.
        UpdateTotal();

        regsiterBrodcast();
    }
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    public static final int ACTION_ADDRESS = 1;
    public static final int ACTION_PAYTYPE = 2;

    /**
     * The same receiver is registered under two filters, one per action. The single
     * LocalBroadcastManager.unregisterReceiver call in onDestroy removes both registrations.
     */
    private void regsiterBrodcast() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("update.shop.info");
        LocalBroadcastManager.getInstance(this).registerReceiver(myActivityBroadcast, myIntentFilter);

        myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.third.shoppay");
        LocalBroadcastManager.getInstance(this).registerReceiver(myActivityBroadcast, myIntentFilter);
    }

    private void ShowAddressView() {
        Intent intent = new Intent(this, AddressActivity.class);
        intent.putExtra("requestaddressid", true);
        startActivityForResult(intent, ACTION_ADDRESS);
    }

    /**
     * Accepts null, which clears the three text views. It also stores the bean, which keeps the
     * shown address and the addressid sent by getShopOrderMap in step.
     */
    private void UpdateAddress(AddressInfoBean bean) {
        mUserName.setText(bean != null ? bean.getName() : "");
        mUserPhone.setText(bean != null ? bean.getPhone() : "");
        mUserAddress.setText(bean != null ? bean.getAddress() : "");
        mAddressInfoBean = bean;
    }

    /**
     * Sums the quantity and price times quantity over every item of every order. In exchange mode
     * prices are parsed as integer points: prices "30" and "5" with counts 2 and 1 give 3 items
     * and 65 points. Otherwise prices are parsed as doubles, so "12.5" times 2 adds 25.0, and the
     * sum is formatted by Utils.toMoney.
     */
    private void UpdateTotal() {
        if (mExchange) {
            int TotalCount = 0, TotalMoney = 0;
            for (ShopOrderBean orderbean : mBeanList) {
                List<ShopInfoBean> shoplist = orderbean.getShoplist();
                for (ShopInfoBean bean : shoplist) {
                    TotalCount += bean.getBuycount();
                    TotalMoney += Utils.toInt(bean.getPrice()) * bean.getBuycount();
                }
            }

            mTotalCountView.setText(String.format("共%d件", TotalCount));
            mTotalMoneyView.setText(String.format("%d积分", TotalMoney));
        } else {

            int TotalCount = 0;
            double TotalMoney = 0;
            for (ShopOrderBean orderbean : mBeanList) {
                List<ShopInfoBean> shoplist = orderbean.getShoplist();
                for (ShopInfoBean bean : shoplist) {
                    TotalCount += bean.getBuycount();
                    TotalMoney += Utils.toDouble(bean.getPrice()) * bean.getBuycount();
                }
            }

            mTotalCountView.setText(String.format("共%d件", TotalCount));
            mTotalMoneyView.setText(String.format("¥%s", Utils.toMoney(TotalMoney)));
        }
    }



    @Override
    public void onDestroy() {
        // Unregistering here ends both broadcast actions before the activity is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myActivityBroadcast);
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.addressview, R.id.btn_pay, R.id.layout_pay_weixin, R.id.layout_pay_alipay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.addressview:
                ShowAddressView();
                break;
            case R.id.layout_pay_weixin:
                mAlipayCheckBx.setChecked(false);
                mWeiXinCheckBx.setChecked(true);
                break;
            case R.id.layout_pay_alipay:
                mWeiXinCheckBx.setChecked(false);
                mAlipayCheckBx.setChecked(true);
                break;
            case R.id.btn_pay:
                if (mExchange) {
                    exchangeShop();
                } else {
                    // The same address check as in getShopOrderMap, done here so the user reaches
                    // AddressActivity before PayActivity opens, not after choosing a payment type.
                    if (mHaveAddress && mAddressInfoBean == null) {
                        MessageTipUtils.toast("请填写收货地址");
                        ShowAddressView();
                        return;
                    }

                    // Builds a display name from all items joined by a full-width semicolon; items
                    // A and B give "A；B".
                    String name = "";
                    for (ShopOrderBean orderbean : mBeanList) {
                        List<ShopInfoBean> shoplist = orderbean.getShoplist();
                        for (int i = 0; i < shoplist.size(); i++) {
                            ShopInfoBean bean = shoplist.get(i);
                            if (!TextUtils.isEmpty(name)) {
                                name += "；";
                            }
                            name += bean.getName();
                        }
                    }
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("price", 0.0 + "");
                    intent.putExtra("id", "");

                    // PayActivity returns the chosen paytype, which onActivityResult turns into
                    // the WeChat or Alipay request.
                    startActivityForResult(intent, ACTION_PAYTYPE);
                }
                break;
        }
    }
    /**
     * Address sent with the order. It is null until the cache, the server or AddressActivity
     * supplies one.
     */
    AddressInfoBean mAddressInfoBean;
    /**
     * Starts as the "orderid" extra and is replaced by the order id from each successful exchange
     * or pay response. getShopOrderMap sends it back, so a repeated request carries that id, and
     * payFinish queries the order detail with it.
     */
    String mOrderID;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the presence of data is checked, not resultCode. Leaving AddressActivity without
        // result data keeps the previous address.
        switch (requestCode) {
            case ACTION_ADDRESS:
                if (data != null) {
                    mAddressInfoBean = (AddressInfoBean) data.getSerializableExtra("address");
                    UpdateAddress(mAddressInfoBean);
                }
                break;
            case ACTION_PAYTYPE:
                if (data != null) {
                    // 2 为微信支付，1 为支付宝支付
                    int paytype = data.getIntExtra("paytype", 0);
                    if (paytype == 2) {
                        buyShop_weixin();
                    } else if (paytype == 1) {
                        buyShop_alipay();
                    }
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the order map to the exchange endpoint. On success it asks AppDelegate to update the
     * user info, keeps the returned order id and goes straight to payFinish, since no payment SDK
     * is involved.
     */
    private void exchangeShop() {
        Map<String, String> newsMap = getShopOrderMap();
        // Null means the address check failed, and AddressActivity has already been opened.
        if (newsMap == null)
            return;
        Type type = new TypeToken<HttpResult<ShopPayInfoBean>>() {
        }.getType();
        new MCHttp<ShopPayInfoBean>(type, HttpConstant.API_SHOP_EXCHANGE, newsMap, "兑换商品", true) {
            @Override
            protected void _onSuccess(ShopPayInfoBean data, String msg, String json) {
                MessageTipUtils.toast("兑换成功");
                AppDelegate.getInstance().updateUserInfo();
                mOrderID = data.getOrderid();
                payFinish();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                MessageTipUtils.toast(msg);
            }

            @Override
            protected void _onError() {
            }
        };
    }

    /**
     * Adds paytype weixin to the order map and posts it to the pay endpoint. The response's
     * paydata is itself a JSON string; it is parsed into WeiXinPayInfo and passed field by field
     * to WXHelper.Pay. The load dialog shown before the request is dismissed in each of the three
     * callbacks.
     */
    private void buyShop_weixin() {
        Map<String, String> newsMap = getShopOrderMap();
        if (newsMap == null)
            return;
        showLoadDialog();
        newsMap.put("paytype", "weixin");
        Type type = new TypeToken<HttpResult<ShopPayInfoBean>>() {
        }.getType();
        new MCHttp<ShopPayInfoBean>(type, HttpConstant.API_SHOP_PAY, newsMap, "微信支付商品", true) {
            @Override
            protected void _onSuccess(ShopPayInfoBean data, String msg, String json) {
                dismissLoadDialog();
                mOrderID = data.getOrderid();
                Type type1 = new TypeToken<WeiXinPayInfo>() {
                }.getType();
                WeiXinPayInfo payInfo = new Gson().fromJson(data.getPaydata(), type1);
                // The listener is registered before Pay so that the PayCallBack is in place when
                // the SDK reports back.
                WXHelper.setListener(new PayCallBack(ShopPayActivity.this, 4, true));
                WXHelper.Pay(payInfo.getPartnerid(), payInfo.getOut_trade_no(), payInfo.getNoncestr(), payInfo.getTimestamp(), payInfo.getPackagevalue(), payInfo.getSign(), "", null);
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

    /**
     * Follows the same flow as buyShop_weixin, with paytype alipay. AlipayHelper also needs this
     * activity set before Pay, and only the orderInfo string from paydata is passed on.
     */
    private void buyShop_alipay() {
        Map<String, String> newsMap = getShopOrderMap();
        if (newsMap == null)
            return;
        showLoadDialog();
        newsMap.put("paytype", "alipay");
        Type type = new TypeToken<HttpResult<ShopPayInfoBean>>() {
        }.getType();
        new MCHttp<ShopPayInfoBean>(type, HttpConstant.API_SHOP_PAY, newsMap, "支付宝支付商品", true) {
            @Override
            protected void _onSuccess(ShopPayInfoBean data, String msg, String json) {
                dismissLoadDialog();
                mOrderID = data.getOrderid();
                Type type1 = new TypeToken<AlipayPayInfo>() {
                }.getType();
                AlipayPayInfo payInfo = new Gson().fromJson(data.getPaydata(), type1);
                AlipayHelper.setActivity(ShopPayActivity.this);
                AlipayHelper.setListener(new PayCallBack(ShopPayActivity.this, 4, true));
                AlipayHelper.Pay(payInfo.getOrderInfo());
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

    /**
     * Builds the form for exchange and pay requests. It returns null after a toast and opening
     * AddressActivity when an address is required but missing. Besides addressid and orderid,
     * which are empty strings when absent, data holds a JSON array with one ShopBuyInfoBean per
     * item across all orders, and each entry carries its own order's remark.
     */
    private Map<String, String> getShopOrderMap() {
        if (mHaveAddress && mAddressInfoBean == null) {
            MessageTipUtils.toast("请填写收货地址");
            ShowAddressView();
            return null;
        }

        Map<String, String> newsMap = new HashMap<>();
        newsMap.put("addressid", mAddressInfoBean != null ? mAddressInfoBean.getID() + "" : "");

        newsMap.put("orderid", mOrderID == null ? "" : mOrderID);


        Gson gson = new Gson();
        List<ShopBuyInfoBean> shopInfos = new ArrayList<ShopBuyInfoBean>();
        for (ShopOrderBean orderbean : mBeanList) {
            List<ShopInfoBean> shoplist = orderbean.getShoplist();
            for (int i = 0; i < shoplist.size(); i++) {
                ShopInfoBean bean = shoplist.get(i);
                // Each property becomes a ShopSelectInfo. A property with options 3 and 5 selected
                // yields optionid "3;5;", and one with nothing selected yields an empty string.
                List<ShopSelectInfo> selectInfos = new ArrayList<ShopSelectInfo>();
                List<ShopPropertyBean> lp = bean.getSelectlist();
                // A null selectlist leaves the list empty, which is serialized as "[]".
                if (lp != null)
                    for (int j = 0; j < lp.size(); j++) {
                        ShopPropertyBean pbean = lp.get(j);
                        ShopSelectInfo selectInfo = new ShopSelectInfo();
                        selectInfo.selectid = "" + pbean.getSelectid();
                        List<ShopPropertyItemBean> optionlist = pbean.getOptionlist();
                        String optionid = "";
                        for (ShopPropertyItemBean bean1 : optionlist) {
                            if (bean1.getSelect()) {
                                optionid += bean1.getOptionid();
                                optionid += ";";
                            }
                        }
                        selectInfo.optionid = optionid;
                        selectInfos.add(selectInfo);
                    }

                ShopBuyInfoBean shopInfo = new ShopBuyInfoBean();
                shopInfo.shopid = "" + bean.getId();
                shopInfo.shopcount = "" + bean.getBuycount();
                shopInfo.remark = TextUtils.isEmpty(orderbean.getRemark()) ? "" : orderbean.getRemark();
                // selectlist is serialized separately and stored as a string, so the data array
                // holds JSON text nested inside JSON.
                shopInfo.selectlist = gson.toJson(selectInfos);
                shopInfos.add(shopInfo);
            }
        }


        newsMap.put("data", gson.toJson(shopInfos));
        return newsMap;
    }

    /**
     * Fetches the address list with type 0. The entry flagged enabledefault is chosen; failing
     * that the first entry is used, and an empty or null list leaves null. The choice, even null,
     * is cached in DataUtils and shown. With no address, or on any error, the user is sent to
     * AddressActivity.
     */
    private void getDefaultAddress() {
        Map<String, String> newsMap = new HashMap<>();
        newsMap.put("type", "0");

        Type type = new TypeToken<HttpResult<List<AddressInfoBean>>>() {
        }.getType();
        new MCHttp<List<AddressInfoBean>>(type, HttpConstant.API_SHOP_ADDRESS_GET, newsMap, "收货地址", true) {
            @Override
            protected void _onSuccess(List<AddressInfoBean> data, String msg, String json) {
                dismissLoadDialog();
                AddressInfoBean bean = null;
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getEnabledefault()) {
                            bean = data.get(i);
                            DataUtils.setDefaltAddressInfo(bean);
                            break;
                        }
                    }

                    if (bean == null) {
                        bean = data.get(0);
                    }
                }
                DataUtils.setDefaltAddressInfo(bean);
                UpdateAddress(bean);
                if (bean == null) {
                    ShowAddressView();
                }
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
                ShowAddressView();
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
                ShowAddressView();
            }
        };
    }

    /**
     * Routes local broadcasts: update.shop.info recomputes the totals, and com.third.shoppay
     * treats the purchase as complete and calls payFinish.
     */
    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == "update.shop.info") {
                UpdateTotal();
            } else if (intent.getAction() == "com.third.shoppay") {
                payFinish();
            }
        }
    };

    /**
     * Hides the pay bar, then finishes the activity when no item has goodskind 2. Otherwise it
     * requests the order detail for mOrderID and opens ShopPayResultActivity with the order id
     * from that response before finishing. On error the screen stays open and shows a toast.
     */
    public void payFinish() {
        // goodskind 为 2 的商品支付后进入结果页
        boolean needDetail = false;
        for (ShopOrderBean bean : mBeanList) {
            List<ShopInfoBean> infos = bean.getShoplist();

            for (ShopInfoBean info : infos) {
                if (info.getGoodskind() == 2) {
                    needDetail = true;
                    break;
                }
            }
        }

        mLayoutPayView.setVisibility(View.GONE);
        if (!needDetail) {
            finish();
        } else {
            Map<String, String> newsMap = new HashMap<>();
            newsMap.put("orderid", mOrderID);

            Type type = new TypeToken<HttpResult<OrderStateBean>>() {
            }.getType();
            new MCHttp<OrderStateBean>(type, HttpConstant.API_SHOP_ORDER_DETAIL, newsMap, "详单详情", true) {
                @Override
                protected void _onSuccess(OrderStateBean data, String msg, String json) {
                    dismissLoadDialog();
                    Intent intent = new Intent(ShopPayActivity.this, ShopPayResultActivity.class);
                    intent.putExtra("orderid", data.getOrderid());
                    startActivity(intent);
                    finish();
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
    }

}
