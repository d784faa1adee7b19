/*
 * Drives the login screen. It offers a guest login and two third-party logins, each gated by an
 * agreement checkbox, and on launch it silently replays the method stored as last used. A guest
 * login makes two requests: it fetches visitor credentials and then logs in with them. A
 * third-party login hands off to LoginCallBack, which reports a server login by a local
 * "com.third.login" broadcast that the receiver here turns into the same profile fetch.
 * updateUserInfo is the join point: it stores the profile, records the method used and opens
 * MainActivity. The receiver is registered in initView and unregistered in onDestroy.
 */
package com.app.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.MainActivity;
import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityLoginBinding;
import com.app.view.UpdateHintDialog;
import com.app.web.WebActivity;
import com.data.DataUtils;
import com.data.bean.UserInfoBean;
import com.data.bean.UserLoginBean;
import com.data.bean.VisitorInfoBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.third.qq.QQHelper;
import com.lib.third.weixin.WXHelper;
import com.lib.utils.AppUtils;
import com.lib.utils.FileUtils;
import com.lib.utils.LOG;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseFragmentActivity implements View.OnClickListener {

    ActivityLoginBinding mBinding;
    /**
     * Time of the last back press that showed the exit hint; onBackPressed compares the current
     * time against it.
     */
    private long exitTime = 0;
    /**
     * Passed unchanged to MainActivity as the "push" extra.
     */
    private Bundle pushBundle = null; // 推送数据
    /**
     * Set only when the update dialog was actually shown; it is forwarded to MainActivity as
     * "hintupdate".
     */
    private boolean mHintUpdateApp = false; // 是否提示更新
    /**
     * Kept so that onActivityResult can tell which platform flow is pending.
     */
    private LoginCallBack mLoginCallBack; // 登录回调
    /**
     * Holds the view id of the tapped button (R.id.guest and so on), not the 1 to 3 codes that
     * DataUtils stores; updateUserInfo maps the id to those codes.
     */
    private int mLoginType = 0; // 登录方式的id
    /**
     * Filled by the first guest request and read after the second one succeeds, to persist the
     * visitor credentials.
     */
    private VisitorInfoBean mVisitorInfoBean; // 游客登录保存数据

    public LoginActivity() {
    }

    @Override
    public void initView() {
        this.mBinding = ActivityLoginBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, this.mBinding.tou);
        this.pushBundle = this.getIntent().getBundleExtra("push");
        try {
            // Parses the stored about-us version as an integer and compares it with the installed
            // version code. For example, "12" against 11 shows a non-cancelable dialog. Any
            // exception from the lookup or the parse lands in the catch, which only shows a toast.
            if (Integer.valueOf(DataUtils.getPersistentAboutusInfo().getApp_version()) > AppUtils.getVersionCode()) {
                UpdateHintDialog mUpdateHintDialog = new UpdateHintDialog(this, R.style.MillionDialogStyle, DataUtils.getPersistentAboutusInfo());
                mUpdateHintDialog.setCancelable(false);
                mUpdateHintDialog.show();
                this.mHintUpdateApp = true;
            }
        } catch (Exception e) {
            ViewUtils.showToast("检测更新出现异常");
        }

        // Registered before the auto-login below, which may start a third-party flow whose success
        // broadcast must reach this receiver.
        this.regsiterBrodcast();

        this.mBinding.guest.setOnClickListener(this);
        this.mBinding.weixin.setOnClickListener(this);
        this.mBinding.qq.setOnClickListener(this);
        this.mBinding.agreement.setOnClickListener(this);
        this.mBinding.policy.setOnClickListener(this);

        // 使用上一次登录信息
        int mLastLogonType = DataUtils.getLastLogonType();
        // Replays the stored method with useragreement false, so the checkbox is not checked. A
        // value of 0, or any other unmatched value, leaves the screen waiting for a tap.
        switch (mLastLogonType) {
            case 1:
                requestLogin(R.id.guest, false);
                break;
            case 2:
                requestLogin(R.id.weixin, false);
                break;
            case 3:
                requestLogin(R.id.qq, false);
                break;

        }
    }

    // 注册广播
    private void regsiterBrodcast() {
        IntentFilter intent = new IntentFilter("com.third.login");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.myActivityBroadcast, intent);
    }

    // 广播接收者
    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String status = intent.getStringExtra("status");
            // Only a "success" status triggers the profile fetch; any other value is ignored.
            if (status.equals("success")) {
                // 获取用户信息
                updateUserInfo();
            }
        }
    };

    @Override
    public void onClick(View v) {
        // The agreement and policy links open WebActivity and return early; every other registered
        // click is a login button.
        if (v.getId() == R.id.agreement) {
            Intent itent = new Intent(this, WebActivity.class);
            itent.putExtra("title", "用户协议");
            itent.putExtra("url", "http://app.example/agreement.html");
            startActivity(itent);
            return;
        }

        if (v.getId() == R.id.policy) {
            Intent itent = new Intent(this, WebActivity.class);
            itent.putExtra("title", "隐私政策");
            itent.putExtra("url", "http://app.example/privacypolicy.html");
            startActivity(itent);
            return;
        }

        requestLogin(v.getId(), true);
    }

    /**
     * 点击登录
     *
     * @param id 登录方式ID
     */
    private void requestLogin(int id, boolean useragreement) {
        // Recorded before any request so that updateUserInfo and onActivityResult can see which
        // flow is running.
        this.mLoginType = id;
        // Clears the saved type first. The code is written again only in updateUserInfo on
        // success, so a failed or unfinished attempt is not replayed at the next launch.
        DataUtils.setLastLogonType(0);
        if (id == R.id.guest) {
            // A tap passes true and requires the checkbox; auto-login passes false and skips it.
            if (!useragreement || this.checkAgrmentSelect()) {
                this.visitorLogin(DataUtils.getVisitorAccount(), DataUtils.getVisitorPassword());
            }
        } else if (id == R.id.weixin) {
            if (!useragreement || this.checkAgrmentSelect()) {
                // Returns before a callback is created, so mLoginCallBack keeps any earlier value.
                if (!WXHelper.isInstalled()) {
                    MessageTipUtils.info("请先安装微信");
                    return;
                }

                // This flow uses platform type 4; onActivityResult acts only on type 2.
                this.mLoginCallBack = new LoginCallBack(this, 4);
                WXHelper.setListener(this.mLoginCallBack);
                WXHelper.Login(null);
            }
        } else if (id == R.id.qq) {
            if (!useragreement || this.checkAgrmentSelect()) {
                if (!QQHelper.isInstalled()) {
                    MessageTipUtils.info("请先安装QQ");
                    return;
                }

                // Type 2 is the value that makes onActivityResult forward results to
                // QQHelper.OnResult.
                this.mLoginCallBack = new LoginCallBack(this, 2);
                QQHelper.setListener(this.mLoginCallBack);
                QQHelper.Login();
            }
        }

    }

    /**
     * 游客登录
     */
    private void visitorLogin(String account, String password) {
        // The load dialog is dismissed only on an error path; on success the flow ends in
        // updateUserInfo, which finishes the activity.
        this.showLoadDialog();
        Map<String, String> map = new HashMap();
        // Stored credentials are sent only when both are non-empty; otherwise only the channel is
        // sent, and the response bean supplies the pair used next.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            map.put("account", account);
            map.put("password", password);
        }
        map.put("channel", AppUtils.getChannelName());

        new MCHttp<VisitorInfoBean>(new TypeToken<HttpResult<VisitorInfoBean>>() {}.getType(), HttpConstant.API_VISITOR_LOGIN, map, "请求游客帐号密码信息", false) {
            @Override
            protected void _onSuccess(VisitorInfoBean bean, String msg, String json) {
                mVisitorInfoBean = bean;
                // Chains straight into the second request with the returned account and password.
                visitorTransferLogin(bean.getAccount(), bean.getPassword());
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
                ViewUtils.showToast(msg);
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }

    /**
     * The second guest step logs in with the visitor pair and marks the request with is_yk "1".
     */
    private void visitorTransferLogin(String account, String password) {
        Map<String, String> map = new HashMap();
        map.put("account", account);
        map.put("password", password);
        map.put("is_yk", "1"); // 是否游客
        map.put("device", AppUtils.getPhoneName());
        map.put("channel", AppUtils.getChannelName());
        map.put("versioncode", "" + AppUtils.getVersionCode());
        new MCHttp<UserLoginBean>(new TypeToken<HttpResult<UserLoginBean>>() {}.getType(), HttpConstant.API_USER_LOGIN, map, "请求登陆", false) {
            @Override
            protected void _onSuccess(UserLoginBean bean, String msg, String json) {
                // Visitor credentials are persisted only after this login succeeds, taken from the
                // bean that visitorLogin kept.
                DataUtils.setVisitorAccount(mVisitorInfoBean.getAccount());
                DataUtils.setVisitorPassword(mVisitorInfoBean.getPassword());
                // The login result is stored before updateUserInfo, which reads the uid back from
                // it.
                DataUtils.setPersistentUserInfo(bean);
                LOG.info("登陆成功", "");
                updateUserInfo();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
                ViewUtils.showToast(msg);
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }

    /**
     * 更新用户信息
     */
    private void updateUserInfo() {
        // Reached from both the guest chain and the broadcast receiver; the request sends an empty
        // parameter map.
        HashMap<String, String> map = new HashMap();
        new MCHttp<UserInfoBean>(new TypeToken<HttpResult<UserInfoBean>>() {}.getType(), HttpConstant.API_USERINFO_GET, map, "查询用户信息", true) {
            @Override
            protected void _onSuccess(UserInfoBean bean, String msg, String json) {
                DataUtils.setUserInfo(bean);
                // The uid comes from the persistent login info saved earlier, not from the profile
                // bean just received.
                FileUtils.InitUserDir(DataUtils.getPersistentUserInfo().uid);
                logonSuccess();

                // Maps the button id to the code that initView reads back: guest 1, weixin 2, qq
                // 3.
                if (mLoginType == R.id.guest) {
                    DataUtils.setLastLogonType(1);
                } else if (mLoginType == R.id.weixin) {
                    DataUtils.setLastLogonType(2);
                } else if (mLoginType == R.id.qq) {
                    DataUtils.setLastLogonType(3);
                }
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                intent.putExtra("push", pushBundle);
                intent.putExtra("hintupdate", mHintUpdateApp);
                intent.putExtra("guestlogin", mLoginType == R.id.guest);
                LoginActivity.this.startActivity(intent);
                // Finishing removes this screen, so it is not left beneath MainActivity.
                LoginActivity.this.finish();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                // Profile errors only dismiss the dialog; the user stays on this screen and can
                // try again.
                dismissLoadDialog();
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }

    private void logonSuccess() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myActivityBroadcast);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // exitTime starts at 0, so the first press always shows the hint and restarts the window;
        // a second press within 2000 ms exits. For example, presses at 0 ms and 1500 ms exit,
        // while presses at 0 ms and 2500 ms show the hint twice.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ViewUtils.showToast("再按一次退出程序！");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            // After finishing, the process is killed, so the exit takes the whole app down, not
            // only this screen.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only while a type-2 (QQHelper) callback is current; super still
        // runs for every result.
        if (mLoginCallBack != null && mLoginCallBack.getPlatformType() == 2) {// qq登录回调
            QQHelper.OnResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private boolean checkAgrmentSelect() {
        // Shows a toast when the box is unchecked, so callers can simply stop on false.
        boolean hasChecked = this.mBinding.useragementstate.isChecked();

        if (!hasChecked)
            MessageTipUtils.toast("请勾选同意下方的协议");

        return hasChecked;
    }

}
