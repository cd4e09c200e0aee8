/*
 * Test reply holding three LoginResp-style fields, with JSON customerId mapped to id.
 */
package com.weltario.getup.net.resp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TestResp implements Serializable {
    @SerializedName("customerId")
    public int id;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatarUrl")
    public String avatarUrl;

    @Override
    public String toString() {
        // Lists id, nickname and avatarUrl on one line, quoting the two strings.
        return "TestResp{" +
                "id=" + id +
                ", nickname='" + nickname + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                '}';
    }
}
