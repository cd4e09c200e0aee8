/*
 * Built locally through the constructor, not parsed from JSON. isSelect is a public, mutable flag
 * held on the item itself. Nothing here keeps only one item selected.
 */
package com.weltario.getup.entity.zhuanzhu;

import java.io.Serializable;

/**
 * One focus background sound; isVip sounds are for members only.
 */
public class ZhuanZhuMusic implements Serializable {

    public int id;

    public String title;

    public String audioUrl;

    public String imgUrl;

    public boolean isVip;

    public boolean isSelect;

    public ZhuanZhuMusic(int id, String title, String audioUrl, String imgUrl, boolean isVip, boolean isSelect) {
        this.id = id;
        this.title = title;
        this.audioUrl = audioUrl;
        this.imgUrl = imgUrl;
        this.isVip = isVip;
        this.isSelect = isSelect;
    }
}
