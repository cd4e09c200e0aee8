/*
 * Carries one public long time value for a close callback across a Parcel. The Parcel constructor
 * reads exactly the single long that writeToParcel writes. Read failures leave time at 0, and
 * write failures are logged and swallowed.
 */
package com.ixtavio.mobad.core.entity.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;

/**
 * 关闭回调的附加信息
 */
public class OnCloseExt implements Parcelable {
    /**
     * Parcelable 静态域：辅助实体类对象的反序列化
     */
    public static final Creator<OnCloseExt> CREATOR = new Creator<OnCloseExt>() {
        @Override
        public OnCloseExt createFromParcel(Parcel parcel) {
            return new OnCloseExt(parcel);
        }

        @Override
        public OnCloseExt[] newArray(int size) {
            return new OnCloseExt[size];
        }
    };

    public long time;

    /**
     * 构造OnCloseExt对象
     */
    public OnCloseExt() {}

    /**
     * 使用Parcel构造OnCloseExt对象，读取失败时time为0
     */
    public OnCloseExt(Parcel parcel) {
        // The local default makes a failed read yield 0 instead of propagating the exception to
        // the Creator.
        long time = 0;
        try {
            time = parcel.readLong();
        } catch (Throwable t) {
            LogTool.w("OnCloseExt", "OnCloseExt(Parcel) failed", t);
        }
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // Must mirror the single readLong in the Parcel constructor, in order and type.
            dest.writeLong(time);
        } catch (Throwable e) {
            LogTool.w("OnCloseExt", "writeToParcel() failed", e);
        }
    }
}
