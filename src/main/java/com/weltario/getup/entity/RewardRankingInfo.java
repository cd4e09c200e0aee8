/*
 * Gson maps each field from its key. money is a boxed Double, so a row without that key leaves it
 * null rather than zero.
 */
package com.weltario.getup.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of the reward ranking.
 */
public class RewardRankingInfo implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("headImg")
    public String headImg;

    @SerializedName("money")
    public Double money;
}
