/*
 * Receives third-party authorization results, posts each one as a Message to a Handler and, when
 * authorization completes, exchanges the returned parameters for a server login. Only callbacks
 * whose action equals 8 are acted on; any other value is only logged. A successful server login is
 * stored and announced by a local "com.third.login" broadcast with status "success", which
 * LoginActivity listens for. When authorization completes, a loading dialog is shown on a separate
 * looper thread, and each Handler outcome dismisses it.
 */
package com.app.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.R;
import com.app.view.LoadDialog;
import com.data.DataUtils;
import com.data.bean.UserLoginBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.third.Platform;
import com.lib.third.PlatformActionListener;
import com.lib.utils.AppUtils;
import com.lib.utils.LOG;
import com.lib.utils.ViewUtils;

import java.util.HashMap;

import org.xutils.x;

public class LoginCallBack implements PlatformActionListener {
    /**
     * Codes carried in msg.what from the callbacks to sHandler.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    private static final int MSG_AUTH_REFUSE = 4;
    /**
     * Set by the creator; LoginActivity reads it in onActivityResult to decide whether to forward
     * activity results.
     */
    private int mPlatformType = 0;
    private Activity mActivity;
    /**
     * Null until the first completed authorization. It is never reset afterward, so a later
     * completion on the same object does not create or show another dialog.
     */
    private LoadDialog loadDialog;

    public LoginCallBack(Activity activity, int platformType) {
        this.mActivity = activity;
        this.mPlatformType = platformType;
    }

    int getPlatformType() {
        return this.mPlatformType;
    }

    public void onComplete(Platform platform, int action, HashMap<String, String> hashMap) {
        LOG.info("登录回调", "成功");
        if (action == 8) {
            if (loadDialog == null) {
                // The dialog is built on a new thread that prepares its own Looper and loops until
                // the dialog's dismiss listener quits it, so the thread ends when the dialog
                // closes.
                new Thread(new Runnable() {
                    public void run() {
                        Looper.prepare();
                        loadDialog = new LoadDialog(mActivity, R.style.MyDialogStyle);
                        loadDialog.setCancelable(false);
                        loadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            public void onDismiss(DialogInterface dialog) {
                                Looper.myLooper().quit();
                            }
                        });
                        loadDialog.show();
                        Looper.loop();
                    }
                }).start();
            }

            // The raw authorization map travels as msg.obj, and the handler adds entries to it
            // before sending it.
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;
            msg.arg2 = action;
            msg.obj = hashMap;
            // sHandler was created with no explicit Looper, so it runs on the thread that
            // constructed this callback; LoginActivity builds it from its click and initView
            // paths.
            this.sHandler.sendMessage(msg);
        }

    }

    public void onError(Platform platform, int action, Throwable arg2) {
        LOG.info("登录回调", "错误");
        if (action == 8) {
            Message msg = new Message();
            msg.what = MSG_AUTH_ERROR;
            msg.arg2 = action;
            this.sHandler.sendMessage(msg);
        }

    }

    public void onRefuse(Platform platform, int action) {
        LOG.info("登录回调", "拒绝");
        if (action == 8) {
            Message msg = new Message();
            msg.what = MSG_AUTH_REFUSE;
            msg.arg2 = action;
            this.sHandler.sendMessage(msg);
        }

    }

    public void onCancel(Platform arg0, int action) {
        LOG.info("登录回调", "取消");
        if (action == 8) {
            Message msg = new Message();
            msg.what = MSG_AUTH_CANCEL;
            msg.arg2 = action;
            this.sHandler.sendMessage(msg);
        }

    }

    // 授权信息的回调处理
    Handler sHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUTH_CANCEL:   // 授权取消
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                    Log.e("第三方登录", "取消");
                    ViewUtils.showToast("登录取消");
                    break;
                case MSG_AUTH_COMPLETE: // 授权成功
                    // The authorization map becomes the request body after adding promote_id "0"
                    // plus the device, channel and version code; any existing entries with those
                    // keys are overwritten.
                    HashMap<String, String> result = (HashMap<String, String>) msg.obj;// 授权返回的参数
                    result.put("promote_id", "0");
                    result.put("device", AppUtils.getPhoneName());
                    result.put("channel", AppUtils.getChannelName());
                    result.put("versioncode", "" + AppUtils.getVersionCode());

                    new MCHttp<UserLoginBean>(new TypeToken<HttpResult<UserLoginBean>>() {}.getType(), HttpConstant.API_USER_THIRD_LOGIN, result, "第三方登录", false) {
                        @Override
                        protected void _onSuccess(UserLoginBean bean, String msg, String json) {
                            // The login is stored before the broadcast, so the profile fetch that
                            // LoginActivity triggers runs after the save.
                            DataUtils.setPersistentUserInfo(bean);
                            if (loadDialog != null) {
                                loadDialog.dismiss();
                            }
                            Intent intent = new Intent("com.third.login");
                            intent.putExtra("status", "success");
                            // Sent through the application context from x.app() rather than
                            // through mActivity.
                            LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                        }

                        @Override
                        protected void _onError(int code, String msg, String json) {
                            // Server errors only dismiss the dialog; no broadcast is sent, so
                            // LoginActivity stays on its screen.
                            if (loadDialog != null) {
                                loadDialog.dismiss();
                            }
                        }

                        @Override
                        protected void _onError() {
                            if (loadDialog != null) {
                                loadDialog.dismiss();
                            }
                        }
                    };
                    break;
                // Authorization error and refusal are handled like cancel: they dismiss any
                // dialog, log and show a toast, and make no request.
                case MSG_AUTH_ERROR:    //授权失败
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                    Log.e("第三方登录", "失败");
                    ViewUtils.showToast("登录失败");
                    break;
                case MSG_AUTH_REFUSE:   //授权拒绝
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                    Log.e("第三方登录", "拒绝");
                    ViewUtils.showToast("登录拒绝");
                    break;
            }
        }
    };


}
