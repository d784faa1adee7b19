/*
 * Sends a token-free, uncached POST from its constructor and hands the raw response text to
 * _onSuccess, or a fixed message string on network error to _onError, on the thread whose Looper
 * the Handler bound to. No JSON checking is done.
 */
package com.lib.http;

import android.os.Handler;
import android.os.Message;

import com.lib.utils.LOG;

import java.util.Map;

public abstract class MCHttp2 {

    private String tag = "";

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCom.HTTP_ERROR:
                    LOG.error(tag + "网络异常", msg.obj.toString());
                    _onError("网络异常");
                   break;
                case HttpCom.HTTP_CACHE:
                case HttpCom.HTTP_SUCCESS:
                    String s = msg.obj.toString();// 取返回字符串
                    LOG.debug(tag, s);
                    _onSuccess(s);
                    break;
                // A cancelled request sends HTTP_CANCEL, which lands here, so neither hook runs
                // after Cancel.
                default:
                    break;
            }
        }
    };

    //取消连接
    public void Cancel() {
        if (post != null) post.cancel();
    }

    ;

    // 当HTTP状态获取错误/执行回调时发生
    protected abstract void _onError(String s);

    // 当HTTP状态获取成功/HTTPResult--》Json成功
    protected abstract void _onSuccess(String result);

    private org.xutils.common.Callback.Cancelable post = null;

    private String url;

    public MCHttp2(String URL, Map<String, String> reqparams, String TAG) {
        url = URL;
        tag = TAG;
        post = HttpCom.POST(handler, url, reqparams, false, TAG, false);
    }

    ;
}
