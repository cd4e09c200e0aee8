// Stand-in for the ixtavio mob SDK ad helper types: the template event type and the Parcelable pair of ad item
// and material handed to load callbacks.
package com.ixtavio.mobad.model.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.mobad.model.data.AdItemData;
import com.ixtavio.mobad.model.data.MaterialData;

public class AdHelper {
    public static class Event {
    }

    public static class AdHelperData implements Parcelable {
        public AdItemData adItemData;
        public MaterialData materialData;

        public static final Creator<AdHelperData> CREATOR = new Creator<AdHelperData>() {
            @Override
            public AdHelperData createFromParcel(Parcel in) {
                AdHelperData data = new AdHelperData();
                data.adItemData = in.readParcelable(AdItemData.class.getClassLoader());
                data.materialData = in.readParcelable(MaterialData.class.getClassLoader());
                return data;
            }

            @Override
            public AdHelperData[] newArray(int size) {
                return new AdHelperData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(adItemData, flags);
            dest.writeParcelable(materialData, flags);
        }
    }
}
