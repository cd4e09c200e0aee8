/*
 * Reads a JSON list of rectangles into ScreenRect objects. Each rectangle is given as a
 * four-number array of x, y, width and height.
 */
package com.vivo.ad.g;

import com.vivo.ic.jsonparser.JsonParserUtil;
import com.vivo.mobilead.util.VOpenLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClickRectGroup implements Serializable {
    // screen rect list
    private List<ScreenRect> rects = new ArrayList<>();

    public ClickRectGroup(JSONObject jsonObject) {
        int type = JsonParserUtil.getInt("type", jsonObject);

        try {
            JSONArray rectsArray = JsonParserUtil.getJSONArray("rect", jsonObject);
            if (rectsArray != null && rectsArray.length() > 0) {
                for (int i = 0; i < rectsArray.length(); i++) {
                    JSONArray screenRectArray = rectsArray.getJSONArray(i);
                    // Only arrays of exactly four entries are used, and others are skipped.
                    // Example: [10, 20, 100, 50] becomes x 10, y 20, width 100, height 50.
                    if (screenRectArray != null && screenRectArray.length() == 4) {
                        ScreenRect screenRect = new ScreenRect();
                        // x1
                        screenRect.setX(screenRectArray.getInt(0));
                        // y1
                        screenRect.setY(screenRectArray.getInt(1));
                        // w
                        screenRect.setWidth(screenRectArray.getInt(2));
                        // h
                        screenRect.setHeight(screenRectArray.getInt(3));
                        rects.add(screenRect);
                    }
                }
            }
        } catch (Throwable e) {
            VOpenLog.e("EconClickConfig", "parse error: " + e.getMessage());
        }
    }
    
    /**
     * Returns the list field itself, which is never null because it starts empty.
     */
    public List<ScreenRect> getRects() {
        return rects;
    }
}
