/*
 * Gson maps every field as a primitive, so a missing key reads as 0. The wrapper's checkpoint,
 * hint and answer calls all return this same type.
 */
package com.weltario.getup.entity.zhaocha;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user's find-the-difference progress and points.
 */
public class UserQuestionInfo implements Serializable {

    @SerializedName("finddiffCheckpoint")
    public long finddiffCheckpoint;

    @SerializedName("level")
    public int level;

    @SerializedName("observation")
    public int observation;

    @SerializedName("wisdom")
    public int wisdom;
}
