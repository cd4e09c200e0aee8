/*
 * Only dateTag is mapped, as a raw string. Callers compare or parse it themselves.
 */
package com.weltario.getup.entity.zhuanzhu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response row of zhuanzhu/getMineZhuanZhuDateTagByBetweenDate: a day ("yyyy-MM-dd") with focus
 * sessions.
 */
public class UserZhuanZhuDateTag implements Serializable {

    @SerializedName("dateTag")
    public String dateTag;
}
