/*
 * Describes how an ad should be shown (type, mute state, extra values and a delay) and passes it
 * between processes as a Parcelable. Callers set the fields, and writeToParcel writes them as int,
 * byte, Bundle, long. The Parcel constructor reads them back in that order. Errors are logged and
 * swallowed, so a failed read leaves the remaining fields at false, null or 0.
 */
package com.ixtavio.mobad.core.entity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;

/**
 * 广告呈现配置
 */
public class ShowConfig implements Parcelable {
    /**
     * 期望的广告类型
     */
    private int showType;
    /**
     * 是否静音
     */
    private boolean muted;

    private Bundle extras = null;
    /**
     * 延迟时长
     */
    private long delayMillis;

    public static final Creator<ShowConfig> CREATOR = new Creator<ShowConfig>() {
        @Override
        public ShowConfig createFromParcel(Parcel in) {
            return new ShowConfig(in);
        }

        @Override
        public ShowConfig[] newArray(int size) {
            return new ShowConfig[size];
        }
    };

    public ShowConfig() {

    }

    public ShowConfig(Parcel in) {
        try {
            showType = in.readInt();
            // The boolean travels as one byte: it is written as 1 or 0, and any nonzero byte reads
            // back as true.
            muted = in.readByte() != 0;
            // Unlike DoShowExt, this reads the Bundle without passing a class loader.
            extras = in.readBundle();
            delayMillis = in.readLong();
        } catch (Throwable e) {
            LogTool.d("ShowConfig", "ShowConfig() failed", e);
        }
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeInt(showType);
            dest.writeByte((byte) (muted ? 1 : 0));
            dest.writeBundle(extras);
            dest.writeLong(delayMillis);
        } catch (Throwable e) {
            LogTool.d("ShowConfig", "writeToParcel() failed", e);
        }
    }
}
