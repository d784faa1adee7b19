package com.lib.third.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map authV2 returns. Its "result" is "key=value&key=value…"; auth_code and result_code ("200"
 * on success) are read from it. With removeBrackets, the quotes around those values are dropped.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // Empty when the user cancelled: no codes then.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            String value = pair.substring(pair.indexOf('=') + 1);
            if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                value = value.substring(1, value.length() - 1);
            }
            if (pair.startsWith("auth_code=")) {
                authCode = value;
            } else if (pair.startsWith("result_code=")) {
                resultCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
