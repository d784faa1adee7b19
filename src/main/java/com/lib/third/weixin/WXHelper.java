/*
 * Wraps the WeChat Open SDK for login, payment and sharing behind static methods that share one
 * lazily created IWXAPI, one listener and one pending login state. Each public entry point calls
 * init, checks that WeChat is installed, reports onError to the listener and returns when it
 * isn't, and otherwise builds an SDK request and sends it. Results come back through OnResult and
 * OnPayResult, which receive BaseResp objects from outside this class. A successful login response
 * starts a two-step HTTP chain, GetAccessToken then GetUserInfo, on worker threads that ends in
 * onComplete with a user map. setAppID, and for login setAppSecret, must be called before anything
 * that triggers init.
 */
package com.lib.third.weixin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.lib.http.HttpUtil;
import com.lib.third.Platform;
import com.lib.third.PlatformActionListener;
import com.lib.utils.BitmapHelper;
import com.lib.utils.LOG;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.SecureRandom;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

public class WXHelper
{
    /**
     * Empty until setAppID runs; init reads it only once, when it creates sWXApi, so a later
     * change reaches Pay's appId but not the registered API.
     */
    private static String APP_ID = "";
    /**
     * Read only when GetAccessToken builds its URL, so it must be set before a login response
     * arrives.
     */
    private static String APP_SECRET = "";

    public static final int WEIXIN_SHARE_TYPE_TALK = 0; //聊天界面
    public static final int WEIXIN_SHARE_TYPE_FRENDS = 1; //朋友圈
    public static final int WEIXIN_SHARE_TYPE_FAVORITE = 2; //收藏

    /**
     * Created on first use by init and never replaced afterwards.
     */
    public static IWXAPI sWXApi;
    /**
     * One listener for login, pay and share results; whichever call last passed a non-null
     * listener receives every later callback.
     */
    private static PlatformActionListener mListener;

    private static int mSharedType;

    /**
     * Holds the random state of the latest Login until a matching auth response clears it; a new
     * Login overwrites it, so only the latest request can match.
     */
    private static String mAuthState;

    public static void setAppID(String appID)
    {
        APP_ID = appID;
    }

    public static void setAppSecret(String appSecret)
    {
        APP_SECRET = appSecret;
    }

    public static void setListener(PlatformActionListener listener)
    {
        mListener = listener;
    }

    /**
     * Creates and registers the API only when sWXApi is null, using the application context from
     * x.app(), so repeated calls are cheap; it always returns true.
     */
    private static boolean init()
    {
        if (sWXApi == null)
        {
            sWXApi = WXAPIFactory.createWXAPI(x.app(), APP_ID, true);
            sWXApi.registerApp(APP_ID);
        }
        return true;
    }

    /**
     * Calls init itself, so it can be the first method used.
     */
    public static boolean isInstalled()
    {
        init();
        if (sWXApi.isWXAppInstalled() == false)
        {
            return false;
        }
        return true;
    }

    /**
     * A null listener keeps the previously set one rather than clearing it.
     */
    public static void Login(PlatformActionListener listener)
    {
        init();

        if (listener != null)
        {
            mListener = listener;
        }

        if (isInstalled() == false)
        {
            MessageTipUtils.info("请先安装微信");
            Platform platform = new Platform("weixin");
            // Login failures report code 8, the same code used by the auth branches of OnResult
            // and by both HTTP steps.
            if (mListener != null)
            {
                mListener.onError(platform, 8, null);
            }
            return;
        }

        // send oauth request
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The fresh state is stored before sending so OnResult can compare the response's state
        // against it.
        mAuthState = buildAuthState();
        req.state = mAuthState;
        sWXApi.sendReq(req);

        LOG.info("微信", "请求登陆");
    }

    public static void Logout()
    {
        if (sWXApi != null)
        {
            sWXApi.unregisterApp();
        }
    }

    /**
     * Every argument is copied into PayReq unchanged; appId comes from APP_ID at call time.
     */
    public static void Pay(String partnerId, String prepayId, String nonceStr, String timeStamp, String packageValue, String sign, String extData, PlatformActionListener listener)
    {
        init();
        if (listener != null)
        {
            mListener = listener;
        }
        if (isInstalled() == false)
        {
            MessageTipUtils.info("请先安装微信");
            Platform platform = new Platform("weixin");
            if (mListener != null)
            {
                // Pay failures report code 10, matching OnPayResult.
                mListener.onError(platform, 10, null);
            }
            return;
        }

        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = packageValue;
        req.sign = sign;
        req.extData = extData;

        sWXApi.sendReq(req);

        LOG.info("微信", "请求支付");
    }

    public static void shareText(int type, String text)
    {
        init();

        if (isInstalled() == false)
        {
            MessageTipUtils.info("请先安装微信");
            Platform platform = new Platform("weixin");
            if (mListener != null)
            {
                mListener.onError(platform, 9, null);
            }
            return;
        }

        // Stored for each share but not read anywhere in this class.
        mSharedType = type;

        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Builds a tag such as "textshare" followed by the current milliseconds; OnResult matches
        // responses with contains on that prefix.
        req.transaction = buildTransaction("textshare");
        req.message = msg;
        req.scene = getSendSharedType(type);
        sWXApi.sendReq(req);

        LOG.info("微信", "请求分享文本");
    }

    /**
     * The subType values follow the WEIXIN_SHARE_TYPE constants and are mapped by
     * getSendSharedType.
     */
    public static void shareWebPage(int subType, String title, String decripation, String url, String thumbPath)
    {
        init();

        if (isInstalled() == false)
        {
            MessageTipUtils.info("请先安装微信");
            Platform platform = new Platform("weixin");
            if (mListener != null)
            {
                mListener.onError(platform, 9, null);
            }
            return;
        }

        System.out.println("url=" + url);

        mSharedType = subType;

        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = decripation;

        // A thumbnail is attached only for a non-empty path that decodes. The decoded bitmap is
        // recycled inside bmpToByteArray.
        if (thumbPath != null && thumbPath.length() > 0)
        {
            Bitmap thumb = BitmapFactory.decodeFile(thumbPath);
            if (thumb != null)
            {
                msg.thumbData = bmpToByteArray(thumb, true);
            }
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpageshare");
        req.message = msg;
        req.scene = getSendSharedType(subType);
        sWXApi.sendReq(req);

        LOG.info("微信", "请求分享网页");
    }

    public static void shareImage(int type, String path)
    {
        init();

        if (isInstalled() == false)
        {
            MessageTipUtils.info("请先安装微信");
            Platform platform = new Platform("weixin");
            if (mListener != null)
            {
                mListener.onError(platform, 9, null);
            }
            return;
        }
        mSharedType = type;
        String url = "";

        // 大于等于7.0的Android系统
        if (Build.VERSION.SDK_INT >= 24)
        {
            // On API 24 and above a missing file only logs and returns, without calling the
            // listener.
            final File file = new File(path);
            if (!file.exists())
            {
                LOG.error("微信", "分享的图片文件不存在: " + path);
                return;
            }

            Context context = Utils.getActivity();

            // 获取FileProvider的Uri
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);

            url = contentUri.toString();

            // 给微信添加Uri读取权限
            context.grantUriPermission("com.tencent.mm", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        else
        {
            // Below API 24 a plain file URI is passed, with no permission grant.
            url = Uri.fromFile(new File(path)).toString();
        }

        //初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        //初始化一个WXImageObject对象，填写url
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(url);

        msg.mediaObject = imageObject;

        //设置缩略图
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // A file that decodes goes through compressThumb with 32768 as its limit.
        if (bitmap != null)
        {
            msg.thumbData = BitmapHelper.compressThumb(bitmap, 32768);
        }

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imageshare");
        req.message = msg;
        req.scene = getSendSharedType(type);

        sWXApi.sendReq(req);

        LOG.info("微信", "请求分享图片");
    }

    /**
     * The bitmap goes straight into WXImageObject and no thumbnail is set; the caller keeps
     * ownership of the bitmap.
     */
    public static void shareImage(int type, Bitmap image)
    {
        init();

        if (isInstalled() == false)
        {
            MessageTipUtils.info("请先安装微信");
            Platform platform = new Platform("weixin");
            if (mListener != null)
            {
                mListener.onError(platform, 9, null);
            }
            return;
        }
        mSharedType = type;

        WXImageObject imgObj = new WXImageObject(image);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imageshare");
        req.message = msg;
        req.scene = getSendSharedType(type);
        sWXApi.sendReq(req);

        LOG.info("微信", "请求分享图片");
    }

    /**
     * Auth responses are told apart from share responses by type; all other response types fall
     * into the transaction branch.
     */
    public static void OnResult(BaseResp resp)
    {
        if (resp instanceof SendAuth.Resp)
        {
            //登陆
            if (resp.errCode == 0)
            {
                String state = ((SendAuth.Resp) resp).state;
                // The state must equal the pending one; clearing it afterwards means a second
                // response with the same state fails this check and goes to onError.
                if (mAuthState != null && mAuthState.equals(state))
                {
                    mAuthState = null;
                    GetAccessToken(((SendAuth.Resp) resp).code);
                }
                else
                {
                    Platform platform = new Platform("weixin");
                    if (mListener != null)
                    {
                        mListener.onError(platform, 8, null);
                    }
                }
            }
            else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL)
            {
                Platform platform = new Platform("weixin");
                if (mListener != null)
                {
                    mListener.onCancel(platform, 8);
                }
            }
            else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED)
            {
                Platform platform = new Platform("weixin");
                if (mListener != null)
                {
                    mListener.onRefuse(platform, 8);
                }
            }
            else
            {
                Platform platform = new Platform("weixin");
                if (mListener != null)
                {
                    mListener.onError(platform, 8, null);
                }
            }
        }
        else
        {

            // Share responses are matched by the prefix that buildTransaction put into the
            // transaction string.
            if (resp.transaction != null)
            {
                //分享文字
                if (resp.transaction.contains("textshare"))
                {
                }
                else if (resp.transaction.contains("webpageshare"))
                {
                }
                else if (resp.transaction.contains("imageshare"))
                {
                }
            }
        }
    }

    /**
     * Checks only errCode, not the response type: 0 gives onComplete, user cancel gives onCancel,
     * and every other code gives onError, all with code 10.
     */
    public static void OnPayResult(BaseResp resp)
    {
        if (resp.errCode == 0)
        {
            Platform platform = new Platform("weixin");
            if (mListener != null)
            {
                mListener.onComplete(platform, 10, null);
            }
        }
        else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL)
        {
            Platform platform = new Platform("weixin");
            if (mListener != null)
            {
                mListener.onCancel(platform, 10);
            }
        }
        else
        {
            Platform platform = new Platform("weixin");
            if (mListener != null)
            {
                mListener.onError(platform, 10, null);
            }
        }
    }

    /**
     * 第一歩：获取微信的Token信息
     */
    private static void GetAccessToken(String code)
    {
        LOG.info("微信", "获取用户token");

        // The HTTP call runs on a new thread, so listener callbacks from this path arrive off the
        // main thread.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // Each placeholder in the template is replaced with plain string substitution,
                // with no encoding of the inserted values.
                String api_token = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code".replace("APPID", APP_ID).replace("SECRET", APP_SECRET).replace("CODE", code);
                String token = HttpUtil.GetData(api_token);
                // A missing access_token or openid key makes get throw JSONException, which falls
                // through to the failure report below.
                if (token.length() > 0)
                {
                    try
                    {
                        JSONObject o = new JSONObject(token);
                        //做好登录操作后，就调用获取个人信息
                        GetUserInfo((String) o.get("access_token"), (String) o.get("openid"));

                        // Returning here skips the error report; the result now comes from
                        // GetUserInfo's own thread.
                        return;
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }

                MessageTipUtils.info("获取用户信息失败");
                Platform platform = new Platform("weixin");
                if (mListener != null)
                {
                    mListener.onError(platform, 8, null);
                }
            }
        }).start();
    }

    /**
     * 第二歩：获取个人信息
     */
    private static void GetUserInfo(final String accesstoken, final String openid)
    {
        LOG.info("微信", "获取用户信息");

        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // Uses the token and openid from step one; this second request also runs on its
                // own worker thread.
                String api_userinfo = "https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID".replace("ACCESS_TOKEN", accesstoken).replace("OPENID", openid);
                String userinfo = HttpUtil.GetData(api_userinfo);
                if (userinfo.length() > 0)
                {
                    try
                    {
                        LOG.info("微信用户信息",userinfo);

                        JSONObject o = new JSONObject(userinfo);

						// The map's keys are what listeners receive: unionid, nickname,
						// access_token, head_icon, sex and third_login_type. A missing key in the
						// response throws and ends in onError.
						HashMap<String, String> userInfo = new HashMap<>();
						userInfo.put("unionid", (String)o.get("unionid"));
						userInfo.put("nickname", (String)o.get("nickname"));
						userInfo.put("access_token", accesstoken);
						userInfo.put("head_icon", (String)o.get("headimgurl"));
						// sex is read as an int and stored as text, so 1 becomes "1".
						userInfo.put("sex", String.valueOf(o.getInt("sex")));
						// Always the fixed string "2" for this login path.
						userInfo.put("third_login_type", "2");

                        Platform platform = new Platform("weixin");
                        if (mListener != null)
                        {
                            mListener.onComplete(platform, 8, userInfo);
                        }

                        //已获取全部信息

                        return;
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }

                Platform platform = new Platform("weixin");
                if (mListener != null)
                {
                    mListener.onError(platform, 8, null);
                }
            }
        }).start();
    }

    // 生成登录请求的随机state
    private static String buildAuthState()
    {
        // 16 random bytes become 32 hex characters, since each byte formats as exactly two digits;
        // for example the byte -1 gives "ff".
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes)
        {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // 生成唯一请求标识
    private static String buildTransaction(final String type)
    {
        // A null type yields just the milliseconds; two calls in the same millisecond with the
        // same type produce equal strings.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    // 截取左上角的正方形区域并压缩为JPEG
    private static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle)
    {
        // The side is the shorter dimension, so an 800 by 600 bitmap yields a 600 by 600 crop
        // taken from its top-left corner.
        int len = bmp.getHeight() > bmp.getWidth() ? bmp.getWidth() : bmp.getHeight();
        // RGB_565 drops alpha, so transparent areas lose their transparency in the thumbnail.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        Bitmap thumb = Bitmap.createBitmap(len, len, config);
        Canvas canvas = new Canvas(thumb);
        Rect src = new Rect(0, 0, len, len);
        Rect dst = new Rect(0, 0, len, len);
        canvas.drawBitmap(bmp, src, dst, null);
        // The source is recycled only after drawing has copied its pixels into thumb, so it must
        // not be used by the caller afterwards.
        if (needRecycle)
        {
            bmp.recycle();
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG at quality 100 with no resizing, so the byte size grows with the image's
        // dimensions.
        thumb.compress(Bitmap.CompressFormat.JPEG, 100, output);
        thumb.recycle();
        byte[] result = output.toByteArray();
        try
        {
            if (output != null)
            {
                output.close();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Only TALK selects the chat scene and FAVORITE selects favorites. Every other value,
     * including unknown ones, selects the timeline.
     */
    private static int getSendSharedType(int subType)
    {
        switch (subType)
        {
            case WEIXIN_SHARE_TYPE_TALK:
                return SendMessageToWX.Req.WXSceneSession;
            case WEIXIN_SHARE_TYPE_FAVORITE:
                return SendMessageToWX.Req.WXSceneFavorite;
            case WEIXIN_SHARE_TYPE_FRENDS:
            default:
                return SendMessageToWX.Req.WXSceneTimeline;
        }
    }
}
