/*
 * Stand-in for the QQ SDK's UserInfo (com.tencent.connect): not served here. Asks for the
 * user's QQ profile, which needs a QQ sign-in; QQ is not installed here, so getUserInfo answers
 * onError.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(Tencent.ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
    }
}
