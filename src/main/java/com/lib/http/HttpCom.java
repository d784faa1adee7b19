/*
 * Sends form POST requests through the xUtils HTTP client and turns each outcome into an Android
 * Handler message whose what field is one of the four status codes below and whose obj carries the
 * response text. Every request gets the app version code and platform added, plus the shared
 * static token when asked for, so setToken must run before any token-using call. getData and
 * toString convert between JSON and HttpResult with Gson and return null on failure.
 */
package com.lib.http;

import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.google.gson.Gson;
import com.lib.utils.AppUtils;
import com.lib.utils.LOG;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpCom {

    /**
     * Values of Message.what sent to the caller's handler; HTTP_CANCEL messages carry no obj.
     */
    public static final int HTTP_SUCCESS = 1;//连接成功
    public static final int HTTP_CACHE = 2;//缓存数据
    public static final int HTTP_ERROR = 3;//连接失败
    public static final int HTTP_CANCEL = 4;//连接取消

    /**
     * Shared by all requests and null until setToken is called; while it is null, every POST with
     * useToken returns null without sending anything.
     */
    private static String mToken = null;//Token
    /**
     * MCHttp reads this so that an expired-user reply from this URL is treated as an ordinary
     * error and not broadcast.
     */
    private static String mTokenUrl = null;//检测Token的URL

    public static void setToken(String s) {
        mToken = s;
    }

    public static String getToken() {
        return mToken;
    }

    public static void setCheckTokenUrl(String s) {
        mTokenUrl = s;//设置检测Token的URL
    }

    public static String getCheckTokenUrl() {
        return mTokenUrl;
    }

    /**
     * 设置PostField
     *
     * @param url       URL
     * @param oPostData Post数据
     * @param requestId requestId
     * @param useToken  是否使用Token
     */
    public static Callback.Cancelable POST(final Handler handler, final String url, Map<String, String> oPostData, boolean useToken, final String requestId, final Boolean bEnableCache) {
        // A passed map is filled in place, so the caller's own map ends up holding versioncode,
        // phonesys and possibly token.
        if (oPostData == null)
            oPostData = new HashMap<>();
        oPostData.put("versioncode", AppUtils.getVersionCode() + "");//版本号
        oPostData.put("phonesys", "android");
        //Token
        if (useToken) {
            if (HttpCom.getToken() == null) {
                LOG.error(requestId + "获取Token失败", url);
                // No request is made and no Message is sent, so a handler-based caller gets no
                // callback at all.
                return null;
            } else
                oPostData.put("token", HttpCom.getToken());
        }
        String params = new String();
        RequestParams request = new RequestParams(url);
        request.setMultipart(true);
        request.setConnectTimeout(30 * 1000);// 超时时间
        request.setReadTimeout(30 * 1000);// 读取超时
        if (oPostData != null) {
            // 添加Post数据
            for (Map.Entry<String, String> entry : oPostData.entrySet()) {
                // 刚开始为"?"，之后每一步为"&"
                request.addBodyParameter(entry.getKey(), entry.getValue(), "multipart/form-data");
                // params is only used for the debug log: entries a=1 and token=abc give
                // "?a=1&token=***" in the map's iteration order, so the token value never reaches
                // the log.
                if (params.isEmpty())
                    params += "?";
                else
                    params += "&";
                // 形成字符串
                params += entry.getKey();
                params += "=";
                // Token不写入日志
                params += "token".equals(entry.getKey()) ? "***" : entry.getValue();
            }
        }
        LOG.debug(requestId, url + params);//调试时打印连接/
        // Callbacks never call the caller directly; each result is wrapped in a Message so the
        // handler processes it on its own thread.
        return x.http().post(request, new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String s) {
                // Cached text is Base64-decoded and read as UTF-8; returns true after sending
                // HTTP_CACHE, or false with nothing sent when caching is off.
                if (bEnableCache) {
                    try {
                        //首先进行Base64解码
                        byte[] asBytes = Base64.decode(s, Base64.DEFAULT);
                        String res = new String(asBytes, "utf-8");
                        Message msg = new Message();
                        msg.what = HTTP_CACHE;
                        // Every occurrence of the text null is replaced by two quote characters,
                        // so JSON null values reach the parser as empty strings.
                        msg.obj = res.replace("null", "\"\"");
                        handler.sendMessage(msg);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        LOG.error("POST缓存回调出错：", e.toString());
                    }
                    return true;
                } else {
                    return false;
                }
            }
            @Override
            public void onSuccess(String result) {
                try {
                    Message msg = new Message();
                    msg.what = HTTP_SUCCESS;
                    msg.obj = result.replace("null", "\"\"");
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    LOG.error("POST成功回调出错：", e.toString());
                }
            }
            @Override
            public void onError(Throwable arg0, boolean arg1) {
                try {
                    Message msg = new Message();
                    msg.what = HTTP_ERROR;
                    msg.obj = arg0.toString();
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    LOG.error("POST失败回调出错：", e.toString());
                }
            }
            @Override
            public void onCancelled(Callback.CancelledException arg0) {
                try {
                    Message msg = new Message();
                    msg.what = HTTP_CANCEL;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    LOG.error("POST取消回调出错：", e.toString());
                }
            }
            @Override
            public void onFinished() {
            }
        });
    }

    //获取后台返回数据
    public static <T> HttpResult<T> getData(String json, Type type, String requestId) {
        // Returns null both when Gson throws on malformed JSON and when it yields null, so callers
        // cannot tell the two apart.
        HttpResult<T> result = null;

        try {
            Gson gson = new Gson();
            result = gson.fromJson(json, type);
        } catch (Exception e) {
            LOG.error(requestId + "解析失败", e.toString());
            return null;
        }
        return result;
    }

    public static <T> String toString(HttpResult<T> last, Type type, String requestId) {
        String sRet = null;
        try {
            Gson gson = new Gson();
            sRet = gson.toJson(last, type);
        } catch (Exception e) {
            LOG.error(requestId + "序列化失败", e.toString());
            return null;
        }
        return sRet;
    }
}
