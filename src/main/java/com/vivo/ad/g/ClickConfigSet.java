/*
 * Parses a main click config and a list of risk click configs from JSON, building both as
 * ClickConfig objects.
 */
package com.vivo.ad.g;

import com.vivo.ic.jsonparser.JsonParserUtil;
import com.vivo.mobilead.util.VOpenLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClickConfigSet implements Serializable {
    private ClickConfig clickConfig;
    /**
     * Starts empty and is never reassigned, so it stays non-null even when parsing fails.
     */
    private List<ClickConfig> riskClickConfigs = new ArrayList<>();

    public ClickConfigSet(JSONObject jsonobject) {
        try {
            JSONObject clickConfigJson = JsonParserUtil.getObject("clickConfig", jsonobject);
            // If the lookup gives null, the field stays null and getClickConfig returns null.
            if (clickConfigJson != null) {
                clickConfig = new ClickConfig(clickConfigJson);
            }

            JSONArray riskClickJsonArray = JsonParserUtil.getJSONArray("riskClickConfig", jsonobject);
            // Null array entries are skipped. Any exception, including one from a ClickConfig
            // constructor, is logged and ends parsing, and the configs already added are kept.
            if (riskClickJsonArray != null && riskClickJsonArray.length() > 0) {
                for (int i = 0; i < riskClickJsonArray.length(); i++) {
                    JSONObject riskClickJson = riskClickJsonArray.getJSONObject(i);
                    if (riskClickJson != null) {
                        ClickConfig riskCheckInfo = new ClickConfig(riskClickJson);
                        riskClickConfigs.add(riskCheckInfo);
                    }
                }
            }
        } catch (Throwable e) {
            VOpenLog.e("EconClickConfig", "parse error: " + e.getMessage());
        }

    }


    public ClickConfig getClickConfig() {
        return clickConfig;
    }

    public List<ClickConfig> getRiskClickConfigs() {
        return riskClickConfigs;
    }
}
