/*
 * Gson maps the one field. targetId is a primitive int, so a missing key reads as 0, not null.
 */
package com.weltario.getup.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A like the current user gave today; targetId is the liked user.
 */
public class TodayLikeItem implements Serializable {

    @SerializedName("targetId")
    public int targetId;
}
