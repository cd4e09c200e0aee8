/*
 * Holds two public string constants for log tags.
 */
package com.weltario.getup.config;

public class AppConst {
    /**
     * TAG常量
     */
    public static  final String TAG_PRE = "TMediationSDK_DEMO_";
    public static final String TAG = "TTMediationSDK";

}
