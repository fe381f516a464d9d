/*
 * Stand-in for the Alipay client SDK's PayTask (com.alipay.sdk.app), which no registry serves.
 * The real one hands the order to the Alipay app and blocks until the payment ends. Here there is
 * no Alipay app and no payment: payV2 always answers unpaid, with Alipay's result code 4000
 * (order payment failed) and an empty result.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String RESULT_STATUS = "resultStatus";
    public static final String RESULT = "result";
    public static final String MEMO = "memo";
    /** Alipay's code for a payment that did not go through. */
    public static final String STATUS_NOT_PAID = "4000";

    /** The activity the real SDK would start the Alipay app from; nothing is started here. */
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        HashMap<String, String> result = new HashMap<>();
        result.put(RESULT_STATUS, STATUS_NOT_PAID);
        result.put(RESULT, "");
        result.put(MEMO, "payment client not available");
        return result;
    }
}
