/*
 * Carries one user's clock-in state for one date tag, filled from JSON by Gson under the annotated
 * keys. Callers may use the public fields directly or the accessors, which read and write the same
 * fields.
 */
package com.weltario.getup.entity.getup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClockDailyRecord implements Serializable {

    /**
     * 用户id
     */
    @SerializedName("userid")
    public Long userid;

    /**
     * 是否打卡
     */
    @SerializedName("clock")
    public boolean isClock=false;

    /**
     * 日期标识
     */
    @SerializedName("dateTag")
    public String dateTag;

    /**
     * 打卡类型
     */
    @SerializedName("type")
    public Integer type;

    /**
     * 打卡时间
     */
    @SerializedName("clockTime")
    public String clockTime;

    /**
     * Gson can build the object through this no-argument constructor, so isClock starts false and
     * stays false when the JSON has no clock key.
     */
    public ClockDailyRecord() {
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public boolean isClock() {
        return isClock;
    }

    /**
     * Writes the same field that JSON key clock fills, so a later Gson serialization emits the new
     * value under clock.
     */
    public void setClock(boolean clock) {
        isClock = clock;
    }

    public String getDateTag() {
        return dateTag;
    }

    public void setDateTag(String dateTag) {
        this.dateTag = dateTag;
    }

    @Override
    public String toString() {
        // Builds a debug string of all five fields; nulls print as null, and the two string fields
        // are wrapped in single quotes.
        return "ClockDailyRecord{" +
                "userid=" + userid +
                ", isClock=" + isClock +
                ", dateTag='" + dateTag + '\'' +
                ", type=" + type +
                ", clockTime='" + clockTime + '\'' +
                '}';
    }
}
