/*
 * Stand-in for the QQ SDK's UnionInfo (com.tencent.connect): not served here. Asks for the
 * user's QQ union id, which needs a QQ sign-in; QQ is not installed here, so getUnionId answers
 * onError.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class UnionInfo {

    public UnionInfo(Context context, QQToken token) {
    }

    public void getUnionId(IUiListener listener) {
        listener.onError(new UiError(Tencent.ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
    }
}
