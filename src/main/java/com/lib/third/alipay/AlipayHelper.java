/*
 * Runs Alipay payment and authorization through the Alipay SDK and reports each outcome to one
 * shared PlatformActionListener. Pay and getAuthInfo call the blocking SDK task on a new thread.
 * The returned result map is handed to a static Handler as a Message tagged with a flag.
 * handleMessage turns the map into a result object and calls onComplete, onError or onCancel. The
 * activity and listener are static fields shared by every call, so setActivity must come before a
 * request, and a listener set later replaces the earlier one even for results still pending.
 */
package com.lib.third.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.lib.third.Platform;
import com.lib.third.PlatformActionListener;
import com.lib.utils.LOG;

import java.util.HashMap;
import java.util.Map;

/**
 * 阿里支付
 */

public class AlipayHelper {

    /**
     * Message.what tags that tell handleMessage whether msg.obj holds a payment result map or an
     * authorization result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Static, so only one activity and one listener are held at a time for all requests; while the
     * listener is null, every result is dropped without notice.
     */
    private static Activity mActivity;
    private static PlatformActionListener mListener;

    public static void setActivity(Activity activity) {
        mActivity = activity;
    }

    public static void setListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /**
     * No Looper is passed, so the Handler binds to the looper of the thread that initializes this
     * class, and handleMessage runs there rather than on the worker threads that send the results.
     */
    private static Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。

                        Platform platform = new Platform("alipay");
                        if (mListener != null) {
                            // Success reports action code 10, the code this class uses for
                            // payment, with no data map.
                            mListener.onComplete(platform, 10, null);
                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Platform platform = new Platform("alipay");
                        if (mListener != null) {
                            // Any other status, including a missing one, is reported as an error,
                            // because TextUtils.equals on null is false; payment never reaches
                            // onCancel.
                            mListener.onError(platform, 10, null);
                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    // 只记录状态码，不记录授权码
                    LOG.info("支付宝用户信息", String.valueOf(((Map<?, ?>) msg.obj).get("resultStatus")));
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // Both checks must pass; status 9000 with any result code other than 200
                        // still falls to the failure branch.
                        String authcode = authResult.getAuthCode();
                        HashMap<String, String> result = new HashMap<>();
                        // The auth code goes to the listener under the key authorcode, together
                        // with action code 8.
                        result.put("authorcode", authcode);

                        Platform platform = new Platform("alipay");
                        if (mListener != null) {
                            mListener.onComplete(platform, 8, result);
                        }
                    } else {
                        // 其他状态值则为授权失败

                        if (TextUtils.isEmpty(authResult.getAuthCode())) {
                            // An empty or missing auth code is reported as a cancel; a failing
                            // status that still carries an auth code is reported as an error.
                            Platform platform = new Platform("alipay");
                            if (mListener != null) {
                                mListener.onCancel(platform, 8);
                            }
                        } else {
                            Platform platform = new Platform("alipay");
                            if (mListener != null) {
                                mListener.onError(platform, 8, null);
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        ;
    };

    /**
     * 调用支付宝支付
     */
    public static void Pay(final String orderInfo) {
        // payV2 blocks until the SDK returns, so it runs on a new thread, and its result map goes
        // back through mHandler instead of calling the listener from here.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // mActivity is read when the thread runs, not when Pay is called, so a setActivity
                // call made in between changes which activity the SDK gets.
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(orderInfo,true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 调用支付宝获取用户信息
     */
    private void getAuthInfo(final String authinfo) {
        // Same pattern as Pay, but it calls authV2 and uses the SDK_AUTH_FLAG tag, so
        // handleMessage takes the authorization branch.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                AuthTask authTask = new AuthTask(mActivity);
                Map<String,String> authResult = authTask.authV2(authinfo, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = authResult;
                mHandler.sendMessage(msg);
            }
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }
}
