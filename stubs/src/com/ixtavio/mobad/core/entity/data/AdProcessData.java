// Stand-in for the ixtavio mob SDK ad-process report (a Parcelable with no fields of its own here).
package com.ixtavio.mobad.core.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AdProcessData implements Parcelable {
    public static final Creator<AdProcessData> CREATOR = new Creator<AdProcessData>() {
        @Override
        public AdProcessData createFromParcel(Parcel in) {
            return new AdProcessData();
        }

        @Override
        public AdProcessData[] newArray(int size) {
            return new AdProcessData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
