/*
 * Copies the WeChat and QQ app id and secret from string resources into the two helpers, using the
 * global x.app() context, which must already exist when init runs.
 */
package com.data.constant;

import com.app.R;
import com.lib.third.qq.QQHelper;
import com.lib.third.weixin.WXHelper;

import org.xutils.x;

/**
 * 第三方平台的 AppID 与 AppSecret，取自资源 res/values/platform.xml。
 */
public class PlatformConstant {

    // 在 Application.onCreate 中调用，之后才能使用微信和 QQ 的登录、分享与支付
    public static void init() {
        WXHelper.setAppID(x.app().getString(R.string.wx_app_id));
        WXHelper.setAppSecret(x.app().getString(R.string.wx_app_secret));
        QQHelper.setAppID(x.app().getString(R.string.qq_app_id));
        QQHelper.setAppSecret(x.app().getString(R.string.qq_app_secret));
    }
}
