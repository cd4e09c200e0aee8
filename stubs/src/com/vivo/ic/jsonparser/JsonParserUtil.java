// Stand-in for the vivo JSON parsing helper: typed reads of a key that give the default (0, null or the value
// passed) when the object is null or the key is missing or of another type.
package com.vivo.ic.jsonparser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class JsonParserUtil {
    private JsonParserUtil() {
    }

    public static String getString(String key, JSONObject object) {
        return object == null || object.isNull(key) ? null : object.optString(key, null);
    }

    public static int getInt(String key, JSONObject object) {
        return getInt(key, object, 0);
    }

    public static int getInt(String key, JSONObject object, int defaultValue) {
        return object == null ? defaultValue : object.optInt(key, defaultValue);
    }

    public static float getFloat(String key, JSONObject object) {
        return getFloat(key, object, 0f);
    }

    public static float getFloat(String key, JSONObject object, float defaultValue) {
        return object == null ? defaultValue : (float) object.optDouble(key, defaultValue);
    }

    public static long getLong(String key, JSONObject object) {
        return object == null ? 0L : object.optLong(key, 0L);
    }

    public static JSONObject getObject(String key, JSONObject object) {
        return object == null ? null : object.optJSONObject(key);
    }

    public static JSONArray getJSONArray(String key, JSONObject object) {
        return object == null ? null : object.optJSONArray(key);
    }

    public static List<String> getStringArray(String key, JSONObject object) {
        JSONArray array = getJSONArray(key, object);
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
