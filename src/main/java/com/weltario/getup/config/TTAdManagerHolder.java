/*
 * Starts the ad SDK at most once per successful attempt. A static flag blocks repeated init calls,
 * and the start callback records success, passes the outcome to one waiting callback and then
 * clears it. A failed start clears the flag, so the next init call tries again.
 */
package com.weltario.getup.config;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the CSJ/GroMore ad SDK once and tells whether it is ready. A screen that needs the SDK before it is ready
 * registers a callback with setInitCallback and hears of the result.
 */
public class TTAdManagerHolder {

    private static final String TAG = "TTAdManagerHolder";
    private static final String CSJ_APP_ID = "YOUR_CSJ_APP_ID";

    /**
     * Set before the SDK starts, so a second call made while the start is still running returns at
     * once.
     */
    private static boolean sInit;
    private static boolean sIsInitSuccess;
    /**
     * Only one waiter can be held. A later setInitCallback replaces an earlier one, and a callback
     * set after the result has arrived is never called.
     */
    private static TTAdSdk.Callback sInitCallback;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (sInit) {
            return;
        }
        sInit = true;
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(CSJ_APP_ID).build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i(TAG, "init success");
                sIsInitSuccess = true;
                if (sInitCallback != null) {
                    sInitCallback.success();
                    sInitCallback = null;
                }
            }

            @Override
            public void fail(int code, String msg) {
                Log.e(TAG, "init fail " + code + msg);
                sInit = false;
                if (sInitCallback != null) {
                    sInitCallback.fail(code, msg);
                    sInitCallback = null;
                }
            }
        });
    }

    public static boolean isIsInitSuccess() {
        return sIsInitSuccess;
    }

    public static void setInitCallback(TTAdSdk.Callback callback) {
        sInitCallback = callback;
    }
}
