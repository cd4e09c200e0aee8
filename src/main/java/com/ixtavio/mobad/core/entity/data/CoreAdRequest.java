/*
 * Parcelable request for ad loading: position id, token, size, timeout, type values and display
 * flags, plus a nested AppExtraInfo. Objects are built from full constructor arguments, from
 * defaults, or from a Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, booleans as single bytes. Parcel failures are logged and swallowed,
 * leaving the remaining fields at their defaults.
 */
package com.ixtavio.mobad.core.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;

public class CoreAdRequest implements Parcelable {
    /**
     * Field initialisers are the defaults for the no-arg constructor: allowDownload, showDetail
     * and supportDeeplink start true, strings and appExtraInfo null, and numbers 0.
     */
    private String posId = null;
    private long timeout;
    private int adWidth;
    private int adHeight;
    private boolean allowDownload = true;
    private String token = null;
    /**
     * Assigned only when read from a Parcel, so requests built by the other constructors parcel 0
     * for this and adSource.
     */
    private int adType;
    private int adSource;
    private boolean autoPlay;
    private int extraType;
    private AppExtraInfo appExtraInfo = null;
    private boolean showDetail = true;
    private boolean supportDeeplink = true;

    public static final Creator<CoreAdRequest> CREATOR = new Creator<CoreAdRequest>() {
        @Override
        public CoreAdRequest createFromParcel(Parcel in) {
            return new CoreAdRequest(in);
        }

        @Override
        public CoreAdRequest[] newArray(int size) {
            return new CoreAdRequest[size];
        }
    };

    /**
     * The order here mirrors writeToParcel: adType, adSource, posId, token, adWidth, adHeight,
     * then the remaining fields. A byte is true when it is not 0.
     */
    public CoreAdRequest(Parcel in) {
        try {
            adType = in.readInt();
            adSource = in.readInt();
            posId = in.readString();
            token = in.readString();
            adWidth = in.readInt();
            adHeight = in.readInt();
            allowDownload = in.readByte() != 0;
            timeout = in.readLong();
            autoPlay = in.readByte() != 0;
            extraType = in.readInt();
            // Uses AppExtraInfo's class loader so the nested Parcelable class can be found when
            // the Parcel is read.
            appExtraInfo = in.readParcelable(AppExtraInfo.class.getClassLoader());
            showDetail = in.readByte() != 0;
            supportDeeplink = in.readByte() != 0;
        } catch (Throwable e) {
            LogTool.d("CoreAdRequest", "CoreAdRequest() failed", e);
        }
    }

    /**
     * Delegates with showDetail and supportDeeplink both true. The arguments take height before
     * width.
     */
    public CoreAdRequest(String token, String posId, int adHeight, int adWidth, boolean allowDownload, long timeout, boolean autoPlay, int extraType, AppExtraInfo appExtraInfo) {
        this(token, posId, adHeight, adWidth, allowDownload, timeout, autoPlay, extraType, appExtraInfo, true, true);
    }

    public CoreAdRequest(String token, String posId, int adHeight, int adWidth, boolean allowDownload, long timeout, boolean autoPlay, int extraType, AppExtraInfo appExtraInfo, boolean showDetail, boolean supportDeeplink) {
        this.token = token;
        this.posId = posId;
        this.adHeight = adHeight;
        this.adWidth = adWidth;
        this.allowDownload = allowDownload;
        this.timeout = timeout;
        this.autoPlay = autoPlay;
        this.extraType = extraType;
        this.appExtraInfo = appExtraInfo;
        this.showDetail = showDetail;
        this.supportDeeplink = supportDeeplink;
    }

    public CoreAdRequest() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    public int getAdWidth() {
        return adWidth;
    }

    /**
     * Booleans are written as byte 1 or 0 so that the constructor's "!= 0" check reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeInt(adType);
            dest.writeInt(adSource);
            dest.writeString(posId);
            dest.writeString(token);
            dest.writeInt(adWidth);
            dest.writeInt(adHeight);
            dest.writeByte((byte) (allowDownload ? 1 : 0));
            dest.writeLong(timeout);
            dest.writeByte((byte) (autoPlay ? 1 : 0));
            dest.writeInt(extraType);
            // A null appExtraInfo is written as a null marker and read back as null.
            dest.writeParcelable(appExtraInfo, flags);
            dest.writeByte((byte) (showDetail ? 1 : 0));
            dest.writeByte((byte) (supportDeeplink ? 1 : 0));
        } catch (Throwable e) {
            LogTool.d("CoreAdRequest", "writeToParcel() failed", e);
        }
    }
}
