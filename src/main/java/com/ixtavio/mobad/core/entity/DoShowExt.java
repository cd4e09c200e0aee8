/*
 * Wraps a single Bundle so it can be passed as a Parcelable; the bundle is fixed once the object
 * is built and is only ever created from a Parcel.
 */
package com.ixtavio.mobad.core.entity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;

public class DoShowExt implements Parcelable {
    public final Bundle bundle;
    
    public static final Creator<DoShowExt> CREATOR = new Creator<DoShowExt>() {
        @Override
        public DoShowExt createFromParcel(Parcel in) {
            return new DoShowExt(in);
        }

        @Override
        public DoShowExt[] newArray(int size) {
            return new DoShowExt[size];
        }
    };

    public DoShowExt(Parcel in) {
        // The read goes into a local first so the final field is assigned exactly once; if
        // readBundle throws, the field ends up null.
        Bundle bundle = null;
        try {
            // Passing this class's loader lets the bundle unmarshal its own Parcelable values when
            // they are later read.
            bundle = in.readBundle(getClass().getClassLoader());
        } catch (Throwable e) {
            LogTool.d("DoShowExt", "DoShowExt() failed", e);
        }
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeBundle(bundle);
        } catch (Throwable e) {
            LogTool.d("DoShowExt", "writeToParcel() failed", e);
        }
    }
}
