/*
 * Gson maps only the title key, and any other key in a row is dropped.
 */
package com.weltario.getup.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of the user-info list.
 */
public class UserInfoList implements Serializable {

    @SerializedName("title")
    public String title;
}
