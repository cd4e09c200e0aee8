/*
 * Marks a reward callback as a Parcelable that carries no data. Serialization is empty on both
 * sides, so any future field must be added to writeToParcel and to the Parcel constructor in
 * matching order.
 */
package com.ixtavio.mobad.core.entity.ext;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 奖励回调的附加信息，目前不携带任何数据
 */
public class OnRewardExt implements Parcelable {
    /**
     * Parcelable 静态域：辅助实体类对象的反序列化
     */
    public static final Creator<OnRewardExt> CREATOR = new Creator<OnRewardExt>() {
        @Override
        public OnRewardExt createFromParcel(Parcel parcel) {
            return new OnRewardExt(parcel);
        }

        @Override
        public OnRewardExt[] newArray(int size) {
            return new OnRewardExt[size];
        }
    };

    /**
     * 构造OnRewardExt对象
     */
    public OnRewardExt() {}

    /**
     * 使用Parcel构造OnRewardExt对象
     */
    public OnRewardExt(Parcel parcel) {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the empty Parcel constructor, so an instance adds no bytes to the
     * parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
