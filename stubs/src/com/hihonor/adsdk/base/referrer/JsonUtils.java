// Stand-in for the Honor ad SDK JSON helper: Gson serialisation.
package com.hihonor.adsdk.base.referrer;

import com.google.gson.Gson;

public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
