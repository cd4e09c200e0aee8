/*
 * Gson maps the parameter set. Every field, timestamp included, is a string, so the values pass on
 * exactly as sent and a missing key leaves null.
 */
package com.weltario.getup.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * WeChat pay parameters carried as JSON in Rewardinfo.wxpayinfo.
 */
public class WxPayRewardinfo implements Serializable {

    @SerializedName("partnerId")
    public String partnerId;

    @SerializedName("prepayId")
    public String prepayId;

    /**
     * The JSON key is packageVal as well, not package.
     */
    @SerializedName("packageVal")
    public String packageVal;

    @SerializedName("nonceStr")
    public String nonceStr;

    @SerializedName("timestamp")
    public String timestamp;

    @SerializedName("sign")
    public String sign;
}
