/*
 * Adds browse settings on top of AdInteractConfig. The fallback values 2, 15, 2 and 0 are passed
 * for show time, browse time, click range type and the close button flag.
 */
package com.vivo.ad.g;

import com.vivo.ic.jsonparser.JsonParserUtil;

import org.json.JSONObject;

public class BrowseConfig extends AdInteractConfig {
    
    private int showTime; // 激活时机
    private int browseTime; // 浏览时间
    private int clickRangeType; // 点击范围
    private int showCloseBtn; // 是否显示关闭按钮

    public BrowseConfig(JSONObject object) {
        super(object);
        showTime = JsonParserUtil.getInt("showTime", object, 2);

        browseTime = JsonParserUtil.getInt("browseTime", object, 15);

        clickRangeType = JsonParserUtil.getInt("clickRangeType", object, 2);

        showCloseBtn = JsonParserUtil.getInt("showCloseBtn", object, 0);
    }

    @Override
    public int getShowTime() {
        return showTime;
    }

    @Override
    public boolean isClickRangeFixed() {
        // Returns true only for type 2, which is also the fallback value.
        return clickRangeType == 2;
    }

    @Override
    public boolean isShowCloseBtn() {
        // Only 1 shows the button, and the fallback 0 hides it.
        return showCloseBtn == 1;
    }

    @Override
    public boolean isSkipEnabled() {
        // Always returns true for this config, whatever the JSON says.
        return true;
    }

    public int getBrowseTime() {
        return browseTime;
    }
}
