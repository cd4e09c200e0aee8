/*
 * Carries no data: it writes nothing to a Parcel and reads nothing back, so both constructors give
 * an equivalent empty object that only its type tells apart.
 */
package com.ixtavio.mobad.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OnFeedBackExt implements Parcelable {

    public static final Creator<OnFeedBackExt> CREATOR = new Creator<OnFeedBackExt>() {
        @Override
        public OnFeedBackExt createFromParcel(Parcel in) {
            return new OnFeedBackExt(in);
        }

        @Override
        public OnFeedBackExt[] newArray(int size) {
            return new OnFeedBackExt[size];
        }
    };

    public OnFeedBackExt(Parcel in) {
    }

    public OnFeedBackExt() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This must stay empty as long as the Parcel constructor reads nothing; otherwise the stream
     * would fall out of step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
