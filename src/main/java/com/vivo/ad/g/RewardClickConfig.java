/*
 * Extends AdInteractConfig with reward click settings. When the JSON gives no award hint, a text
 * picked by the video interaction type is used instead.
 */
package com.vivo.ad.g;

import com.vivo.ic.jsonparser.JsonParserUtil;
import com.vivo.mobilead.util.JsonUtil;

import org.json.JSONObject;

public class RewardClickConfig extends AdInteractConfig {
    private int clickRewardChangeClickTime;
    private String awardHintPrefix;
    private int storeCallbackFailSecAward; // 商店回调超时, 秒数奖励的时长

    public RewardClickConfig(JSONObject object, int videoInteractionType) {
        super(object);
        clickRewardChangeClickTime = JsonParserUtil.getInt("clickRewardChangeClickTime", object, 0);

        awardHintPrefix = JsonUtil.getString("awardHintPrefix", object,
                getDefaultAwardHint(videoInteractionType));

        // 6 is passed as the fallback number of seconds.
        storeCallbackFailSecAward = JsonParserUtil.getInt("storeCallbackFailSecAward", object,
                6);
    }


    /**
     * Type 2, types 3 and 4 together, and type 5 each get their own hint. Any other type gets an
     * empty string.
     */
    private String getDefaultAwardHint(int videoInteractionType) {
        switch (videoInteractionType) {
            case 2:
                return "点击按钮，立刻获得奖励";
            case 3:
            case 4:
                return "点击并下载，立刻获得奖励";
            case 5:
                return "点击并安装，立刻获得奖励";
            default:
                return "";
        }
    }

    
    public void setAwardHintPrefix(String awardHintPrefix) {
        this.awardHintPrefix = awardHintPrefix;
    }

    
    public String getAwardHintPrefix() {
        return awardHintPrefix;
    }

    /**
     * The result is capped by getShowTime from the parent config. Example: a configured 10 with a
     * show time of 5 gives 5.
     */
    public int getClickRewardChangeTime() {
        return Math.min(clickRewardChangeClickTime, getShowTime());
    }

    public int getStoreCallbackFailSecAward() {
        return storeCallbackFailSecAward;
    }
}
