/*
 * Parcelable outcome made of a numeric code and a message. A code of 0 means success, as isSuccess
 * and the shared SUCCESS instance show. It travels as an int followed by a string, and read or
 * write failures are logged, not thrown.
 */
package com.ixtavio.mobad.core.entity.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;

public class ResultData implements Parcelable {

    /**
     * Shared instance with code 0, so isSuccess() on it returns true. Its fields are public and
     * non-final, so a change to it is seen by every holder.
     */
    public static final ResultData SUCCESS = new ResultData(0, "Success. ");
    public static final Creator<ResultData> CREATOR = new Creator<ResultData>() {
        @Override
        public ResultData createFromParcel(Parcel in) {
            return new ResultData(in);
        }

        @Override
        public ResultData[] newArray(int size) {
            return new ResultData[size];
        }
    };
    public int code;
    public String msg;

    /**
     * Any non-zero code makes isSuccess false. For example, a code of -1 means failure.
     */
    public ResultData(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Reads code then msg. If the read fails, code stays 0 and the object reports success.
     */
    public ResultData(Parcel in) {
        try {
            code = in.readInt();
            msg = in.readString();
        } catch (Throwable e) {
            LogTool.d("ResultData", "ResultData() failed", e);
        }
    }

    public boolean isSuccess() {
        return code == 0;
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
        } catch (Throwable e) {
            LogTool.d("ResultData", "writeToParcel() failed", e);
        }
    }

    /**
     * Example output: ResultData{code=0, msg='Success. '}.
     */
    @Override
    public String toString() {
        return "ResultData{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}
