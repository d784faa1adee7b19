/*
 * Wraps one HttpCom POST per instance, started in the constructor, and decodes the reply on the
 * handler's thread into calls to the abstract hooks. A reply with code 200 is parsed into
 * HttpResult of the given type and its data passed to _onSuccess; other codes go to the
 * three-argument _onError, while network and parse failures go to the no-argument one. Build
 * instances on a thread with a Looper, since the Handler binds to it.
 */
package com.lib.http;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lib.utils.LOG;
import com.lib.utils.MessageTipUtils;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

public abstract class MCHttp<T> {

    private String tag = "";

    private Type type = null;

    /**
     * Field initializers run before the constructor body, so this handler already exists when the
     * constructor passes it to HttpCom.POST.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String s = null;
            String errmsg = null;// 错误信息
            int errcode = 0;// 错误码
            switch (msg.what) {
                case HttpCom.HTTP_ERROR:
                    LOG.error(tag + "网络异常", msg.obj.toString());
                    MessageTipUtils.info("网络异常");
                    _onError();
                    break;
                case HttpCom.HTTP_CACHE:
                case HttpCom.HTTP_SUCCESS:
                    HttpResult<T> result = null;
                    try {
                        s = msg.obj.toString();// 取返回字符串
                        LOG.debug(tag, s);
                        JSONObject parser = new JSONObject(s);
                        // getInt and getString throw JSONException when code or msg is missing,
                        // which ends in the catch below.
                        errcode = parser.getInt("code");
                        errmsg = parser.getString("msg");
                        // 账号失效，发送广播，此后不再调用_onSuccess、_onError
                        if (errcode == HttpResultBaseCode.USER_EXPIRE && !url.equals(HttpCom.getCheckTokenUrl())) {
                            Intent intent = new Intent("api.user.token");
                            intent.putExtra("valid", false);
                            LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                        } else if (errcode != HttpResultBaseCode.OK) {
                            // 自动处理个别错误
                            _onError(errcode, errmsg, s);
                        } else // 创建HttpResult
                        {
                            result = HttpCom.getData(s, type, tag);
                            if (result != null) {
                                _onSuccess(result.getData(), errmsg, s);
                            } else {
                                // With allowEmtype set, a 200 reply that fails to parse still
                                // counts as success, with null data.
                                if(allowEmtype){
                                    _onSuccess(null, errmsg, s);
                                }else{
                                    LOG.error( "HttpResult解析失败", url );
                                    MessageTipUtils.info("数据解析失败");
                                    _onError();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LOG.error("MCHttp错误", "" + e.toString());
                        MessageTipUtils.info("数据解析错误");
                        _onError();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //取消连接
    public void Cancel() {
        // post is null when POST refused to send for lack of a token, and Cancel then does
        // nothing.
        if (post != null) post.cancel();
    }

    ;

    // 当HTTP状态获取错误/执行回调时发生
    protected abstract void _onError();

    protected abstract void _onError(int code, String msg, String json);

    // 当HTTP状态获取成功/HTTPResult--》Json成功
    protected abstract void _onSuccess(T data, String msg, String json);

    private org.xutils.common.Callback.Cancelable post = null;

    private String url;
    private boolean allowEmtype;

    public MCHttp(Type type, String URL, Map<String, String> reqparams, String TAG, boolean userToken) {
        this.type = type;
        url = URL;
        tag = TAG;
        allowEmtype=false;
        // Caching is always disabled here, so HTTP_CACHE never arrives from these requests.
        post = HttpCom.POST(handler, url, reqparams, userToken, TAG, false);
    }

    public MCHttp(Type type, String URL, Map<String, String> reqparams, String TAG, boolean userToken, boolean emtype) {
        this.type = type;
        url = URL;
        tag = TAG;
        allowEmtype=emtype;
        post = HttpCom.POST(handler, url, reqparams, userToken, TAG, false);
    }

    ;
}
