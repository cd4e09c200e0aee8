/*
 * Wraps an adContext string as three linked JSON levels: root, ext and trackExt. Malformed input
 * degrades to empty objects instead of throwing. Callers chain put methods on any level, and
 * buildJsonString then attaches any ext or trackExt level the root lacks before serialising the
 * root.
 */
package com.hihonor.adsdk.base.util.context;

import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger2;

import org.json.JSONObject;

/**
 *   解析 adContext 的层级，结构如下：<br/>
 *   {<br/>
 *   // root start<br/>
 *   ext:{<br/>
 *   // ext start<br/>
 *   trackExt:{<br/>
 *   // track start<br/>
 *   // trackExt <br/>
 *   // track end<br/>
 *   }<br/>
 *   // ext end<br/>
 *   }<br/>
 *   // root end<br/>
 *   }<br/>
 */
public final class AdContextParser {
    private static final String TAG = "AdContextParser";
    public static final String TRACK_EXT_KEY = "trackExt";
    public static final String EXT_KEY = "ext";
    // 表示root json
    private JSONObject rootJson;
    // 表示 ext json
    private JSONObject extJson;
    // 表示 track json，等同于 trackExt
    private JSONObject trackExtJson;

    /**
     * The order is required: parseExt reads rootJson, and parseTrackExt reads extJson.
     */
    public AdContextParser(String jsonString) {
        parseRootJson(jsonString);
        parseExt();
        parseTrackExt();
    }

    /**
     * When "ext" holds a value that is not an object, optJSONObject gives null. extJson then stays
     * null until putExtValue creates a new one.
     */
    private void parseExt() {
        try {
            if (hasRootKey(EXT_KEY)) {
                extJson = rootJson.optJSONObject(EXT_KEY);
            } else {
                extJson = new JSONObject();
            }
        } catch (Exception e) {
            Logger2.w(TAG, "init ad ext error. no-crash. info: " + e.getClass().getSimpleName());
            extJson = new JSONObject();
        }
    }

    /**
     * The same rule applies one level down: a non-object "trackExt" leaves trackExtJson null.
     */
    private void parseTrackExt() {
        try {
            if (hasExtKey(TRACK_EXT_KEY)) {
                trackExtJson = extJson.optJSONObject(TRACK_EXT_KEY);
            } else {
                trackExtJson = new JSONObject();
            }
        } catch (Exception e) {
            Logger2.w(TAG, "init ad track ext error. no-crash. info: " + e.getClass().getSimpleName());
            trackExtJson = new JSONObject();
        }
    }

    /**
     * A string that is not a JSON object, such as "[1]", makes the constructor throw; the root
     * then falls back to an empty object.
     */
    private void parseRootJson(String jsonString) {
        try {
            if (TextUtils.isEmpty(jsonString)) {
                rootJson = new JSONObject();
            } else {
                rootJson = new JSONObject(jsonString);
            }
        } catch (Exception e) {
            Logger2.w(TAG, "init ad context error. no-crash. info: " + e.getClass().getSimpleName());
            rootJson = new JSONObject();
        }
    }

    /**
     * 放置 adContext 的 root 层级值。ext 在 root 下面。
     *
     * @param key 键。
     * @param value 值。
     */
    public AdContextParser putRootValue(String key, Object value) {
        return putValue(rootJson, key, value);
    }

    public boolean hasTrackExtKey(String key) {
        return trackExtJson != null && trackExtJson.has(key);
    }

    /**
     * A level parsed from the input is the same instance already held by its parent, so puts into
     * it already show. Only a newly created level needs attaching. Example: input "" gives
     * {"ext":{"trackExt":{}}}, and after putTrackExtValue("a",1) it gives
     * {"ext":{"trackExt":{"a":1}}}. The attached keys stay in rootJson, so repeated calls give the
     * same text.
     */
    public String buildJsonString() {
        if (rootJson == null) {
            return "";
        }
        if (!hasRootKey(EXT_KEY) && extJson != null) {
            putRootValue(EXT_KEY, extJson);
        }
        if (!hasExtKey(TRACK_EXT_KEY) && trackExtJson != null) {
            putValue(extJson, TRACK_EXT_KEY, trackExtJson);
        }
        return rootJson.toString();
    }

    /**
     * Boxed Integer, Long, Boolean and Double values go to the matching primitive put overloads;
     * anything else uses put(String, Object), where a null value removes the key. A NaN double or
     * a null key makes put throw; this is logged and leaves the object unchanged. The method
     * always returns this for chaining.
     */
    private AdContextParser putValue(JSONObject jsonObject, String key, Object value) {
        try {
            if (jsonObject == null) {
                Logger2.e(TAG, "jsonObj is null.");
                return this;
            }
            if (value instanceof Integer) {
                jsonObject.put(key, ((Integer) value).intValue());
            } else if (value instanceof Long) {
                jsonObject.put(key, ((Long) value).longValue());
            } else if (value instanceof Boolean) {
                jsonObject.put(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Double) {
                jsonObject.put(key, ((Double) value).doubleValue());
            } else {
                jsonObject.put(key, value);
            }
        } catch (Exception e) {
            Logger2.w(TAG, "put value error." + e.getClass().getSimpleName());
        }
        return this;
    }

    public boolean hasExtKey(String key) {
        return extJson != null && extJson.has(key);
    }


    /**
     * 放置 adContext 的 track 层级值。
     *
     * @param key 键。
     * @param value 值。
     */
    public AdContextParser putTrackExtValue(String key, Object value) {
        if (trackExtJson == null) {
            trackExtJson = new JSONObject();
        }
        return putValue(trackExtJson, key, value);
    }

    public boolean hasRootKey(String key) {
        return rootJson != null && rootJson.has(key);
    }

    public AdContextParser putExtValue(String key, Object value) {
        if (extJson == null) {
            extJson = new JSONObject();
        }
        return putValue(extJson, key, value);
    }

}
