/*
 * Receives payment outcomes through the platform listener interface and turns them into toasts and
 * a success broadcast. Each of the four callbacks acts only when action is 10: it packs a message
 * code into a Message and posts it to sHandler. The handler is built with the no-argument
 * constructor, so it runs on the looper of the thread that created this object. It dismisses
 * loadDialog if one is set, logs the outcome and shows a toast. On completion it also broadcasts
 * "com.third.shoppay" or "com.third.pay" with status success, depending on bPayFromShop.
 */
package com.app.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.view.LoadDialog;
import com.lib.third.Platform;
import com.lib.third.PlatformActionListener;
import com.lib.utils.LOG;
import com.lib.utils.ViewUtils;

import java.util.HashMap;

import org.xutils.x;

public class PayCallBack implements PlatformActionListener {
    private Activity mActivity;
    private int mPlatformType;
    private LoadDialog loadDialog;
    /**
     * This flag chooses which broadcast action signals success; PayActivity passes false.
     */
    private boolean bPayFromShop;

    public PayCallBack(Activity activity, int type, boolean from) {
        mActivity = activity;
        mPlatformType = type;
        bPayFromShop = from;
    }

    /**
     * Returns the type given to the constructor; PayActivity passes 4.
     */
    int getPlatformType() {
        return mPlatformType;
    }

    /**
     * These codes only need to be distinct from each other; handleMessage switches on them through
     * msg.what.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    private static final int MSG_AUTH_REFUSE = 4;

    @SuppressLint("HandlerLeak")
    Handler sHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUTH_CANCEL:
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                    Log.e("第三方支付", "取消");
                    ViewUtils.showToast("支付取消");
                    break;
                case MSG_AUTH_ERROR:
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                    Log.e("第三方支付", "失败");
                    ViewUtils.showToast("支付失败");
                    break;
                case MSG_AUTH_COMPLETE:
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }

                    // true sends "com.third.shoppay" and false sends "com.third.pay", which is the
                    // action PayActivity's receiver listens for.
                    if (bPayFromShop) {
                        Intent intent = new Intent("com.third.shoppay");
                        intent.putExtra("status", "success");
                        LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                    } else {
                        Intent intent = new Intent("com.third.pay");
                        intent.putExtra("status", "success");
                        LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                    }

                    Log.e("第三方支付", "成功");
                    ViewUtils.showToast("支付成功");

                    break;
                // A refusal shows the same toast as a cancel, but is logged separately.
                case MSG_AUTH_REFUSE:
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                    Log.e("第三方支付", "拒绝");
                    ViewUtils.showToast("支付取消");
                    break;
            }
        }
    };

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, String> res) {
        LOG.info("支付回调", "成功");
        // Callbacks with any other action value are logged and then dropped. arg2 and obj are
        // filled in, but handleMessage reads only what.
        if (action == 10) {
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;
            msg.arg2 = action;
            msg.obj = res;
            // Posting through the handler makes the dialog, toast and broadcast work run on the
            // handler's looper thread rather than on the thread that called back.
            sHandler.sendMessage(msg);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        LOG.info("支付回调", "错误");
        if (action == 10) {
            Message msg = new Message();
            msg.what = MSG_AUTH_ERROR;
            msg.arg2 = action;
            sHandler.sendMessage(msg);
        }
    }

    @Override
    public void onRefuse(Platform platform, int action) {
        LOG.info("支付回调", "拒绝");
        if (action == 10) {
            Message msg = new Message();
            msg.what = MSG_AUTH_REFUSE;
            msg.arg2 = action;
            sHandler.sendMessage(msg);
        }
    }

    @Override
    public void onCancel(Platform platform, int action) {
        LOG.info("支付回调", "取消");
        if (action == 10) {
            Message msg = new Message();
            msg.what = MSG_AUTH_CANCEL;
            msg.arg2 = action;
            sHandler.sendMessage(msg);
        }
    }
}
