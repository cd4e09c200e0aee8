package com.weltario.getup.entity.zhuanzhu;

import java.io.Serializable;

/**
 * Response type of zhuanzhu/getZhuanZhuInfo; no field is read.
 */
public class UserZhuanZhu implements Serializable {
}
