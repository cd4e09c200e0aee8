/*
 * Gson fills the four fields from their JSON keys. pushTime stays a raw string, so parsing it, and
 * handling any format error, is left to whoever reads it.
 */
package com.weltario.getup.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A message shown in the message list; pushTime is "yyyy-MM-dd HH:mm:ss".
 */
public class MessageItem implements Serializable {

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("content")
    public String content;

    @SerializedName("pushTime")
    public String pushTime;

    @SerializedName("avatarUrl")
    public String avatarUrl;
}
