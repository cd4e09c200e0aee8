/*
 * Holds user feedback on an ad as a Parcelable: content text, ad item and material, feedback type
 * and position, and submitted and dislike flags. The read order mirrors writeToParcel. Both
 * constructors start feedbackType at 0. The content constructor leaves position and both flags at
 * their defaults until they are assigned directly.
 */
package com.ixtavio.mobad.core.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.mobad.model.data.AdItemData;
import com.ixtavio.mobad.model.data.MaterialData;

public class AdFeedBackData implements Parcelable {
    public String feedbackContent;
    public AdItemData adItem;
    public MaterialData material;
    public int feedbackType;
    public int feedbackPosition;
    public boolean isSubmitted;
    public boolean isDislike;

    /**
     * Fields are read in the order they were written. If a read throws, the error is logged and
     * the remaining fields keep their defaults, so feedbackType stays 0 when the failure comes
     * before it.
     */
    public AdFeedBackData(Parcel in) {
        feedbackType = 0;
        try {
            feedbackContent = in.readString();
            adItem = in.readParcelable(AdItemData.class.getClassLoader());
            material = in.readParcelable(MaterialData.class.getClassLoader());
            feedbackType = in.readInt();
            feedbackPosition = in.readInt();
            isSubmitted = in.readByte() != 0;
            isDislike = in.readByte() != 0;
        } catch (Throwable e) {
            LogTool.d("AdFeedBackData", "AdFeedBackData() failed", e);
        }

    }

    public AdFeedBackData(String content, AdItemData itemData, MaterialData data) {
        feedbackType = 0;
        feedbackContent = content;
        adItem = itemData;
        material = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(feedbackContent);
            dest.writeParcelable(adItem, flags);
            dest.writeParcelable(material, flags);
            dest.writeInt(feedbackType);
            dest.writeInt(feedbackPosition);
            // Each flag takes one byte, 1 for true and 0 for false; the constructor treats any
            // nonzero byte as true.
            dest.writeByte((byte) (isSubmitted ? 1 : 0));
            dest.writeByte((byte) (isDislike ? 1 : 0));
        } catch (Throwable e) {
            LogTool.d("AdFeedBackData", "writeToParcel() failed", e);
        }
    }

    public static final Creator<AdFeedBackData> CREATOR = new Creator() {
        @Override
        public AdFeedBackData createFromParcel(Parcel in) {
            return new AdFeedBackData(in);
        }

        @Override
        public AdFeedBackData[] newArray(int size) {
            return new AdFeedBackData[size];
        }
    };

}
