/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app): not served here. There is no
 * Alipay here, so payV2 answers unpaid: resultStatus "6001" (user cancelled). A test that needs a
 * paid order calls setNextResult("9000") itself; that status is used for the next payV2 only.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String sNextStatus;

    public PayTask(Activity activity) {
    }

    /** For tests: the resultStatus the next payV2 answers, e.g. "9000" for paid. */
    public static void setNextResult(String resultStatus) {
        sNextStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = sNextStatus != null ? sNextStatus : "6001";
        sNextStatus = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        return result;
    }
}
