/*
 * Callback contract for third-party requests. Each outcome (completion with a result map, error
 * with a cause, refusal or cancellation) receives the platform and the action code.
 */
package com.lib.third;

import java.util.HashMap;

/**
 * 第三方登录、分享、支付的结果回调。action 为请求的种类：8 登录，9 分享，10 支付。
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, String> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onRefuse(Platform platform, int action);

    void onCancel(Platform platform, int action);
}
