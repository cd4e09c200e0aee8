/*
 * Holds two sources of risk rectangles parsed from JSON. One is a general list of groups, and the
 * other is a list of render entries that each pair a render rectangle with its own groups.
 * findRiskRects picks the list that applies to a given size.
 */
package com.vivo.ad.g;

import com.vivo.ic.jsonparser.JsonParserUtil;
import com.vivo.mobilead.util.VOpenLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RiskRectCondition implements Serializable {
    private List<ClickRectGroup> riskRects = new ArrayList<ClickRectGroup>();
    private List<AdRenderRiskRect> adRenderRiskRects = new ArrayList<>();

    public RiskRectCondition(JSONObject jsonObject) {

        // Both arrays are parsed in one try block, so an error in the first keeps the second from
        // being read. Entries already added stay.
        try {
            JSONArray jsonArray = JsonParserUtil.getJSONArray("riskRects", jsonObject);
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject clickPointJson = jsonArray.getJSONObject(i);
                    if (clickPointJson != null) {
                        ClickRectGroup riskCheckInfo = new ClickRectGroup(clickPointJson);
                        riskRects.add(riskCheckInfo);
                    }
                }
            }

            JSONArray operateRectsArray = JsonParserUtil.getJSONArray("adRenderRiskRects", jsonObject);
            if (operateRectsArray != null && operateRectsArray.length() > 0) {
                for (int i = 0; i < operateRectsArray.length(); i++) {
                    JSONObject clickPointJson = operateRectsArray.getJSONObject(i);
                    if (clickPointJson != null) {
                        AdRenderRiskRect riskCheckInfo = new AdRenderRiskRect(clickPointJson);
                        adRenderRiskRects.add(riskCheckInfo);
                    }
                }
            }
        } catch (Throwable e) {
            VOpenLog.e("EconRiskRectCondition", "parse error: " +  e.getMessage());
        }
    }

    public List<ClickRectGroup> findRiskRects(int width, int height, int dspWidth, int dspHeight) {
        // If either display size is smaller than the matching size, the general list is used
        // without checking the render entries. Example: width 1080 and dspWidth 720 return
        // riskRects.
        if (dspWidth < width || dspHeight < height) {
            return riskRects;
        }

        if (adRenderRiskRects != null && !adRenderRiskRects.isEmpty()) {
            for (AdRenderRiskRect renderRiskRect : adRenderRiskRects) {
                // The first entry that is null, lacks a render rectangle, or matches wins. A null
                // entry yields null; otherwise its groups are returned.
                if (renderRiskRect == null || renderRiskRect.getAdRenderRect() == null
                        || renderRiskRect.getAdRenderRect().matches(width, height, dspWidth, dspHeight)) {
                    return renderRiskRect != null ? renderRiskRect.getRiskRects() : null;
                }
            }
        }
        // If there are no entries, or none match, the general list is returned.
        return riskRects;
    }
}
