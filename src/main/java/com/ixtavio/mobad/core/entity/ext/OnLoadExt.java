/*
 * Carries the loaded flag of an ad material load across a Parcel. The flag is encoded as one byte,
 * 1 or 0, and decoded as nonzero means true. isLoaded lets callers read the flag from a possibly
 * null object, and read failures leave the flag false.
 */
package com.ixtavio.mobad.core.entity.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;

/**
 * 广告物料请求环节的加载结果回调
 */
public class OnLoadExt implements Parcelable {
    /**
     * Parcelable 静态域：辅助实体类对象的反序列化
     */
    public static final Creator<OnLoadExt> CREATOR = new Creator<OnLoadExt>() {
        @Override
        public OnLoadExt createFromParcel(Parcel parcel) {
            return new OnLoadExt(parcel);
        }

        @Override
        public OnLoadExt[] newArray(int size) {
            return new OnLoadExt[size];
        }
    };

    /**
     * 标识广告物料加载结果
     */
    public boolean loaded;

    /**
     * 构造OnLoadExt对象
     */
    public OnLoadExt() {}

    /**
     * 使用Parcel构造OnLoadExt对象，读取失败时loaded为false
     */
    public OnLoadExt(Parcel parcel) {
        boolean loaded = false;
        try {
            // Any nonzero byte counts as loaded, so a reader tolerates values other than 1, while
            // the writer below only emits 1 or 0.
            loaded = parcel.readByte() != 0;
        } catch (Throwable t) {
            LogTool.w("OnLoadExt", "OnLoadExt(Parcel) failed", t);
        }
        this.loaded = loaded;
    }

    /**
     * 从广告物料请求环节的加载结果信息中获取“广告物料加载结果”标识
     *
     * @param info [输入]广告物料请求环节的加载结果信息，可为null
     * @return true: 广告物料加载成功；false: 广告物料加载失败或info为null
     */
    public static boolean isLoaded(OnLoadExt info) {
        // A null info is treated the same as a failed load, so callers need no separate null
        // check.
        return null != info ? info.loaded : false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // Booleans go over the Parcel as a byte, and this encoding must match the nonzero test
            // in the Parcel constructor.
            dest.writeByte((byte)(loaded ? 1 : 0));
        } catch (Throwable e) {
            LogTool.w("OnLoadExt", "writeToParcel() failed", e);
        }
    }
}
