/*
 * Reports a status code, a message and four component version numbers as a Parcelable. Before
 * anything is read from a Parcel, code is 99, msg is empty and every version is 0. The Parcel
 * constructor overwrites these in the order writeToParcel writes them. Only code and the mob-impl
 * version have getters, and errors in either direction are logged and swallowed.
 */
package com.ixtavio.mobad.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;

/**
 * 广告组件kit信息
 */
public class KitInfo implements Parcelable {

    /**
     * 状态码
     */
    private int code = 99;
    /**
     * 状态描述
     */
    private String msg = "";
    /**
     * mobcore-api模块版本号
     */
    private int mobCoreApiVerCode = 0;
    /**
     * mobcore-kit模块版本号
     */
    private int mobCoreKitVerCode = 0;
    /**
     * ads apk版本号
     */
    private int adsApkVerCode = 0;
    /**
     * mob-impl模块版本号
     */
    private int mobImplVerCode = 0;

    @Override
    public String toString() {
        return "KitInfo{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", mobCoreApiVerCode=" + mobCoreApiVerCode +
                ", mobCoreKitVerCode=" + mobCoreKitVerCode +
                ", adsApkVerCode=" + adsApkVerCode +
                ", mobImplVerCode=" + mobImplVerCode +
                '}';
    }

    public static final Creator<KitInfo> CREATOR = new Creator<KitInfo>() {
        @Override
        public KitInfo createFromParcel(Parcel in) {
            return new KitInfo(in);
        }

        @Override
        public KitInfo[] newArray(int size) {
            return new KitInfo[size];
        }
    };

    public KitInfo() {

    }

    /**
     * If a read throws partway, the fields not yet read keep the defaults above. For example, a
     * failure on the third read leaves code and msg set but all four versions at 0.
     */
    public KitInfo(Parcel in) {
        try {
            code = in.readInt();
            // msg becomes null here if a null string was written, which replaces the empty
            // default.
            msg = in.readString();
            mobCoreApiVerCode = in.readInt();
            mobCoreKitVerCode = in.readInt();
            adsApkVerCode = in.readInt();
            mobImplVerCode = in.readInt();
        } catch (Throwable e) {
            LogTool.d("KitInfo", "KitInfo() failed", e);
        }
    }

    public int getCode() {
        return code;
    }

    public int getMobImplVerCode() {
        return mobImplVerCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeInt(code);
            dest.writeString(msg);
            dest.writeInt(mobCoreApiVerCode);
            dest.writeInt(mobCoreKitVerCode);
            dest.writeInt(adsApkVerCode);
            dest.writeInt(mobImplVerCode);
        } catch (Throwable e) {
            LogTool.d("KitInfo", "writeToParcel() failed", e);
        }
    }
}
