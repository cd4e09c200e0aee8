/*
 * Carries one resource location as a Uri inside a Parcelable; the value comes only from a Parcel
 * and is exposed read-only through getResourceUri.
 */
package com.ixtavio.mobad.core.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;

/**
 * 资源结果数据
 */
public class ResourceResultData implements Parcelable {
    /**
     * 资源路径
     */
    private Uri resourceUri = null;

    public static final Creator<ResourceResultData> CREATOR = new Creator<ResourceResultData>() {
        @Override
        public ResourceResultData createFromParcel(Parcel in) {
            return new ResourceResultData(in);
        }

        @Override
        public ResourceResultData[] newArray(int size) {
            return new ResourceResultData[size];
        }
    };

    public ResourceResultData(Parcel in) {
        try {
            // Uri's own class loader is used to rebuild the value; a null written by
            // writeToParcel, or a failed read, leaves resourceUri null.
            resourceUri = in.readParcelable(Uri.class.getClassLoader());
        } catch (Throwable e) {
            LogTool.d("ResourceResultData", "ResourceResultData() failed", e);
        }
    }

    /**
     * Can return null, so callers must check before using the Uri.
     */
    public Uri getResourceUri() {
        return resourceUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeParcelable(resourceUri, flags);
        } catch (Throwable e) {
            LogTool.d("ResourceResultData", "writeToParcel() failed", e);
        }
    }
}
