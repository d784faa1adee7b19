/*
 * Confirms an order and runs the choice of payment method. initView reads the name, price and id
 * extras, wires three mutually exclusive payment checkboxes, and registers a local receiver for
 * "com.third.pay". When the pay button is pressed without an item ID, the chosen pay type is
 * simply handed back to the caller through setResult. With an item ID, a VIP purchase request is
 * posted: its result goes to the WeChat or Alipay helper with a PayCallBack attached, or, for
 * balance payment, success is broadcast directly. Both routes lead to the "com.third.pay"
 * broadcast, which the receiver relays as "com.pay.update.userinfo" before finishing; onDestroy
 * unregisters the receiver.
 */
package com.app.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityPayBinding;
import com.app.web.WebActivity;
import com.data.DataUtils;
import com.data.bean.AlipayPayInfo;
import com.data.bean.WeiXinPayInfo;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.third.alipay.AlipayHelper;
import com.lib.third.weixin.WXHelper;
import com.lib.utils.AppUtils;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

public class PayActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ActivityPayBinding mBinding;
    /**
     * A null or empty ID means the caller only wants a pay type back. In that case the agreement
     * row is hidden and the agreement check is skipped.
     */
    private String mShopItemID;   //商品ID

    @Override
    public void initView() {
        mBinding = ActivityPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("确认订单");
        mBinding.shopname.setText(getIntent().getStringExtra("name"));
        mBinding.shopprice.setText("¥" + getIntent().getStringExtra("price"));
        mShopItemID = getIntent().getStringExtra("id");
        // INVISIBLE rather than GONE keeps the row's space in the layout.
        mBinding.membershipagreementView.setVisibility(TextUtils.isEmpty(mShopItemID) ? View.INVISIBLE : View.VISIBLE);

        // Each checkbox listener reacts only to becoming checked. The setChecked(false) calls that
        // updateCheckBoxListState makes on the other boxes are therefore ignored, so the boxes do
        // not keep triggering each other.
        this.mBinding.cbPayAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    updateCheckBoxListState(1, true);
                }
            }
        });
        this.mBinding.cbPayWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    updateCheckBoxListState(2, true);
                }
            }
        });
        this.mBinding.cbPaySelfmoney.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    updateCheckBoxListState(5, true);
                }
            }
        });

        mBinding.titleView.back.setOnClickListener(this);
        mBinding.btnPay.setOnClickListener(this);
        mBinding.layoutPayWeixin.setOnClickListener(this);
        mBinding.layoutPayAlipay.setOnClickListener(this);
        mBinding.layoutPaySelfmoney.setOnClickListener(this);
        mBinding.membershipagreement.setOnClickListener(this);

        // Registering here pairs with the unregister call in onDestroy. After a gateway or balance
        // payment, this receiver is what closes the activity.
        IntentFilter filter = new IntentFilter("com.third.pay");
        LocalBroadcastManager.getInstance(PayActivity.this).registerReceiver(myActivityBroadcast, filter);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(PayActivity.this).unregisterReceiver(myActivityBroadcast);
        super.onDestroy();
    }

    //支付方式：1支付宝，2微信，5余额；从勾选框触发时不再重复设置已勾选的那一项
    private void updateCheckBoxListState(int type, boolean bFromList) {
        // Example: tapping the Alipay row calls this with (1, false), so WeChat and balance are
        // set false and Alipay is set true. The Alipay listener then calls it again with (1,
        // true), which clears the other two and skips Alipay, which is already checked.
        boolean v = (type == 2);
        if ((bFromList) && (v)) {
        } else {
            this.mBinding.cbPayWx.setChecked(v);
        }

        v = (type == 1);
        if ((bFromList) && (v)) {
        } else {
            this.mBinding.cbPayAlipay.setChecked(v);
        }

        v = (type == 5);
        if ((bFromList) && (v)) {
        } else {
            this.mBinding.cbPaySelfmoney.setChecked(v);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if ((id == R.id.back)) {
            finish();
        } else if ((id == R.id.layout_pay_weixin)) {
            updateCheckBoxListState(2, false);
        } else if ((id == R.id.layout_pay_alipay)) {
            updateCheckBoxListState(1, false);
        } else if ((id == R.id.layout_pay_selfmoney)) {
            updateCheckBoxListState(5, false);
        } else if ((v.getId() == R.id.btn_pay)) {
            // When the channel name equals "vivo" and the last logon type is 1, payment is blocked
            // with the guest-login message shown.
            if ((AppUtils.getChannelName().compareTo("vivo") == 0)
                    && (DataUtils.getLastLogonType() == 1)) {
                MessageTipUtils.info("游客登陆，不能支付");
                return;
            }
            // The membership agreement has to be accepted only for a VIP item purchase, that is,
            // when an item ID is present.
            if (!TextUtils.isEmpty(mShopItemID) && !mBinding.membershipagreementState.isChecked()) {
                MessageTipUtils.toast("请阅读并同意会员服务协议");
                return;
            }
            // The boxes are tested in the order WeChat, Alipay, balance. The listeners keep at
            // most one checked, and if none is checked the user is asked to choose.
            if (mBinding.cbPayWx.isChecked()) {
                System.out.println("选择微信支付");
                if (TextUtils.isEmpty(mShopItemID)) {
                    setPayResult(2);
                } else {
                    buyVipShop_weixin();
                }
            } else if (mBinding.cbPayAlipay.isChecked()) {
                System.out.println("选择支付宝支付");
                if (TextUtils.isEmpty(mShopItemID)) {
                    setPayResult(1);
                } else {
                    buyVipShop_alipay();
                }
            } else if (mBinding.cbPaySelfmoney.isChecked()) {
                System.out.println("选择余额支付");
                if (TextUtils.isEmpty(mShopItemID)) {
                    setPayResult(5);
                } else {
                    buyVipShop_money();
                }
            } else {
                MessageTipUtils.info("请选择支付方式");
            }
        } else if ((v.getId() == R.id.membershipagreement)) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "会员服务协议");
            intent.putExtra("url", "http://shop.example/membership.html");
            startActivity(intent);
        }
    }

    /**
     * The caller reads the "paytype" extra: 1, 2 or 5, matching the checkbox codes used in
     * updateCheckBoxListState.
     */
    private void setPayResult(int type) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("paytype", type);
        setResult(RESULT_OK, returnIntent);
        finish();  //结束当前activity
    }

    //vip微信购买
    private void buyVipShop_weixin() {
        // The loading dialog is shown before the request, and every callback below dismisses it,
        // whether the request succeeds or fails.
        showLoadDialog();
        Map<String, String> data = new HashMap<>();
        data.put("id", mShopItemID);
        data.put("paytype", "weixin");
        // The anonymous TypeToken subclass keeps the generic type, so the response can be parsed
        // as HttpResult<WeiXinPayInfo>. The MCHttp instance is not stored; only its overridden
        // callbacks are used.
        Type clsType = new TypeToken<HttpResult<WeiXinPayInfo>>() {
        }.getType();
        new MCHttp<WeiXinPayInfo>(clsType, HttpConstant.API_VIP_BUY, data, "微信购买VIP", true) {
            @Override
            protected void _onSuccess(WeiXinPayInfo data, String msg, String json) {
                dismissLoadDialog();

                // The listener is set before Pay so the outcome reaches a PayCallBack created with
                // bPayFromShop false. On success, that callback broadcasts "com.third.pay" to this
                // activity's receiver.
                WXHelper.setListener(new PayCallBack(PayActivity.this, 4, false));
                // Every payment parameter comes from the server's response, not from local data.
                WXHelper.Pay(data.getPartnerid(), data.getOut_trade_no(), data.getNoncestr(), data.getTimestamp(), data.getPackagevalue(),
                        data.getSign(), "", null);
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }

    //vip支付宝购买
    private void buyVipShop_alipay() {
        showLoadDialog();
        Map<String, String> data = new HashMap<>();
        data.put("id", mShopItemID);
        data.put("paytype", "alipay");
        Type clsType = new TypeToken<HttpResult<AlipayPayInfo>>() {
        }.getType();
        new MCHttp<AlipayPayInfo>(clsType, HttpConstant.API_VIP_BUY, data, "支付宝购买VIP", true) {
            @Override
            protected void _onSuccess(AlipayPayInfo data, String msg, String json) {
                dismissLoadDialog();

                // The activity and the listener are both given to the helper before Pay is called.
                AlipayHelper.setActivity(PayActivity.this);
                AlipayHelper.setListener(new PayCallBack(PayActivity.this, 4, false));
                AlipayHelper.Pay(data.getOrderInfo());
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }

    //vip余额支付
    private void buyVipShop_money() {
        showLoadDialog();
        Map<String, String> data = new HashMap<>();
        data.put("id", mShopItemID);
        data.put("paytype", "money");
        Type clsType = new TypeToken<HttpResult<String>>() {
        }.getType();
        new MCHttp<String>(clsType, HttpConstant.API_VIP_BUY, data, "余额购买VIP", true) {
            @Override
            protected void _onSuccess(String data, String msg, String json) {
                dismissLoadDialog();

                // Balance payment has no third-party step, so success is broadcast here under the
                // same action PayCallBack uses. This sends it through the same receiver path as
                // the other methods.
                Intent intent = new Intent("com.third.pay");
                intent.putExtra("status", "success");
                LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
                // Only the error callback that carries a code shows the server's message; the
                // other error callback only dismisses the dialog.
                MessageTipUtils.toast(msg);
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }

    /**
     * The receiver does not read the incoming "status" extra. It always relays success as
     * "com.pay.update.userinfo" and then finishes the activity.
     */
    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //支付消息
            if (intent.getAction() == "com.third.pay") {
                Intent returnIntent = new Intent("com.pay.update.userinfo");
                returnIntent.putExtra("status", "success");
                LocalBroadcastManager.getInstance(x.app()).sendBroadcast(returnIntent);

                finish();
            }
        }
    };
}
