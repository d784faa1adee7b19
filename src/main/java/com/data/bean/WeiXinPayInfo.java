/*
 * Read-only WeChat payment parameters: partner id, trade number, nonce, timestamp, package value
 * and signature, all kept as the received text.
 */
package com.data.bean;

//微信支付参数
public class WeiXinPayInfo {

    private String partnerid;
    private String out_trade_no;
    private String noncestr;
    private String timestamp;
    private String packagevalue;
    /**
     * The signature covers the other values, so none of them may be altered before they are handed
     * on.
     */
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackagevalue() {
        return packagevalue;
    }

    public String getSign() {
        return sign;
    }
}
