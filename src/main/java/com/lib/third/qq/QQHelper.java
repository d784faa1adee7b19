/*
 * Wraps the Tencent QQ SDK for login, logout and sharing to QQ or Qzone, and reports outcomes to
 * one static PlatformActionListener with action code 8 for login and 9 for sharing. init creates
 * the Tencent instance lazily and keeps it in a static field; the login and share methods check
 * that QQ is installed before calling the SDK. The hosting activity must pass its results to
 * OnResult so they reach loginListener or sharedListener. A successful login then chains through
 * getUnionId and updateUserInfo, and only the profile step reports completion, with a map of user
 * fields.
 */
package com.lib.third.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.lib.third.Platform;
import com.lib.third.PlatformActionListener;
import com.lib.utils.LOG;
import com.lib.utils.MessageTipUtils;
import com.tencent.connect.UnionInfo;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

public class QQHelper {

    /**
     * APP_ID is read only when init first creates the Tencent instance, so changing it afterwards
     * does not affect an existing instance; APP_UNIONID is filled in by getUnionId.
     */
    private static String APP_ID = "";
    private static String APP_UNIONID = "";
    private static String APP_SECRET = "";

    private static int mSharedType;
    private static Activity mActivity;
    private static PlatformActionListener mListener;

    /**
     * Created on the first init and reused by every later call; while it is still null, OnResult
     * and Logout do nothing.
     */
    public static Tencent mTencent;


    public static void setAppID(String appid) {
        APP_ID = appid;
    }
    public static void setAppSecret(String appSecret) {
        APP_SECRET = appSecret;
    }

    public static void setActivity(Activity activity) {
        mActivity = activity;
    }
    public static void setListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /**
     * Builds the instance only once, from the application context and a file-provider authority
     * made from the package name, and passes the device model along with the permission flag; it
     * always returns true.
     */
    private static boolean init() {
        if(mTencent == null) {
            mTencent = Tencent.createInstance(APP_ID, x.app(), x.app().getPackageName()+".fileprovider");
            Tencent.setIsPermissionGranted(true, Build.MODEL);
        }

        return true;
    }

    /**
     * Calls init first, so it can be called before any other method of this class.
     */
    public static boolean isInstalled() {
        init();

        return mTencent.isQQInstalled(mActivity);
    }

    /**
     * QQ登录
     */
    public static void Login() {
        init();
        // isInstalled runs init again, which does nothing once the instance exists.
        if(!isInstalled()) {
            MessageTipUtils.info("请先安装QQ");

            Platform platform = new Platform("qq");
            if(mListener != null) {
                // A missing QQ app shows a tip and is reported as a login error, and the SDK is
                // never called.
                mListener.onError(platform, 8, null);
            }

            return;
        }

        // The outcome arrives later at loginListener; the hosting activity's results come in
        // through OnResult.
        mTencent.login(mActivity, "all", loginListener);
        LOG.info("QQ", "请求登陆");
    }

    /**
     * QQ登出
     */
    public static void Logout() {
        // Logout skips init, so it does nothing before any login or share has created the
        // instance.
        if (mTencent != null) {
            mTencent.logout(x.app());
        }
    }

    /**
     * QQ分享
     */
    public static void shareToQQ(String title, String summary, String targetUrl, String imageUrl) {
        init();
        if(!isInstalled()) {
            MessageTipUtils.info("请先安装QQ");
            Platform platform = new Platform("qq");
            if(mListener != null) {
                mListener.onError(platform, 9, null);
            }

            return;
        }

        mSharedType  = 0;

        // The SDK reads the share from these keys; this method sends req_type 1, while
        // shareImageToQQ sends 5.
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        params.putString("imageUrl", imageUrl);
        mTencent.shareToQQ(mActivity, params, sharedListener);

        LOG.info("QQ", "请求分享");
    }

    /**
     * QQ分享图片
     */
    public static void shareImageToQQ(String FilePath) {
        init();
        if(!isInstalled()) {
            MessageTipUtils.info("请先安装QQ");

            Platform platform = new Platform("qq");
            if(mListener != null) {
                mListener.onError(platform, 9, null);
            }
            return;
        }
        mSharedType  = 0;

        final Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", FilePath);
        File temp = new File(FilePath);
        // 5*1024*1024 is 5,242,880 bytes; a file of that size or larger shows a toast and returns
        // without calling the listener, so no share outcome is reported.
        if(temp.length() >= 5*1024*1024) {// 限制分享文件的大小
            MessageTipUtils.toast("分享图片超出限制");
            return;
        }

        mTencent.shareToQQ(mActivity, params, sharedListener);

        LOG.info("QQ", "请求分享");
    }


    public static void shareToQZONE(String title, String summary, String targetUrl, String imageUrl) {
        init();
        if(!isInstalled()) {
            MessageTipUtils.info("请先安装QQ");

            Platform platform = new Platform("qq");
            if(mListener != null) {
                mListener.onError(platform, 9, null);
            }
            return;
        }
        mSharedType  = 1;

        // Qzone takes the image as a one-item list under imageUrl, unlike the single string that
        // shareToQQ sends.
        ArrayList<String> imgArrayList = new ArrayList<String>();
        imgArrayList.add(imageUrl);

        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl",targetUrl);
        params.putStringArrayList("imageUrl", imgArrayList);
        mTencent.shareToQzone(mActivity, params, sharedListener);

        LOG.info("QQ", "请求分享空间");
    }

    /**
     * QQ分享图片到空间
     */
    public static void shareImageToQZONE(String imageUrl) {
        init();
        if(!isInstalled()) {
            MessageTipUtils.info("请先安装QQ");

            Platform platform = new Platform("qq");
            if(mListener != null) {
                mListener.onError(platform, 9, null);
            }
            return;
        }
        mSharedType  = 1;

        ArrayList<String> imgArrayList = new ArrayList<String>();
        imgArrayList.add(imageUrl);

        final Bundle params = new Bundle();
        // Uses publishToQzone instead of shareToQzone, with req_type 3 and only the image list.
        params.putInt("req_type", 3);
        params.putStringArrayList("imageUrl", imgArrayList);
        mTencent.publishToQzone(mActivity, params, sharedListener);

        LOG.info("QQ", "请求分享空间");
    }

    /**
     * The hosting activity must forward its activity results here: request code 11101 goes to
     * loginListener, 10103 and 10104 go to sharedListener, and any other code is ignored.
     */
    public static void OnResult(int requestCode, int resultCode, Intent data) {
        if(mTencent != null) {
            if (requestCode == 11101) {
                Tencent.handleResultData(data, loginListener);
            }else if(requestCode == 10103
                    || requestCode == 10104){
                Tencent.handleResultData(data, sharedListener);
            }
        }
    }

    //QQ登录监听
    private static IUiListener loginListener = new IUiListener() {
        @Override
        public void onComplete(Object values) {
            JSONObject object = ((JSONObject) values);
            // A null or empty object is treated as an error, because the openid and token fields
            // are required below.
            if(object == null || object.length() <= 0) {
                Platform platform = new Platform("qq");
                if(mListener != null) {
                    mListener.onError(platform, 8, null);
                }
                return;
            }

            try {
                // 只记录openid，不记录access_token
                LOG.info("QQ授权信息", object.optString("openid"));
                // getString throws JSONException when a key is missing, so a response without
                // openid, access_token or expires_in becomes a login error.
                String openID = object.getString("openid");
                String accessToken = object.getString("access_token");
                String expires = object.getString("expires_in");
                mTencent.setOpenId(openID);
                // The openid and token must be on mTencent before getUnionId, because UnionInfo and
                // UserInfo are built from getQQToken().
                mTencent.setAccessToken(accessToken, expires);

                // Login success is reported only after the union id and then the profile arrive,
                // not here.
                getUnionId();

            } catch (JSONException e) {
                e.printStackTrace();
                Platform platform = new Platform("qq");
                if(mListener != null) {
                    mListener.onError(platform, 8, null);
                }
            }
        }

        @Override
        public void onError(UiError uiError) {
            Platform platform = new Platform("qq");
            if(mListener != null) {
                mListener.onError(platform, 8, null);
            }
        }

        @Override
        public void onCancel() {
            Platform platform = new Platform("qq");
            if(mListener != null) {
                mListener.onCancel(platform, 8);
            }
        }

        @Override
        public void onWarning(int i) {

        }

    };

    /**
     * QQ分享监听
     */
    private static IUiListener sharedListener = new IUiListener(){
        @Override
        public void onComplete(Object values) {
            // Every completed share reports action code 9 with no data, whatever the SDK put in
            // values.
            Platform platform = new Platform("qq");
            if(mListener != null) {
                mListener.onComplete(platform, 9, null);
            }
        }

        @Override
        public void onError(UiError uiError) {
            Platform platform = new Platform("qq");
            if(mListener != null) {
                mListener.onError(platform, 9, null);
            }
        }

        @Override
        public void onCancel() {
            Platform platform = new Platform("qq");
            if(mListener != null) {
                mListener.onCancel(platform, 9);
            }
        }

        @Override
        public void onWarning(int i) {

        }

    };

    /**
     * 更新用户信息
     */
    private static void updateUserInfo() {
        // Last step of the login chain; its onComplete is the only place where a successful login
        // reaches the listener.
        IUiListener listener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                try {
                    String result = response.toString();
                    LOG.info("QQ用户信息", result);

                    JSONObject obj = new JSONObject(result);

                    HashMap<String, String> res = new HashMap<>();
                    // APP_UNIONID was set by getUnionId just before this call, so that step must
                    // run first.
                    res.put("unionid", APP_UNIONID);
                    res.put("nickname", (String) obj.get("nickname"));
                    // The token is read back from mTencent, where loginListener stored it.
                    res.put("access_token", mTencent.getAccessToken());
                    res.put("head_icon", (String) obj.get("figureurl_qq_1"));
                    // A gender of 男 maps to "1" and any other value to "0"; third_login_type is
                    // always "4".
                    res.put("sex", ((String) obj.get("gender")).equals("男") ? "1" : "0");
                    res.put("third_login_type", "4");
                    Platform platform = new Platform("qq");
                    if(mListener != null) {
                        mListener.onComplete(platform, 8, res);
                    }
                } catch (JSONException e) {
                    // obj.get throws JSONException for a missing field, which is reported as a
                    // login error.
                    e.printStackTrace();
                    Platform platform = new Platform("qq");
                    if(mListener != null) {
                        mListener.onError(platform, 8, null);
                    }

                }
            }

            @Override
            public void onError(UiError uiError) {
                Platform platform = new Platform("qq");
                if(mListener != null) {
                    mListener.onError(platform, 8, null);
                }
            }

            @Override
            public void onCancel() {
                Platform platform = new Platform("qq");
                if(mListener != null) {
                    mListener.onCancel(platform, 8);
                }
            }

            @Override
            public void onWarning(int i) {

            }

        };

        // Built from the token that loginListener stored, so the profile request carries the
        // logged-in openid and access token.
        UserInfo info = new UserInfo(mActivity, mTencent.getQQToken());
        info.getUserInfo(listener);
    }
    /**
     * Second step of the login chain; any error or cancel here ends the chain with action code 8.
     */
    private static void getUnionId() {
        IUiListener listener = new IUiListener() {

            @Override
            public void onError(UiError e) {
                Platform platform = new Platform("qq");
                if(mListener != null) {
                    mListener.onError(platform, 8, null);
                }
            }

            @Override
            public void onComplete(final Object response) {
                // A null response is an error; a non-null one is cast to JSONObject.
                if (response == null) {
                    Platform platform = new Platform("qq");
                    if(mListener != null) {
                        mListener.onError(platform, 8, null);
                    }
                    return;
                }

                JSONObject jsonObject = (JSONObject) response;

                try {
                    LOG.info("QQ unionid", jsonObject.toString());
                    // Kept in the static field so updateUserInfo can put it into the result map.
                    APP_UNIONID = jsonObject.getString("unionid");

                    updateUserInfo();

                } catch (Exception e) {
                    // The broad catch turns a missing unionid, or anything thrown while starting
                    // updateUserInfo, into a login error.
                    Platform platform = new Platform("qq");
                    if(mListener != null) {
                        mListener.onError(platform, 8, null);
                    }
                }
            }

            @Override
            public void onCancel() {
                Platform platform = new Platform("qq");
                if(mListener != null) {
                    mListener.onCancel(platform, 8);
                }
            }

            @Override
            public void onWarning(int arg0) {

            }

        };

        UnionInfo union = new UnionInfo(mActivity, mTencent.getQQToken());
        union.getUnionId(listener);

    }
}
