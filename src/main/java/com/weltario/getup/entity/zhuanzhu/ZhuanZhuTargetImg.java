/*
 * Built locally. The constructor leaves content null until it is assigned, and isSelect is a
 * public, mutable flag.
 */
package com.weltario.getup.entity.zhuanzhu;

import java.io.Serializable;

/**
 * One icon of the focus-target picker; content is the text typed for it.
 */
public class ZhuanZhuTargetImg implements Serializable {

    public String imgUrl;

    public boolean isSelect;

    public String content;

    public ZhuanZhuTargetImg(String imgUrl, boolean isSelect) {
        this.imgUrl = imgUrl;
        this.isSelect = isSelect;
    }
}
