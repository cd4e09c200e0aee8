/*
 * Gson maps each follow row field by field. Both user ids are boxed Longs, so absent keys stay
 * null instead of 0.
 */
package com.weltario.getup.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One follow relation: from* is the follower, to* the followed user.
 */
public class UserFocusRecord implements Serializable {

    /**
     * This id names the relation itself, not a user.
     * EnpcryptionRetrofitWrapper.postCancelFocusUser takes it to end the follow.
     */
    @SerializedName("id")
    public Long id;

    @SerializedName("fromUserId")
    public Long fromUserId;

    @SerializedName("fromName")
    public String fromName;

    @SerializedName("fromHeadImg")
    public String fromHeadImg;

    @SerializedName("toUserId")
    public Long toUserId;

    @SerializedName("toName")
    public String toName;

    @SerializedName("toHeadImg")
    public String toHeadImg;
}
