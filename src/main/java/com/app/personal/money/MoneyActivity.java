/*
 * Collects a withdrawal amount, an account and a name, validates them and submits a withdrawal
 * request through MCHttp; the detail button opens MoneyDetailListActivity instead. Validation runs
 * in a fixed order: amount first, then account, then name, and the first failure shows a toast and
 * stops. The bSend flag blocks a second submit while a request is in flight, and every callback
 * clears it. dispatchTouchEvent hides the keyboard when a touch lands outside the three input
 * fields.
 */
package com.app.personal.money;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.application.AppDelegate;
import com.app.databinding.ActivityMoneyBinding;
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

public class MoneyActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ActivityMoneyBinding mBinding;
    /**
     * True only between sending the request and one of its callbacks. onClick skips getMoney while
     * it is set, so repeated taps cannot send duplicate requests.
     */
    private boolean bSend = false;

    @Override
    public void initView() {
        mBinding = ActivityMoneyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewUtils.initActionBarPosition(this, mBinding.tou);
        mBinding.title.setText("申请提现");
        mBinding.back.setOnClickListener(this);
        mBinding.btnMoney.setOnClickListener(this);
        mBinding.btnMoneydetail.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn_money) {
            if (!bSend) {
                getMoney();
            }
        } else if (id == R.id.btn_moneydetail) {
            //余额明细
            startActivity(new Intent(this, MoneyDetailListActivity.class));
        }
    }

    private void getMoney() {
        String moneyStr = mBinding.money.getText().toString();
        double money;
        try {
            BigDecimal moneyDecimal = new BigDecimal(moneyStr);
            // Rounds half up to two decimals before the minimum check. For example, '12.345'
            // becomes 12.35, and '0.995' becomes 1.00, which passes the check below.
            String formatStr = moneyDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            money = Double.valueOf(formatStr);
        } catch (NumberFormatException e) {
            // empty or malformed amount counts as below the minimum
            money = 0;
        }
        String userid = mBinding.account.getText().toString();
        String username = mBinding.usernmae.getText().toString();

        if(money < 1) {
            MessageTipUtils.toast("提现金额不能低于¥1.00");
            return;
        }

        // Removes only space characters, wherever they appear, so 'ab cd' becomes 'abcd'. An input
        // made only of spaces then counts as empty.
        userid = userid.replace(" ", "");
        username = username.replace(" ", "");
        if (TextUtils.isEmpty(userid)) {
            MessageTipUtils.toast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(username)) {
            MessageTipUtils.toast("请输入姓名");
            return;
        }
        bSend = true;
        showLoadDialog();
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("uid", userid);
        map.put("name", username);
        // Sends the rounded double as text, so an amount of 12.50 is sent as 12.5.
        map.put("money", money + "");
        Type type = new TypeToken<HttpResult<String>>() {}.getType();
        new MCHttp<String>(type, HttpConstant.API_MONEY_ALIPAY, map, "支付宝用户信息", true) {
            @Override
            protected void _onSuccess(String data, String msg, String json) {
                bSend = false;
                MessageTipUtils.toast("申请提现成功");
                AppDelegate.getInstance().updateUserInfo();
                ActivityFinishUtil.finishOtherAllActivity(0);
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                MessageTipUtils.toast(msg);
                // Both error paths clear the flag and the dialog, so the user can correct the
                // input and tap again.
                bSend = false;
                dismissLoadDialog();
            }

            @Override
            protected void _onError() {
                bSend = false;
                dismissLoadDialog();
            }
        };
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Handles only ACTION_DOWN, and only once the binding's fields exist. A tap outside all
        // three inputs clears their focus and hides the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && mBinding.account != null && mBinding.usernmae != null && mBinding.money != null) {
            if (!ViewUtils.isEditTextArea(ev, mBinding.account) && !ViewUtils.isEditTextArea(ev, mBinding.usernmae) && !ViewUtils.isEditTextArea(ev, mBinding.money)) {
                mBinding.account.clearFocus();
                mBinding.usernmae.clearFocus();
                mBinding.money.clearFocus();
                InputMethodManager manager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
                if (manager != null) {
                    manager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view it landed on.
        return super.dispatchTouchEvent(ev);
    }
}
