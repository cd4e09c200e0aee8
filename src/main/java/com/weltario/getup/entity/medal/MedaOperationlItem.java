/*
 * Wraps a single received flag read by Gson from JSON key received; the primitive boolean is false
 * when the key is missing.
 */
package com.weltario.getup.entity.medal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedaOperationlItem implements Serializable {

    /**
     *是否已经领取
     * true：已领取
     * false： 未领取
     */
    @SerializedName("received")
    public boolean isReceived;
}
