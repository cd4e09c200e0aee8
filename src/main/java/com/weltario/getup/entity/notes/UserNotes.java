/*
 * Holds one user note as Gson maps it from JSON: owner id, date tag, title, content, and creation
 * and update times kept as strings.
 */
package com.weltario.getup.entity.notes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserNotes implements Serializable {

    /**
     * Bound to JSON key noteid; as a Long it stays null when the key is missing.
     */
    @SerializedName("noteid")
    public Long noteid;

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

    /**
     * 内容
     */
    @SerializedName("content")
    public String content;

    /**
     * 标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 记录时间
     */
    @SerializedName("createTime")
    public String createTime;

    /**
     * 更新时间
     */
    @SerializedName("updateTime")
    public String updateTime;

    public UserNotes() {
    }
}
