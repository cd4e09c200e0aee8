// Stand-in for the vivo ad SDK base interaction config (server JSON): showTime, clickRangeType (2 = fixed range),
// showCloseBtn (1 = shown) and skipEnabled (1 = allowed), each 0 when missing.
package com.vivo.ad.g;

import com.vivo.ic.jsonparser.JsonParserUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class AdInteractConfig implements Serializable {
    private final int showTime;
    private final int clickRangeType;
    private final int showCloseBtn;
    private final int skipEnabled;

    public AdInteractConfig(JSONObject object) {
        showTime = JsonParserUtil.getInt("showTime", object);
        clickRangeType = JsonParserUtil.getInt("clickRangeType", object);
        showCloseBtn = JsonParserUtil.getInt("showCloseBtn", object);
        skipEnabled = JsonParserUtil.getInt("skipEnabled", object);
    }

    public int getShowTime() {
        return showTime;
    }

    public boolean isClickRangeFixed() {
        return clickRangeType == 2;
    }

    public boolean isShowCloseBtn() {
        return showCloseBtn == 1;
    }

    public boolean isSkipEnabled() {
        return skipEnabled == 1;
    }
}
