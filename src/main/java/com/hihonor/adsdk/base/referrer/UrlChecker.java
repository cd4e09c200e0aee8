/*
 * Decides whether a URL's host contains one of the keywords in HONOR_HOSTS, and filters a list
 * down to the URLs that pass.
 */
package com.hihonor.adsdk.base.referrer;

import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger2;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UrlChecker {
    private static final String TAG = "UrlUtils";

    public static boolean isHonorUrl(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            URL link = new URL(url);
            String domainHost = link.getHost();
            if (TextUtils.isEmpty(domainHost)) {
                return false;
            }
            for (String honorHost : HONOR_HOSTS) {
                if (domainHost.toLowerCase().contains(honorHost)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            Logger2.w(TAG, "isHonorUrl error = " + e);
        }
        return false;
    }

    /**
     * Only the host is lower-cased, not these entries, so each entry must be written in lower case
     * to ever match.
     */
    private static final List<String> HONOR_HOSTS = new ArrayList<>(Collections.singletonList("honor"));

    /**
     * Keeps the input order and skips null or unparsable entries. A null list throws.
     */
    public static List<String> filterHonorUrls(List<String> urls) {
        List<String> honorUrls = new ArrayList<>();
        for (String url : urls) {
            if (isHonorUrl(url)) {
                honorUrls.add(url);
            }
        }
        return honorUrls;
    }
}
