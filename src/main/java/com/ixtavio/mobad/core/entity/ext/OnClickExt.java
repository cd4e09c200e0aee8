/*
 * Carries one long time value for a click callback across a Parcel. The Parcel constructor reads
 * exactly what writeToParcel writes, a single long, so both must change together. A failed read
 * leaves time at 0, and a failed write is only logged, never thrown.
 */
package com.ixtavio.mobad.core.entity.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;

/**
 * 点击回调的附加信息
 */
public class OnClickExt implements Parcelable {
    /**
     * Parcelable 静态域：辅助实体类对象的反序列化
     */
    public static final Creator<OnClickExt> CREATOR = new Creator<OnClickExt>() {
        @Override
        public OnClickExt createFromParcel(Parcel parcel) {
            return new OnClickExt(parcel);
        }

        @Override
        public OnClickExt[] newArray(int size) {
            return new OnClickExt[size];
        }
    };

    private long time;

    /**
     * 构造OnClickExt对象
     */
    public OnClickExt() {}

    /**
     * 使用Parcel构造OnClickExt对象，读取失败时time为0
     */
    public OnClickExt(Parcel parcel) {
        // Defaulting the local first and assigning the field once after the try means a read that
        // throws still leaves time at 0 rather than unset.
        long time = 0;
        try {
            time = parcel.readLong();
        } catch (Throwable t) {
            LogTool.w("OnClickExt", "OnClickExt(Parcel) failed", t);
        }
        this.time = time;
    }

    /**
     * time的get方法
     */
    public long getTime() {
        return time;
    }

    /**
     * time的set方法
     */
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // The only value written, so it must stay in step with the single readLong in the
            // Parcel constructor; adding a field means adding it in the same position on both
            // sides.
            dest.writeLong(time);
        } catch (Throwable e) {
            LogTool.w("OnClickExt", "writeToParcel() failed", e);
        }
    }
}
