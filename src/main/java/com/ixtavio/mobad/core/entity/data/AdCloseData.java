/*
 * Carries an ad close event as a Parcelable: ad item and material, close reason, time slots, close
 * time, auto-close flag and extra text. It is built either from a reason string, with every other
 * field left at its default, or from a Parcel whose read order mirrors writeToParcel.
 */
package com.ixtavio.mobad.core.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.mobad.model.data.AdItemData;
import com.ixtavio.mobad.model.data.MaterialData;

public class AdCloseData implements Parcelable {
    public String adId;
    public AdItemData adItem;
    public MaterialData material;

    public String closeReason;
    public int[] timeSlots;
    public long closeTime;
    public boolean isAutoClose;
    public String extraInfo;

    /**
     * Only the reason is set; adItem and material stay null until setAdData is called.
     */
    public AdCloseData(String reason) {
        closeReason = reason;
    }

    /**
     * The read order must match writeToParcel exactly. On a failing read the error is logged and
     * the remaining fields stay null, 0 or false.
     */
    public AdCloseData(Parcel in) {
        try {
            adId = in.readString();
            adItem = in.readParcelable(AdItemData.class.getClassLoader());
            material = in.readParcelable(MaterialData.class.getClassLoader());
            closeReason = in.readString();
            timeSlots = in.createIntArray();
            closeTime = in.readLong();
            extraInfo = in.readString();
            isAutoClose = in.readByte() != 0;
        } catch (Throwable e) {
            LogTool.d("AdCloseData", "AdCloseData() failed", e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(adId);
            dest.writeParcelable(adItem, flags);
            dest.writeParcelable(material, flags);
            dest.writeString(closeReason);
            dest.writeIntArray(timeSlots);
            dest.writeLong(closeTime);
            dest.writeString(extraInfo);
            // The auto-close flag is written last, as one byte: 1 for true, 0 for false.
            dest.writeByte((byte) (isAutoClose ? 1 : 0));
        } catch (Throwable e) {
            LogTool.d("AdCloseData", "writeToParcel() failed", e);
        }
    }

    public static final Parcelable.Creator<AdCloseData> CREATOR = new Creator() {
        @Override
        public AdCloseData createFromParcel(Parcel in) {
            return new AdCloseData(in);
        }

        @Override
        public AdCloseData[] newArray(int size) {
            return new AdCloseData[size];
        }
    };

    /**
     * Returns 0 when no ad item is attached; otherwise returns the item's own ad type.
     */
    public int getAdType() {
        if (adItem != null) {
            return adItem.getAdType();
        } else {
            return 0;
        }
    }

    public void setAdData(AdItemData adItemData, MaterialData materialData) {
        adItem = adItemData;
        material = materialData;
    }

}
