/*
 * Merges a map of names to JSON objects into one JSONObject or its text; failures are logged as a
 * warning and a fallback value is returned.
 */
package com.ixtavio.mobae.base.util.data;

import com.ixtavio.cmn.an.log.LogTool;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class JsonMapUtils {

    public static JSONObject mapToJsonObject(Map<String, JSONObject> map) {
        try {
            JSONObject jsonObject = new JSONObject();
            Set<Map.Entry<String, JSONObject>> entries = map.entrySet();
            for (Map.Entry<String, JSONObject> entry : entries) {
                // Null keys are skipped; a null value makes put remove the name, so it leaves no
                // entry.
                if (entry.getKey() != null) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }
            return jsonObject;
        } catch (Exception e) {
            LogTool.warn("DataUtils", "mapToJSONObject", e);
        }
        // Reached only when an exception was thrown, for example for a null map.
        return null;
    }

    public static String mapToJsonString(Map<String, JSONObject> map) {
        try {
            JSONObject jsonObject = mapToJsonObject(map);
            if (jsonObject != null) {
                return jsonObject.toString();
            }
        } catch (Exception e) {
            LogTool.warn("DataUtils", "mapToJSONString", e);
        }
        // Empty string when the map could not be converted.
        return "";
    }
}
