/*
 * Carries a single String content for a show callback across a Parcel, read and written with
 * Parcel's string methods. Null content is allowed, because Parcel writes a null string and reads
 * it back as null. A failed read leaves content null, and a failed write is logged rather than
 * thrown.
 */
package com.ixtavio.mobad.core.entity.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;

/**
 * 曝光回调的附加信息
 */
public class OnShowExt implements Parcelable {
    /**
     * Parcelable 静态域：辅助实体类对象的反序列化
     */
    public static final Creator<OnShowExt> CREATOR = new Creator<OnShowExt>() {
        @Override
        public OnShowExt createFromParcel(Parcel parcel) {
            return new OnShowExt(parcel);
        }

        @Override
        public OnShowExt[] newArray(int size) {
            return new OnShowExt[size];
        }
    };

    private String content;

    /**
     * 构造OnShowExt对象
     */
    public OnShowExt() {}

    /**
     * 使用Parcel构造OnShowExt对象，读取失败时content为null
     */
    public OnShowExt(Parcel parcel) {
        // A null default lets a failed read produce the same result as a parcel that held a null
        // string.
        String content = null;
        try {
            // This must be the only read, matching the single writeString in writeToParcel.
            content = parcel.readString();
        } catch (Throwable t) {
            LogTool.w("OnShowExt", "OnShowExt(Parcel) failed", t);
        }
        this.content = content;
    }

    /**
     * content的get方法
     */
    public String getContent() {
        return content;
    }

    /**
     * content的set方法
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // writeString accepts null, so no null check is needed before writing content.
            dest.writeString(content);
        } catch (Throwable e) {
            LogTool.w("OnShowExt", "writeToParcel() failed", e);
        }
    }
}
