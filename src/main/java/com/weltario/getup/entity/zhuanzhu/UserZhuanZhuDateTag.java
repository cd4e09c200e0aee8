package com.weltario.getup.entity.zhuanzhu;

import java.io.Serializable;

/**
 * Response type of zhuanzhu/getMineZhuanZhuDateTagByBetweenDate; no field is read.
 */
public class UserZhuanZhuDateTag implements Serializable {
}
