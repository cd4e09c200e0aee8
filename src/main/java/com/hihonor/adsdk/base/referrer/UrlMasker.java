/*
 * Produces a loggable form of a URL in which a host containing "honor" is replaced by a mask.
 */
package com.hihonor.adsdk.base.referrer;

import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger2;

import java.net.URI;

public class UrlMasker {
    private static final String TAG = "UrlPrintUtil";
    private static final String HONOR_KEYWORD = "honor";
    private static final String MASK = "***";

    public static String getPrintUrl2(String url) {
        String afterStr = "";
        try {
            if (TextUtils.isEmpty(url)) {
                Logger2.i(TAG, "getPrintUrl()...url is empty.");
                return afterStr;
            }

            String beforeStr = URI.create(url).getHost();
            if (TextUtils.isEmpty(beforeStr)) {
                return url;
            }

            if (beforeStr.toLowerCase().contains(HONOR_KEYWORD)) {
                afterStr = url.replace(beforeStr, MASK);
            } else {
                afterStr = url;
            }

        } catch (Throwable e) {
            Logger2.w(TAG, "getPrintUrl()...error = " + e);
        }

        return afterStr;
    }

}
