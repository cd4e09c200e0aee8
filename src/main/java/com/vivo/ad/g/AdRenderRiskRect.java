/*
 * Pairs one render rectangle with the groups of risk rectangles that apply to it, parsed from
 * JSON. RiskRectCondition keeps a list of these and picks one by matching the render rectangle.
 */
package com.vivo.ad.g;

import com.vivo.ic.jsonparser.JsonParserUtil;
import com.vivo.mobilead.util.VOpenLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdRenderRiskRect implements Serializable {

    private AdRenderRect adRenderRect;
    private List<ClickRectGroup> riskRects = new ArrayList<>();

    public AdRenderRiskRect(JSONObject jsonObject) {
        JSONObject adRenderRectJson = JsonParserUtil.getObject("adRenderRect", jsonObject);
        // There is no null check here, so the AdRenderRect constructor receives the lookup result
        // as is.
        this.adRenderRect = new AdRenderRect(adRenderRectJson);
        // A failure while reading the array is logged and stops the loop, but groups added before
        // it are kept.
        try {
            JSONArray riskRectJsonArray = JsonParserUtil.getJSONArray("riskRects", jsonObject);
            if (riskRectJsonArray != null && riskRectJsonArray.length() > 0) {
                for (int i = 0; i < riskRectJsonArray.length(); i++) {
                    JSONObject riskRectJson = riskRectJsonArray.getJSONObject(i);
                    if (riskRectJson != null) {
                        ClickRectGroup riskRects = new ClickRectGroup(riskRectJson);
                        this.riskRects.add(riskRects);
                    }
                }
            }
        } catch (Throwable e) {
            VOpenLog.e("AdRenderRiskRect", "parse error: " + e.getMessage());
        }
    }

    public AdRenderRect getAdRenderRect() {
        return adRenderRect;
    }

    public List<ClickRectGroup> getRiskRects() {
        return riskRects;
    }
}
