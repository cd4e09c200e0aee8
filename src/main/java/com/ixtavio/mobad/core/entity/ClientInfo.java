/*
 * Holds three module version numbers and moves them between processes as a Parcelable. Values are
 * set through the setters and written as three ints in a fixed order. The Parcel constructor reads
 * them back in that same order, and toString prints them for logging. Read or write errors are
 * logged and swallowed, so a failed read leaves the remaining versions at 0.
 */
package com.ixtavio.mobad.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;

/**
 * 客户端信息
 */
public class ClientInfo implements Parcelable {
    /**
     * Lists the three version fields in the same order in which they are parcelled.
     */
    @Override
    public String toString() {
        return "ClientInfo{" +
                "mobCoreApiVerCode=" + mobCoreApiVerCode +
                ", mobCoreVerCode=" + mobCoreVerCode +
                ", mobSdkVerCode=" + mobSdkVerCode +
                '}';
    }

    /**
     * mobcore-api模块版本号
     */
    private int mobCoreApiVerCode;
    /**
     * mobcore模块版本号
     */
    private int mobCoreVerCode;
    /**
     * mobsdk模块版本号
     */
    private int mobSdkVerCode;

    public static final Creator<ClientInfo> CREATOR = new Creator<ClientInfo>() {
        @Override
        public ClientInfo createFromParcel(Parcel in) {
            return new ClientInfo(in);
        }

        @Override
        public ClientInfo[] newArray(int size) {
            return new ClientInfo[size];
        }
    };

    public ClientInfo() {

    }

    /**
     * The order must match writeToParcel: API version, core version, SDK version. All three are
     * ints, so swapping two reads would silently exchange their values without any error.
     */
    public ClientInfo(Parcel in) {
        try {
            mobCoreApiVerCode = in.readInt();
            mobCoreVerCode = in.readInt();
            mobSdkVerCode = in.readInt();
        } catch (Throwable e) {
            LogTool.d("ClientInfo", "ClientInfo() failed", e);
        }
    }

    public void setMobCoreApiVerCode(int mobCoreApiVerCode) {
        this.mobCoreApiVerCode = mobCoreApiVerCode;
    }

    public void setMobCoreVerCode(int mobCoreVerCode) {
        this.mobCoreVerCode = mobCoreVerCode;
    }

    public void setMobSdkVerCode(int mobSdkVerCode) {
        this.mobSdkVerCode = mobSdkVerCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeInt(mobCoreApiVerCode);
            dest.writeInt(mobCoreVerCode);
            dest.writeInt(mobSdkVerCode);
        } catch (Throwable e) {
            LogTool.d("ClientInfo", "writeToParcel() failed", e);
        }
    }
}
