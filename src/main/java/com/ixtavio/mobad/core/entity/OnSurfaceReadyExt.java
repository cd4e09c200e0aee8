/*
 * Passes a SurfaceControlViewHost.SurfacePackage, together with a name, a mode and a priority,
 * between processes as an immutable Parcelable. The four values are written in a fixed order and
 * read back in that same order. The platform provides SurfacePackage only from API level 30, and
 * errors in either direction are logged and swallowed.
 */
package com.ixtavio.mobad.core.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.SurfaceControlViewHost;

import com.ixtavio.cmn.an.log.LogTool;

public class OnSurfaceReadyExt implements Parcelable {
    public final SurfaceControlViewHost.SurfacePackage surfacePackage;
    public final String name;
    public final int mode;
    public final int priority;

    public static final Creator<OnSurfaceReadyExt> CREATOR = new Creator<OnSurfaceReadyExt>() {
        @Override
        public OnSurfaceReadyExt createFromParcel(Parcel in) {
            return new OnSurfaceReadyExt(in);
        }

        @Override
        public OnSurfaceReadyExt[] newArray(int size) {
            return new OnSurfaceReadyExt[size];
        }
    };

    /**
     * Reads go into locals so each final field is assigned exactly once even if a read throws.
     * Values not yet reached stay null or 0; for example, a failure on the name leaves
     * surfacePackage set, name null, and mode and priority 0.
     */
    public OnSurfaceReadyExt(Parcel in) {
        SurfaceControlViewHost.SurfacePackage surfacePackage = null;
        String name = null;
        int mode = 0;
        int priority = 0;
        try {
            surfacePackage = in.readParcelable(SurfaceControlViewHost.SurfacePackage.class.getClassLoader());
            name = in.readString();
            mode = in.readInt();
            priority = in.readInt();
        } catch (Throwable e) {
            LogTool.d("OnSurfaceReadyExt", "OnSurfaceReadyExt() failed", e);
        }
        this.surfacePackage = surfacePackage;
        this.name = name;
        this.mode = mode;
        this.priority = priority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // The write order must match the constructor: package, name, mode, then priority.
            dest.writeParcelable(surfacePackage, flags);
            dest.writeString(name);
            dest.writeInt(mode);
            dest.writeInt(priority);
        } catch (Throwable e) {
            LogTool.d("OnSurfaceReadyExt", "writeToParcel() failed", e);
        }
    }
}
