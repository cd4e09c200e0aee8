/*
 * Describes a scene setting with its scene type, target area and button text. parseList turns a
 * JSON array into a list of these.
 */
package com.vivo.ad.g;

import com.vivo.ic.jsonparser.JsonParserUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSceneConfig implements Serializable {

    private int sceneType; // 场景
    private String btnText; // btn _text
    private int targetArea;

    public int getTargetArea() {
        return targetArea;
    }

    public AdSceneConfig(JSONObject object) {
        sceneType = JsonParserUtil.getInt("sceneType", object, 0);
        targetArea = JsonParserUtil.getInt("targetArea", object, 0);
        btnText = JsonParserUtil.getString("btnText", object);
    }

    public static List<AdSceneConfig> parseList(JSONArray array) {
        // A null or empty array yields null, not an empty list, so callers must check for null.
        if (array == null || array.length() == 0) {
            return null;
        }

        List<AdSceneConfig> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // An element that cannot be read or parsed is skipped silently, so the list can be
            // shorter than the array or even empty.
            try {
                AdSceneConfig config = new AdSceneConfig(array.getJSONObject(i));
                list.add(config);
            } catch (Throwable e) {

            }
        }

        return list;
    }

    public String getBtnText() {
        return btnText;
    }

    public int getSceneType() {
        return sceneType;
    }
}
