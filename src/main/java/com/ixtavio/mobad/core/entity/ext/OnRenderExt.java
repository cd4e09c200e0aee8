/*
 * Marks a render callback as a Parcelable that carries no data. Writing and reading are both
 * empty, so any field added later must be written in writeToParcel and read back in the same order
 * in the Parcel constructor.
 */
package com.ixtavio.mobad.core.entity.ext;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 渲染回调的附加信息，目前不携带任何数据
 */
public class OnRenderExt implements Parcelable {
    /**
     * Parcelable 静态域：辅助实体类对象的反序列化
     */
    public static final Creator<OnRenderExt> CREATOR = new Creator<OnRenderExt>() {
        @Override
        public OnRenderExt createFromParcel(Parcel parcel) {
            return new OnRenderExt(parcel);
        }

        @Override
        public OnRenderExt[] newArray(int size) {
            return new OnRenderExt[size];
        }
    };

    /**
     * 构造OnRenderExt对象
     */
    public OnRenderExt() {}

    /**
     * 使用Parcel构造OnRenderExt对象
     */
    public OnRenderExt(Parcel parcel) {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor that reads nothing, so an instance adds no
     * bytes to the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
