/*
 * Parcelable summary of an ad response: request and ad ids, timestamp, status, error code, ad type
 * and ad count. The only constructor reads from a Parcel, so instances are created by CREATOR and
 * then adjusted through the public fields. Field order matches between the read and write paths,
 * and failures are logged instead of thrown.
 */
package com.ixtavio.mobad.core.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;

public class CoreAdResponse implements Parcelable {

    public static final Creator<CoreAdResponse> CREATOR = new Creator<CoreAdResponse>() {
        @Override
        public CoreAdResponse createFromParcel(Parcel in) {
            return new CoreAdResponse(in);
        }

        @Override
        public CoreAdResponse[] newArray(int size) {
            return new CoreAdResponse[size];
        }
    };
    public String requestId = null;
    public String adId = null;
    public long timestamp;
    public int status;
    public int errorCode;
    public int adType;
    public int adCount;

    /**
     * Reads fields in writeToParcel's order. If a read throws, the later fields stay null or 0.
     */
    public CoreAdResponse(Parcel in) {
        try {
            requestId = in.readString();
            adId = in.readString();
            timestamp = in.readLong();
            status = in.readInt();
            errorCode = in.readInt();
            adType = in.readInt();
            adCount = in.readInt();
        } catch (Throwable e) {
            LogTool.d("CoreAdResponse", "CTransportInfo() failed", e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The two strings come first, then timestamp as a long and the four ints, matching the
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(requestId);
            dest.writeString(adId);
            dest.writeLong(timestamp);
            dest.writeInt(status);
            dest.writeInt(errorCode);
            dest.writeInt(adType);
            dest.writeInt(adCount);
        } catch (Throwable e) {
            LogTool.d("CoreAdResponse", "writeToParcel() failed", e);
        }
    }
}
