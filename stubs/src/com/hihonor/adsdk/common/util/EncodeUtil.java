// Stand-in for the Honor ad SDK's ext-data encoder: URL-safe Base64 of the UTF-8 text, without wrapping.
package com.hihonor.adsdk.common.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class EncodeUtil {
    private EncodeUtil() {
    }

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
