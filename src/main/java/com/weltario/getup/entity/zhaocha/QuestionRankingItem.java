/*
 * Gson maps the ranking row. Most numbers are primitives that read 0 when absent. likeCount is a
 * boxed Integer that stays null instead, so readers must check it before unboxing or doing
 * arithmetic.
 */
package com.weltario.getup.entity.zhaocha;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of the find-the-difference ranking; isLike is 1 when the current user liked it today.
 */
public class QuestionRankingItem implements Serializable {

    @SerializedName("userId")
    public int userId;

    @SerializedName("nickName")
    public String nickName;

    @SerializedName("headImg")
    public String headImg;

    @SerializedName("level")
    public int level;

    /**
     * This checkpoint is a long, while the other three checkpoints are ints.
     */
    @SerializedName("finddiffCheckpoint")
    public long finddiffCheckpoint;

    @SerializedName("idiomCheckpoint")
    public int idiomCheckpoint;

    @SerializedName("baikeCheckpoint")
    public int baikeCheckpoint;

    @SerializedName("songCheckpoint")
    public int songCheckpoint;

    /**
     * Boxed: a null here throws NullPointerException if it is unboxed into an int.
     */
    @SerializedName("likeCount")
    public Integer likeCount;

    /**
     * This is an int, not a boolean, so compare it with 1 rather than testing it as a flag.
     */
    @SerializedName("isLike")
    public int isLike;

    @SerializedName("memberTag")
    public String memberTag;

    @SerializedName("province")
    public String province;

    @SerializedName("city")
    public String city;
}
