/*
 * Wraps a single destroy reason string as a Parcelable; the parcel holds just that one string.
 */
package com.ixtavio.mobad.core.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;

public class AdDestroyData implements Parcelable {
    public String destroyReason;

    /**
     * A failing read is logged and leaves destroyReason null instead of throwing.
     */
    public AdDestroyData(Parcel in) {
        try {
            destroyReason = in.readString();
        } catch (Throwable e) {
            LogTool.d("AdDestroyData", "AdDestroyData() failed", e);
        }

    }

    public AdDestroyData(String reason) {
        destroyReason = reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(destroyReason);
        } catch (Throwable e) {
            LogTool.d("AdDestroyData", "writeToParcel() failed", e);
        }

    }

    public static final Creator<AdDestroyData> CREATOR = new Creator() {
        @Override
        public AdDestroyData createFromParcel(Parcel in) {
            return new AdDestroyData(in);
        }

        @Override
        public AdDestroyData[] newArray(int size) {
            return new AdDestroyData[size];
        }
    };

}
