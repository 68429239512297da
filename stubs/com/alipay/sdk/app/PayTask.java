/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android). The real SDK can't run under
 * plain Maven and no payment service is here, so every payment answers unpaid: resultStatus 6001,
 * the user cancelled. Only a test's own call to answer(String) makes it give another status.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public static void answer(String status) {
        resultStatus = status;
    }

    /**
     * orderInfo is ignored here; the real payV2 pays that order.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
