// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not served), written from the app's callers
// (MemberActivity, RewardActivity). There is no Alipay here: payV2 answers the way the SDK reports an
// order that was not paid (resultStatus "6001", the user left the cashier), never "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Runs the payment of orderInfo (on the caller's worker thread) and returns its result map. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Ignores orderInfo and showLoading, unlike the SDK, which opens the Alipay cashier for
        // the order.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
