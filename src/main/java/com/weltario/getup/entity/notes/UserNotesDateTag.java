/*
 * Pairs a user id with a note date tag, mapped by Gson from keys userid and dateTag; both stay
 * null when absent.
 */
package com.weltario.getup.entity.notes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserNotesDateTag implements Serializable {

    /**
     * 操作者用户id
     */
    @SerializedName("userid")
    public Long userid;

    /**
     * 笔记日期标签
     */
    @SerializedName("dateTag")
    public String dateTag;

    public UserNotesDateTag() {
    }
}
