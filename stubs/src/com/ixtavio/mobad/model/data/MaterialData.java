// Stand-in for the ixtavio mob SDK ad material: its id, carried as a Parcelable.
package com.ixtavio.mobad.model.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MaterialData implements Parcelable {
    private String id;

    public static final Creator<MaterialData> CREATOR = new Creator<MaterialData>() {
        @Override
        public MaterialData createFromParcel(Parcel in) {
            MaterialData data = new MaterialData();
            data.id = in.readString();
            return data;
        }

        @Override
        public MaterialData[] newArray(int size) {
            return new MaterialData[size];
        }
    };

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }
}
