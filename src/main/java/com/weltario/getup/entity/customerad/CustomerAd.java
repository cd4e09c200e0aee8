/*
 * Holds one advertisement record as Gson maps it from JSON, with each field bound to the key in
 * its SerializedName annotation. Implementing Serializable lets the whole record go through Java
 * serialization.
 */
package com.weltario.getup.entity.customerad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * type, adposition and sort are primitive ints, so a missing key leaves 0, while the Long counters
 * and the Strings stay null.
 */
public class CustomerAd implements Serializable {

    /**
     * Kept at 1 so that serialized forms stay loadable while the field layout remains compatible;
     * changing the value makes earlier serialized forms fail to load.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 自增主键id
     */
    @SerializedName("id")
    public Long id;

    /**
     * 广告id
     */
    @SerializedName("adId")
    public String adId;

    /**
     * 广告路径
     */
    @SerializedName("adPath")
    public String adPath;

    /**
     * Bound to JSON key adImg and left null when the key is absent.
     */
    @SerializedName("adImg")
    public String adImg;

    /**
     * 备用地址
     */
    @SerializedName("adPathSpare")
    public String adPathSpare;

    /**
     * 广告标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 广告描述
     */
    @SerializedName("des")
    public String des;

    /**
     * 广告查看次数
     */
    @SerializedName("looknumber")
    public Long looknumber;

    /**
     * Bound to JSON key apppackage and left null when the key is absent.
     */
    @SerializedName("apppackage")
    public String apppackage;

    /**
     * 广告点击次数
     */
    @SerializedName("clicknumber")
    public Long clicknumber;

    /**
     * 广告是否可用
     */
    @SerializedName("available")
    public Long available;

    /**
     * 广告类型
     */
    @SerializedName("type")
    public int type;

    /**
     * 广告位置
     */
    @SerializedName("adposition")
    public int adposition;

    /**
     * 排序字段
     */
    @SerializedName("sort")
   public int sort;
}
