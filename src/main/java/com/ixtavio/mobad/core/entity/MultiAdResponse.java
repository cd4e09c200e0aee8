/*
 * Carries a list of CoreAdResponse items between processes as the implementation of
 * IMultiResponse. The list is set only by the Parcel constructor. getResponses returns that same
 * list instance, so callers share it and changes made through one reference are seen by all.
 */
package com.ixtavio.mobad.core.entity;

import android.os.Parcel;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.mobad.core.entity.data.CoreAdResponse;

import java.util.List;

public class MultiAdResponse implements IMultiResponse<CoreAdResponse> {
    private List<CoreAdResponse> responses = null;

    public static final Creator<MultiAdResponse> CREATOR = new Creator<MultiAdResponse>() {
        @Override
        public MultiAdResponse createFromParcel(Parcel in) {
            return new MultiAdResponse(in);
        }

        @Override
        public MultiAdResponse[] newArray(int size) {
            return new MultiAdResponse[size];
        }
    };

    public MultiAdResponse(Parcel in) {
        try {
            // Each element is rebuilt through CoreAdResponse.CREATOR; a list that was written as
            // null comes back as null, not as an empty list.
            responses = in.createTypedArrayList(CoreAdResponse.CREATOR);
        } catch (Throwable e) {
            LogTool.d("MultiAdResponse", "MultiAdResponse() failed", e);
        }
    }

    @Override
    public List<CoreAdResponse> getResponses() {
        return responses;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // A null list is written as a null marker, which createTypedArrayList on the reading
            // side turns back into null.
            if (null == responses) {
                dest.writeTypedList(null);
            } else {
                dest.writeTypedList(responses);
            }
        } catch (Throwable e) {
            LogTool.d("MultiAdResponse", "writeToParcel() failed", e);
        }
    }
}
