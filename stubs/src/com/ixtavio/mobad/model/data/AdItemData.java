// Stand-in for the ixtavio mob SDK ad item: type, id, title, description and app icon, carried as a Parcelable.
package com.ixtavio.mobad.model.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AdItemData implements Parcelable {
    private int adType;
    private String id;
    private String title;
    private String desc;
    private String appIcon;

    public static final Creator<AdItemData> CREATOR = new Creator<AdItemData>() {
        @Override
        public AdItemData createFromParcel(Parcel in) {
            AdItemData data = new AdItemData();
            data.adType = in.readInt();
            data.id = in.readString();
            data.title = in.readString();
            data.desc = in.readString();
            data.appIcon = in.readString();
            return data;
        }

        @Override
        public AdItemData[] newArray(int size) {
            return new AdItemData[size];
        }
    };

    public int getAdType() {
        return adType;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getAppIcon() {
        return appIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(adType);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(appIcon);
    }
}
