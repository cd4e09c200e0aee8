/*
 * Holds one entry of today's ranking as Gson maps it from JSON: user, avatar and nickname, last
 * get-up date, like count, streak and total days, and member and team tags.
 */
package com.weltario.getup.entity.getup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClockTodayRankingRecord implements Serializable {

    /**
     * 用户id
     */
    @SerializedName("userId")
    public int userid;

    /**
     * 用户头像
     */
    @SerializedName("avatarUrl")
    public String avatarUrl;

    /**
     * 昵称
     */
    @SerializedName("nickname")
    public String nickname;

    /**
     * 上次起床记录日期
     */
    @SerializedName("lastDayDate")
    public String lastDayDate;

    /**
     * 上次起床日期标签
     */
    @SerializedName("lastDayDateTag")
    public String lastDayDateTag;

    /**
     * 今日点赞数量
     */
    @SerializedName("likeCount")
    public int likeCount;


    /**
     * 连续起床天数
     */
    @SerializedName("continueDay")
    public int continueDay;

    /**
     * 总计起床天数
     */
    @SerializedName("totalDay")
    public int totalDay;

    /**
     * member唯一标识
     */
    @SerializedName("memberTag")
    public String memberTag;

    /**
     * 团队唯一标识
     */
    @SerializedName("teamId")
    public String teamId;

    /**
     * 是否点赞
     */
    public int isLike=0;

    /**
     * Gson can use this no-argument constructor, so isLike starts at 0; having no SerializedName,
     * it is read and written under its own name isLike. userid is bound to key userId, and as an
     * int it falls to 0 when missing.
     */
    public ClockTodayRankingRecord() {
    }
}
