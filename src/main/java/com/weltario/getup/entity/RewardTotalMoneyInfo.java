/*
 * A single-field Gson wrapper. money is boxed and stays null when the response omits it.
 */
package com.weltario.getup.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Total reward money.
 */
public class RewardTotalMoneyInfo implements Serializable {

    @SerializedName("money")
    public Double money;
}
