package com.lib.third.logistics.kdniao;

import android.util.Base64;

import com.google.gson.Gson;
import com.lib.http.MCHttp2;
import com.lib.utils.MD5;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 快递鸟即时查询（RequestType 1002）。Asks Kdniao for the trace of one shipment and reports the
 * parsed result through _onSuccess, or _onError when the request fails or the reply is not a
 * result. The account's id and key below are placeholders to fill in.
 */
public abstract class KdniaoTrackQueryAPI {

    private static final String URL = "https://api.kdniao.com/Ebusiness/EbusinessOrderHandle.aspx";
    private static final String EBUSINESS_ID = "YOUR_EBUSINESS_ID";
    private static final String APP_KEY = "YOUR_APP_KEY";

    /**
     * @param shipperCode  快递公司编码, e.g. "STO"
     * @param logisticCode 运单号
     */
    public KdniaoTrackQueryAPI(String shipperCode, String logisticCode) {
        String requestData = "{\"OrderCode\":\"\",\"ShipperCode\":\"" + shipperCode + "\",\"LogisticCode\":\"" + logisticCode + "\"}";
        // 签名：请求内容（未编码）加 AppKey 的 MD5，再 Base64，再 URL 编码
        String sign = Base64.encodeToString(MD5.stringToMD5(requestData + APP_KEY).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);

        Map<String, String> params = new HashMap<>();
        try {
            params.put("RequestData", URLEncoder.encode(requestData, "UTF-8"));
            params.put("DataSign", URLEncoder.encode(sign, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        params.put("EBusinessID", EBUSINESS_ID);
        params.put("RequestType", "1002");
        params.put("DataType", "2");

        new MCHttp2(URL, params, "快递鸟物流查询") {
            @Override
            protected void _onSuccess(String result) {
                KdniaoOrderResultBean bean;
                try {
                    bean = new Gson().fromJson(result, KdniaoOrderResultBean.class);
                } catch (RuntimeException e) {
                    bean = null;
                }
                if (bean == null) {
                    KdniaoTrackQueryAPI.this._onError();
                } else {
                    KdniaoTrackQueryAPI.this._onSuccess(bean);
                }
            }

            @Override
            protected void _onError(String s) {
                KdniaoTrackQueryAPI.this._onError();
            }
        };
    }

    protected abstract void _onSuccess(KdniaoOrderResultBean result);

    protected abstract void _onError();
}
