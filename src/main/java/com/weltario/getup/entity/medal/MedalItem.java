/*
 * Describes one medal as Gson maps it from JSON: type, level, day and step figures, two image
 * addresses, name, description, creation time and a received flag. Each numeric field is a
 * primitive int and isReceived a primitive boolean, so missing keys read as 0 or false, while
 * string fields stay null.
 */
package com.weltario.getup.entity.medal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedalItem implements Serializable {

    /**
     * 自增id
     */
    @SerializedName("id")
    public int id;

    /**
     * 勋章类型
     */
    @SerializedName("medalType")
    public int medalType;

    /**
     * 勋章等级
     */
    @SerializedName("medalLevel")
    public int medalLevel;

    /**
     *天数
     */
    @SerializedName("day")
    public int day;

    /**
     * 创建时间
     */
    @SerializedName("createdAt")
    public String createdAt;

    /**
     *步数
     */
    @SerializedName("step")
    public int step;

    /**
     * 勋章图片地址
     */
    @SerializedName("medalPicUrl")
    public String medalPicUrl;

    /**
     * 勋章图片地址
     */
    @SerializedName("medalPicDUrl")
    public String medalPicDUrl;

    /**
     * 勋章名字
     */
    @SerializedName("medalName")
    public String medalName;

    /**
     *勋章描述
     */
    @SerializedName("medalDes")
    public String medalDes;

    /**
     *是否已经领取
     * true：已领取
     * false： 未领取
     */
    @SerializedName("received")
    public boolean isReceived;

    /**
     * Gson can use this no-argument constructor; no field has an initializer, so every value comes
     * from the JSON or the type default.
     */
    public MedalItem() {
    }

    @Override
    public String toString() {
        // Prints every field for debugging in an order that differs from the declarations, with
        // createdAt and step after medalDes; string values are wrapped in single quotes.
        return "MedalItem{" +
                "id=" + id +
                ", medalType=" + medalType +
                ", medalLevel=" + medalLevel +
                ", day=" + day +
                ", medalPicUrl='" + medalPicUrl + '\'' +
                ", medalPicDUrl='" + medalPicDUrl + '\'' +
                ", medalName='" + medalName + '\'' +
                ", medalDes='" + medalDes + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", step=" + step +
                ", isReceived=" + isReceived +
                '}';
    }
}
