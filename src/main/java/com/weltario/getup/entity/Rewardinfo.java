/*
 * Gson maps the order. id is a boxed Long that stays null if absent, and neither pay string is
 * checked or parsed here.
 */
package com.weltario.getup.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reward/member order: payinfo is the Alipay order string, wxpayinfo the WeChat pay JSON.
 */
public class Rewardinfo implements Serializable {

    @SerializedName("id")
    public Long id;

    @SerializedName("payinfo")
    public String payinfo;

    @SerializedName("wxpayinfo")
    public String wxpayinfo;
}
