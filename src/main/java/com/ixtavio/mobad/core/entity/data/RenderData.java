/*
 * Parcelable holder for render content, an HTML string and a URL, either of which may be null. The
 * setters fill it, and the two strings pass through a Parcel in the same order both ways, with
 * failures logged.
 */
package com.ixtavio.mobad.core.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;

public class RenderData implements Parcelable {

    public static final Creator<RenderData> CREATOR = new Creator<RenderData>() {
        @Override
        public RenderData createFromParcel(Parcel in) {
            return new RenderData(in);
        }

        @Override
        public RenderData[] newArray(int size) {
            return new RenderData[size];
        }
    };
    private String renderHtml = null;
    private String renderUrl = null;

    public RenderData() {
    }


    /**
     * Reads renderHtml then renderUrl, matching writeToParcel. A failed read leaves the rest null.
     */
    public RenderData(Parcel in) {
        try {
            renderHtml = in.readString();
            renderUrl = in.readString();
        } catch (Throwable e) {
            LogTool.d("RenderData", "RenderData() failed", e);
        }
    }

    public void setRenderHtml(String renderHtml) {
        this.renderHtml = renderHtml;
    }

    public void setRenderUrl(String renderUrl) {
        this.renderUrl = renderUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes renderHtml before renderUrl, the order the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(renderHtml);
            dest.writeString(renderUrl);
        } catch (Throwable e) {
            LogTool.d("RenderData", "writeToParcel() failed", e);
        }
    }
}
