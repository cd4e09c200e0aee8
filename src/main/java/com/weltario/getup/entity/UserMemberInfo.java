/*
 * Both fields are raw strings. expireTime is not parsed here, and memberTag can be null as well as
 * empty.
 */
package com.weltario.getup.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Membership as customer/getMemberInfo sends it; an empty memberTag means no membership.
 */
public class UserMemberInfo implements Serializable {

    @SerializedName("memberTag")
    public String memberTag;

    @SerializedName("expireTime")
    public String expireTime;
}
