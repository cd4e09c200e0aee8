/*
 * Holds the thresholds used for click risk checks, parsed from one JSON object. These cover the
 * time between exposure and click, component opacity, size and scale limits, fast-click and
 * close-button thresholds, and an optional nested RiskRectCondition. The class does no comparisons
 * itself and only stores the values for its getters.
 */
package com.vivo.ad.g;

import com.vivo.ic.jsonparser.JsonParserUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class ClickRiskCondition implements Serializable {
    private RiskRectCondition riskRectCondition;

    /**
     * 点击、曝光间时间差
     */
    private long clkExpoTimeDifference;
    /**
     * 组件最小透明度
     */
    private long compMinOpacity;
    /**
     * 组件最大宽度
     */
    private long compWidthMax;
    /**
     * 组件最小宽度
     */
    private long compWidthMin;
    /**
     * 组件最大高度
     */
    private long compHeightMax;
    /**
     * 组件最小高度
     */
    private long compHeightMin;

    /**
     * 组件X轴最大缩放比例
     */
    private float compScaleXMax;
    /**
     * 组件X轴最小缩放比例
     */
    private float compScaleXMin;
    /**
     * 组件Y轴最大缩放比例
     */
    private float compScaleYMax;
    /**
     * 组件Y轴最小缩放比例
     */
    private float compScaleYMin;

    /**
     * adb 高速点击的临界值
     */
    private int adbClickThreshold = 0;
    /**
     * Read from the adbCoverCtl key with fallback 0. This class uses it only through its getter.
     */
    private int adbCoverCtl = 0;

    /**
     * 关闭按钮误点临界值
     */
    private int closeClickHotThreshold = 0;

    /**
     * Values read without a fallback argument come straight from JsonParserUtil. The three int
     * settings at the end pass 0, matching their field initializers.
     */
    public ClickRiskCondition(JSONObject jsonObject) {
        clkExpoTimeDifference = JsonParserUtil.getLong("clkExpoTimeDifference", jsonObject);
        compMinOpacity = JsonParserUtil.getLong("compMinOpacity", jsonObject);
        compWidthMax = JsonParserUtil.getLong("compWidthMax", jsonObject);
        compWidthMin = JsonParserUtil.getLong("compWidthMin", jsonObject);
        compHeightMax = JsonParserUtil.getLong("compHeightMax", jsonObject);
        compHeightMin = JsonParserUtil.getLong("compHeightMin", jsonObject);
        compScaleXMax = JsonParserUtil.getFloat("compScaleXMax", jsonObject);
        compScaleXMin = JsonParserUtil.getFloat("compScaleXMin", jsonObject);
        compScaleYMax = JsonParserUtil.getFloat("compScaleYMax", jsonObject);
        compScaleYMin = JsonParserUtil.getFloat("compScaleYMin", jsonObject);

        // The nested object is optional. When the lookup gives null, riskRectCondition stays null,
        // and callers of getRiskRectCondition must handle that.
        JSONObject timeSpacesObj = JsonParserUtil.getObject("riskRectCondition", jsonObject);
        if (timeSpacesObj != null) {
            riskRectCondition = new RiskRectCondition(timeSpacesObj);
        }

        // The JSON keys here are spelled adbClickThrehold and closeClickHotThrehold, unlike the
        // field names. These strings must match the keys in the JSON, so keep them as written.
        adbClickThreshold = JsonParserUtil.getInt("adbClickThrehold", jsonObject, 0);
        adbCoverCtl = JsonParserUtil.getInt("adbCoverCtl", jsonObject, 0);
        closeClickHotThreshold = JsonParserUtil.getInt("closeClickHotThrehold", jsonObject, 0);
    }

    public RiskRectCondition getRiskRectCondition() {
        return riskRectCondition;
    }

    public long getClkExpoTimeDifference() {
        return clkExpoTimeDifference;
    }

    public long getCompMinOpacity() {
        return compMinOpacity;
    }

    public long getCompWidthMax() {
        return compWidthMax;
    }

    public long getCompWidthMin() {
        return compWidthMin;
    }

    public long getCompHeightMax() {
        return compHeightMax;
    }

    public long getCompHeightMin() {
        return compHeightMin;
    }

    public float getCompScaleXMax() {
        return compScaleXMax;
    }

    public float getCompScaleXMin() {
        return compScaleXMin;
    }

    public float getCompScaleYMax() {
        return compScaleYMax;
    }

    public float getCompScaleYMin() {
        return compScaleYMin;
    }

    public int getAdbClickThreshold() {
        return adbClickThreshold;
    }

    public int getAdbCoverCtl() {
        return adbCoverCtl;
    }

    public int getCloseClickHotThreshold() {
        return closeClickHotThreshold;
    }
}
