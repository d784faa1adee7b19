/*
 * Runs each startup step as an asynchronous request started from the previous step's success
 * callback, so at most one step is in flight at a time. Navigation away always passes the push
 * bundle, and LoginActivity also gets the agreement flag. Every failure goes through OnLaunchFail,
 * which reuses the single mTimer to restart from checkVersion after two seconds. Each exit path
 * and onDestroy cancel that timer.
 */
package com.app.launch;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.app.MainActivity;
import com.app.activity.BaseFragmentActivity;
import com.app.application.BaseApplication;
import com.app.databinding.ActivityLaunchBinding;
import com.app.login.LoginActivity;
import com.data.DataUtils;
import com.data.bean.AboutUsBean;
import com.data.bean.UserInfoBean;
import com.data.constant.HttpConstant;
import com.data.db.UserInfoDB;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpCom;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.AppUtils;
import com.lib.utils.FileUtils;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.NetworkUtils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Launch screen. Runs the startup chain: agreement on first login, version info, stored-token
 * check, user info refresh, then MainActivity or LoginActivity. A network failure at any step, or
 * a server error on the user info step, restarts the chain from the version request.
 */
public class LaunchActivity extends BaseFragmentActivity {
    private ActivityLaunchBinding mBinding;//布局模板
    /**
     * Single retry timer, replaced on each retry. It is cancelled before any navigation and in
     * onDestroy so a scheduled restart is discarded.
     */
    private Timer mTimer = null;
    /**
     * Optional push payload from the launching intent, null if absent. It is forwarded unchanged
     * to whichever screen opens next.
     */
    private Bundle pushBundle = null;
    /**
     * Set true only when the agreement dialog's accept button is used during this launch. It is
     * sent to LoginActivity as the agrement extra.
     */
    private boolean mCheckAgrement = false;

    @Override
    public void initView() {
        // When the intent brought an existing task to the front, this instance closes without
        // inflating a view or starting the chain.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            onResume();
            return;
        }

        mBinding = ActivityLaunchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        pushBundle = getIntent().getBundleExtra("push");
        // Hands the token-validity endpoint to HttpCom before any request of the chain is made.
        HttpCom.setCheckTokenUrl(HttpConstant.API_TOKEN_IS_VALID);

        // Starts the chain, either at once or after acceptance. The offline toast below only
        // informs and does not stop it.
        showUserAgrment();
        if (!NetworkUtils.isNetworkOk()) {
            MessageTipUtils.toast("网络异常");
        }
    }

    /**
     * 检查版本
     */
    private void checkVersion() {
        Type t = new TypeToken<HttpResult<AboutUsBean>>() {
        }.getType();
        Map<String, String> map = new HashMap<>();
        map.put("promote_id", "0");
        map.put("type", "1");
        map.put("channel", AppUtils.getChannelName());
        // Both success and a server-side error go on to checkFinish, so a missing about-us payload
        // never blocks startup. Only the no-response callback schedules a retry.
        new MCHttp<AboutUsBean>(t, HttpConstant.API_PERSONAL_USER_ABOUT_US, map, "关于我们信息", false) {
            @Override
            protected void _onSuccess(AboutUsBean data, String msg, String json) {
                DataUtils.setPersistentAboutusInfo(data);
                checkFinish();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                checkFinish();
            }

            @Override
            protected void _onError() {
                // 网络错误
                OnLaunchFail();
            }
        };
    }

    /**
     * 登录流程
     */
    private void checkFinish() {
        // A stored user record means an earlier session. Its token is installed for the following
        // requests before being verified.
        UserInfoDB userInfoDB = DataUtils.getPersistentUserInfo();
        if (userInfoDB != null) {
            HttpCom.setToken(userInfoDB.token);
            checkTokenIsValid();
        } else {
            // Any pending retry is cancelled before leaving, otherwise it could rerun checkVersion
            // after navigation.
            if (mTimer != null) {
                mTimer.cancel();
            }
            Intent it = new Intent(LaunchActivity.this, LoginActivity.class);
            it.putExtra("push", pushBundle);
            it.putExtra("agrement", mCheckAgrement);
            startActivity(it);
            finish();
        }
    }

    /**
     * 检查token是否有效
     */
    private void checkTokenIsValid() {
        Map<String, String> map = new HashMap<>();
        map.put("channel", AppUtils.getChannelName());
        map.put("versioncode", AppUtils.getVersionCode() + "");

        Type t = new TypeToken<HttpResult<String>>() {
        }.getType();
        new MCHttp<String>(t, HttpConstant.API_TOKEN_IS_VALID, map, "检查token是否过期", true) {
            @Override
            protected void _onSuccess(String data, String msg, String json) {
                updateUserInfo();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                // Any server error here is handled as a rejected token: the stored user and token
                // are cleared before opening login, so that session is not reused.
                DataUtils.deletePersistentUserInfo();
                HttpCom.setToken("");
                if (mTimer != null) {
                    mTimer.cancel();
                }
                Intent it = new Intent(LaunchActivity.this, LoginActivity.class);
                it.putExtra("push", pushBundle);
                it.putExtra("agrement", mCheckAgrement);
                startActivity(it);
                finish();
            }

            @Override
            protected void _onError() {
                // 网络错误
                OnLaunchFail();
            }
        };
    }

    /**
     * 更新用户信息
     */
    private void updateUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        Type t = new TypeToken<HttpResult<UserInfoBean>>() {
        }.getType();
        // Unlike the earlier steps, a server error here also goes to OnLaunchFail, so the whole
        // chain repeats from checkVersion.
        new MCHttp<UserInfoBean>(t, HttpConstant.API_USERINFO_GET, map, "查询用户信息", true) {
            @Override
            protected void _onSuccess(UserInfoBean info, String msg, String json) {
                DataUtils.setUserInfo(info);
                // Reads the uid back from persisted user info, so it depends on setUserInfo having
                // stored it on the line above.
                FileUtils.InitUserDir(DataUtils.getPersistentUserInfo().uid);
                if (mTimer != null) {
                    mTimer.cancel();
                }
                Intent it = new Intent(LaunchActivity.this, MainActivity.class);
                it.putExtra("push", pushBundle);
                startActivity(it);
                finish();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                OnLaunchFail();
            }

            @Override
            protected void _onError() {
                OnLaunchFail();
            }
        };
    }


    /**
     * 启动失败弹窗提示
     */
    private void OnLaunchFail() {
        // When online, the retry is scheduled at once. When offline, a dialog with only a confirm
        // button waits for the user before scheduling.
        if (NetworkUtils.isNetworkOk()) {
            MessageTipUtils.error("服务器通讯异常，正在重新尝试...");
            createRestartTask();
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LaunchActivity.this)
                    .setMessage("网络连接失败，请查检网络是否正常！")   //内容
                    .setTitle("温馨提示")   //标题
                    .setPositiveButton("已开启", new DialogInterface.OnClickListener() {   //确定
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MessageTipUtils.error("服务器通讯异常，正在重新尝试...");
                            createRestartTask();
                        }
                    });
            AlertDialog dialog = alertDialogBuilder.create();
            ViewUtils.showAlertDialog(dialog);
        }
    }

    /**
     * 定时重启服务
     */
    private void createRestartTask() {
        // Timer runs the task on its own background thread, so restart switches to the UI thread
        // before issuing requests.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                restart();
            }
        };
        // Cancelling the previous timer keeps at most one retry pending when failures overlap.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        // The delay is 2000 ms; a failure at t=0 requests version info again at about t=2s.
        mTimer.schedule(task, 2000);
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    private void restart() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkVersion();
            }
        });
    }

    /**
     * 用户协议
     */
    private void showUserAgrment() {
        // Returning users skip the dialog. Both paths call BaseApplication.onStart right before
        // checkVersion, so that call happens only after the agreement gate is passed.
        if (!DataUtils.isFirstLogin()) {//是否第一次登录,非第一次登录就进行用户登录流程
            BaseApplication.getInstance().onStart();
            checkVersion();
            return;
        }
        // The chain waits for the accept button; the dialog's close button ends the process
        // instead.
        UserAgreement UserAgreement = new UserAgreement(this);
        UserAgreement.setClickListener(new UserAgreement.OnClickListener() {
            @Override
            public void onClick() {
                mCheckAgrement = true;
                BaseApplication.getInstance().onStart();
                checkVersion();
            }
        });
        UserAgreement.show();
    }
}
