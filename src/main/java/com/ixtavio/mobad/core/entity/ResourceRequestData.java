/*
 * Wraps one resource URL so it can be sent to another process as a Parcelable; it is built either
 * from a URL string or from a Parcel holding exactly that one string.
 */
package com.ixtavio.mobad.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;

/**
 * 资源请求数据
 */
public class ResourceRequestData implements Parcelable {
    /**
     * 资源url
     */
    private String resourceUrl = null;

    public static final Creator<ResourceRequestData> CREATOR = new Creator<ResourceRequestData>() {
        @Override
        public ResourceRequestData createFromParcel(Parcel in) {
            return new ResourceRequestData(in);
        }

        @Override
        public ResourceRequestData[] newArray(int size) {
            return new ResourceRequestData[size];
        }
    };

    public ResourceRequestData(Parcel in) {
        try {
            // If the read fails, the error is logged and resourceUrl stays null.
            resourceUrl = in.readString();
        } catch (Throwable e) {
            LogTool.d("ResourceRequestData", "ResourceRequestData() failed", e);
        }
    }

    public ResourceRequestData(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // A null URL is written as a null string and reads back as null on the other side.
            dest.writeString(resourceUrl);
        } catch (Throwable e) {
            LogTool.d("ResourceRequestData", "writeToParcel() failed", e);
        }
    }
}
