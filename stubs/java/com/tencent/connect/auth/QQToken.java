/*
 * Stand-in for the QQ SDK's QQToken (com.tencent.connect.auth): not served here. The signed-in
 * user's open id and access token.
 */
package com.tencent.connect.auth;

public class QQToken {

    private String mOpenId, mAccessToken;

    public String getOpenId() {
        return mOpenId;
    }

    public void setOpenId(String openId) {
        mOpenId = openId;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        mAccessToken = accessToken;
    }
}
