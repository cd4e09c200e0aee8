// Stand-in for the vivo ad SDK JSON helper: a string value, or the default when the key is missing or null.
package com.vivo.mobilead.util;

import org.json.JSONObject;

public final class JsonUtil {
    private JsonUtil() {
    }

    public static String getString(String key, JSONObject object, String defaultValue) {
        if (object == null || !object.has(key) || object.isNull(key)) {
            return defaultValue;
        }
        return object.optString(key, defaultValue);
    }
}
