/*
 * Holds a user's yearly clock-in counts as Gson maps them from JSON; all three fields are Long, so
 * any missing key leaves null rather than zero.
 */
package com.weltario.getup.entity.getup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetUpTotalInfo implements Serializable {

    /**
     * 用户id
     */
    @SerializedName("userid")
    public Long userid;

    /**
     * 本年度打卡次数
     */
    @SerializedName("yearTotal")
    public Long yearTotal;

    /**
     * 本年度有效打卡次数
     */
    @SerializedName("yearEfficientTotal")
    public Long yearEfficientTotal;

    public GetUpTotalInfo() {
    }
}
