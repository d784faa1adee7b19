/*
 * Handles a withdrawal request. getMoney reads an amount, an account and a name, rounds and checks
 * the amount, strips spaces from the text fields and posts them to the withdrawal API. The bSend
 * flag is set just before the request and cleared in each callback, so submit clicks are ignored
 * while a request is pending. A touch outside all three inputs drops their focus and hides the
 * soft keyboard.
 */
package com.app.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.application.AppDelegate;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ActivityFinishUtil;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 余额提现
 */
public class MoneyActivity extends BaseFragmentActivity {

    /**
     * True only between submitting and a callback; onClick skips getMoney while it is set.
     */
    private boolean bSend=false;

    @BindView(R.id.tou)
    ImageView tou;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.money)
    EditText mEditMoney;

    @BindView(R.id.account)
    EditText mEditAccount;

    @BindView(R.id.usernmae)
    EditText mEditUserName;

    @BindView(R.id.moneynote)
    TextView mMoneyNote;

    @Override
    public void initView() {
        setContentView(R.layout.activity_money);
        ButterKnife.bind(this);
        ViewUtils.initActionBarPosition(this, tou);

        mTitle.setText("申请提现");
    }

    @OnClick({ R.id.back, R.id.btn_money})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_money:
                if(!bSend)
                    getMoney();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    private void getMoney(){

        String smoney = mEditMoney.getText().toString();
        BigDecimal decimal;
        try {
            decimal = new BigDecimal(smoney);
        } catch (NumberFormatException e) {
            // 金额为空或格式不对时按0处理，走下面的最低金额提示
            decimal = BigDecimal.ZERO;
        }
        // Rounding is half-up to two places: "12.345" becomes 12.35, and "0.995" rounds to 1.00
        // and so passes the minimum below.
        double money = Double.valueOf(decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());

        String saccount = mEditAccount.getText().toString();
        String sname = mEditUserName.getText().toString();

        // The amount is checked before the account and name, so when several inputs are bad only
        // the amount toast appears.
        if (money < 1) {
            MessageTipUtils.toast("提现金额不能低于¥1.00");
            return;
        }

        // Every space character is removed, not only leading and trailing ones, so "a b" is sent
        // as "ab" and an entry of only spaces counts as empty.
        saccount=saccount.replace(" ","");//判空格
        sname=sname.replace(" ","");

        if(TextUtils.isEmpty(saccount)){
            MessageTipUtils.toast("请输入账号");
            return;
        }
        if(TextUtils.isEmpty(sname)){
            MessageTipUtils.toast("请输入姓名");
            return;
        }
        // Set only after all checks pass, so rejected input leaves the button usable.
        bSend=true;
        showLoadDialog();

        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("uid",saccount);
        map.put("name",sname);
        // The rounded double is sent in its default string form, so 100 goes as "100.0" and 12.35
        // as "12.35".
        map.put("money",""+money);

        Type type1 = new TypeToken<HttpResult<String>>() {}.getType();
        new MCHttp<String>(type1, HttpConstant.API_MONEY_ALIPAY, map, "支付宝用户信息", true) {
            // On success the flag is cleared, a user info refresh is requested, and
            // ActivityFinishUtil is asked to finish other activities with argument 0.
            @Override
            protected void _onSuccess(String data, String msg, String json) {

                bSend=false;
                MessageTipUtils.toast("申请提现成功");
                AppDelegate.getInstance().updateUserInfo();
                ActivityFinishUtil.finishOtherAllActivity(0);
            }

            // Both error callbacks clear the flag and close the dialog so the user can submit
            // again; the coded one also shows the returned message.
            @Override
            protected void _onError(int code, String msg, String json) {
                MessageTipUtils.toast(msg);
                bSend=false;
                MoneyActivity.this.dismissLoadDialog();
            }

            @Override
            protected void _onError() {
                bSend=false;
                MoneyActivity.this.dismissLoadDialog();
            }
        };
    }

    // 触摸输入框之外的区域，收起键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on the first touch of a gesture. The event is passed to super in every case,
        // so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            // Skips the work while the bound fields are still null.
            if (mEditAccount != null && mEditUserName != null && mEditMoney != null) {

                if (!ViewUtils.isEditTextArea(ev, mEditAccount) && !ViewUtils.isEditTextArea(ev, mEditUserName) && !ViewUtils.isEditTextArea(ev, mEditMoney)) {
                    mEditAccount.clearFocus();
                    mEditUserName.clearFocus();
                    mEditMoney.clearFocus();
                    if (getSystemService(Context.INPUT_METHOD_SERVICE) != null) {
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
