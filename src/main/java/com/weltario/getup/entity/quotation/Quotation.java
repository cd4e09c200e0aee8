/*
 * Holds one quotation as Gson maps it from JSON, with content, author, type, date tag, and a
 * favourite flag read from key like.
 */
package com.weltario.getup.entity.quotation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Quotation implements Serializable {

    /**
     * 唯一键
     */
    @SerializedName("id")
    public Long id;

    /**
     * 内容
     */
    @SerializedName("content")
    public String content;

    /**
     * 作者
     */
    @SerializedName("author")
    public String author;

    /**
     * 类型
     */
    @SerializedName("type")
    public String type;

    /**
     * 日期标签
     */
    @SerializedName("dateTag")
    public String dateTag;

    /**
     * 是否收藏
     */
    @SerializedName("like")
    public boolean isLike=false;

    /**
     * Gson can use this no-argument constructor, so isLike keeps its false default when the JSON
     * has no like key.
     */
    public Quotation() {
    }
}
