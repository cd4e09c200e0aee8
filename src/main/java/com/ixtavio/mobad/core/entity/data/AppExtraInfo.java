/*
 * Pairs an integer extra type with a string value as a Parcelable, written and read in
 * type-then-value order. Both fields are private and set only through the setters.
 */
package com.ixtavio.mobad.core.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;

public class AppExtraInfo implements Parcelable {
    private int extraType;
    private String extraValue;
    public AppExtraInfo(){
    }
    /**
     * A failing read is logged. Fields not read before the failure stay at their defaults: 0 for
     * extraType and null for extraValue.
     */
    public AppExtraInfo(Parcel in) {
        try {
            extraType = in.readInt();
            extraValue = in.readString();
        } catch (Throwable e) {
            LogTool.d("AppExtraInfo", "AppExtraInfo() failed", e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeInt(extraType);
            dest.writeString(extraValue);

        } catch (Throwable e) {
            LogTool.d("AppExtraInfo", "writeToParcel() failed", e);
        }
    }


    public static final Creator<AppExtraInfo> CREATOR = new Creator() {
        @Override
        public AppExtraInfo createFromParcel(Parcel in) {
            return new AppExtraInfo(in);
        }

        @Override
        public AppExtraInfo[] newArray(int size) {
            return new AppExtraInfo[size];
        }
    };

    public void setExtraType( int extraType){
        this.extraType = extraType;
    }

    public void setExtraValue( String extraValue){
        this.extraValue = extraValue;
    }
}
