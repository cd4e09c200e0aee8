/*
 * Holds a user's get-up status as Gson maps it from JSON: last get-up date and tag, streak and
 * total days, a start and end time kept as strings, and whether today is done.
 */
package com.weltario.getup.entity.getup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetUpInfo implements Serializable {

    /**
     * 用户id
     */
    @SerializedName("userid")
    public Long userid;

    /**
     * 上次起床记录日期
     */
    @SerializedName("lastDayDate")
    public String lastDayDate;

    /**
     * 上次起床日期标签
     */
    @SerializedName("lastDayDateTag")
    public String lastDayDateTag;

    /**
     * 连续起床天数
     */
    @SerializedName("continueDay")
    public int continueDay;

    /**
     * 总计起床天数
     */
    @SerializedName("totalDay")
    public int totalDay;

    /**
     * 起床开始时间
     */
    @SerializedName("startTime")
    public String startTime;

    /**
     * 起床结束时间
     */
    @SerializedName("endTime")
    public String endTime;

    /**
     * Bound to key canNotime; as a Long it stays null when missing, unlike the int counters, which
     * fall to 0.
     */
    @SerializedName("canNotime")
    public Long canNotime;

    /**
     * 今日是否起床
     * true：是
     */
    @SerializedName("todayIsGetUp")
    public boolean todayIsGetUp;

    /**
     * todayIsGetUp has no initializer, so it reads false whenever the key is absent.
     */
    public GetUpInfo() {
    }
}
