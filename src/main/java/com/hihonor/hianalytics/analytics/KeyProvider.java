package com.hihonor.hianalytics.analytics;

import com.hihonor.hianalytics.global.BaseKeyProvider;

/**
 * getKey returns the same constant string on every call, with no state.
 */
public class KeyProvider extends BaseKeyProvider {
    public static String getKey() {
        return "YOUR_KEY_COMPONENT";
    }
}
