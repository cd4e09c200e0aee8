/*
 * Carries the identifiers of one ad request (request id, slot id, ad type, app info, show count
 * and a flags value) between processes as a Parcelable. Callers fill it through the three-argument
 * constructor or the setters. writeToParcel then writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order, so the two methods must change together.
 * An error in either direction is logged and swallowed, so the remaining fields are left unwritten
 * or at their defaults.
 */
package com.ixtavio.mobad.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.mobad.core.entity.data.AppExtraInfo;

/**
 * 广告数据上下文
 */
public class AdDataContext implements Parcelable {
    /**
     * 请求id
     */
    private String requestId = null;
    /**
     * 广告位id
     */
    private String slotId = null;
    /**
     * sdk广告类型
     */
    private int adType;
    /**
     * app信息
     */
    private AppExtraInfo appExtraInfo = null;

    private int showCount;

    private int flags;

    public static final Creator<AdDataContext> CREATOR = new Creator<AdDataContext>() {
        @Override
        public AdDataContext createFromParcel(Parcel in) {
            return new AdDataContext(in);
        }

        @Override
        public AdDataContext[] newArray(int size) {
            return new AdDataContext[size];
        }
    };

    public AdDataContext() {

    }

    /**
     * Reads in the exact order writeToParcel writes: string, int, string, parcelable, int, int. If
     * a read throws partway, every field not yet read keeps its default of null or 0.
     */
    public AdDataContext(Parcel in) {
        try {
            requestId = in.readString();
            adType = in.readInt();
            slotId = in.readString();
            appExtraInfo = in.readParcelable(AppExtraInfo.class.getClassLoader());
            showCount = in.readInt();
            flags = in.readInt();
        } catch (Throwable e) {
            LogTool.d("AdDataContext", "AdDataContext() failed", e);
        }
    }

    /**
     * adType, showCount and flags stay 0 here; adType and showCount can be set afterwards through
     * their setters.
     */
    public AdDataContext(String requestId, String slotId, AppExtraInfo appExtraInfo) {
        this.requestId = requestId;
        this.slotId = slotId;
        this.appExtraInfo = appExtraInfo;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAppExtraInfo(AppExtraInfo appExtraInfo) {
        this.appExtraInfo = appExtraInfo;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(requestId);
            dest.writeInt(adType);
            dest.writeString(slotId);
            dest.writeParcelable(appExtraInfo, flags);
            dest.writeInt(showCount);
            // this.flags is the field being parcelled; the bare name flags is the method
            // parameter, the Parcelable write flags, which is only passed on when writing
            // appExtraInfo.
            dest.writeInt(this.flags);
        } catch (Throwable e) {
            LogTool.d("AdDataContext", "writeToParcel() failed", e);
        }
    }
}
