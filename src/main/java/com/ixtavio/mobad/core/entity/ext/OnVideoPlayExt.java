/*
 * Carries video playback state for a callback across a Parcel: a long play time, a playing flag
 * and an int count. These are written in the order long, byte, int, and the Parcel constructor
 * reads them back in that same order. Any field whose read fails keeps its default of 0 or false.
 * Write failures are logged, not thrown.
 */
package com.ixtavio.mobad.core.entity.ext;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.cmn.an.log.LogTool;

/**
 * 视频播放回调的附加信息
 */
public class OnVideoPlayExt implements Parcelable {
    /**
     * Parcelable 静态域：辅助实体类对象的反序列化
     */
    public static final Creator<OnVideoPlayExt> CREATOR = new Creator<OnVideoPlayExt>() {
        @Override
        public OnVideoPlayExt createFromParcel(Parcel parcel) {
            return new OnVideoPlayExt(parcel);
        }

        @Override
        public OnVideoPlayExt[] newArray(int size) {
            return new OnVideoPlayExt[size];
        }
    };

    /**
     * 视频的播放时长
     */
    private long playTime;

    /**
     * 是否正在播放
     */
    private boolean playing;

    /**
     * 播放次数
     */
    private int count;

    /**
     * 构造OnVideoPlayExt对象
     */
    public OnVideoPlayExt() {
    }

    /**
     * 使用Parcel构造OnVideoPlayExt对象，读取失败的字段保持默认值
     */
    public OnVideoPlayExt(Parcel parcel) {
        // Each local is assigned as its read succeeds and the fields are set only after the try.
        // If readInt throws, for example, playTime and playing keep their read values and count
        // stays 0.
        long playTime = 0;
        boolean playing = false;
        int count = 0;
        try {
            playTime = parcel.readLong();
            // Only a byte of exactly 1 counts as playing, which matches the 1 or 0 written by
            // writeToParcel.
            playing = parcel.readByte() == 1;
            count = parcel.readInt();
        } catch (Throwable t) {
            LogTool.w("OnVideoPlayExt", "OnVideoPlayExt(Parcel) failed", t);
        }
        this.playTime = playTime;
        this.playing = playing;
        this.count = count;
    }

    /**
     * playTime的get方法
     */
    public long getPlayTime() {
        return playTime;
    }

    /**
     * playTime的set方法
     */
    public void setPlayTime(long time) {
        this.playTime = time;
    }

    /**
     * playing的set方法
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /**
     * playing的is方法
     */
    public boolean isPlaying() {
        return this.playing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // The order long, byte, int must match the three reads in the Parcel constructor, or
            // later fields would be decoded from the wrong bytes.
            dest.writeLong(playTime);
            dest.writeByte(playing ? (byte) 1 : (byte) 0);
            dest.writeInt(count);
        } catch (Throwable e) {
            LogTool.w("OnVideoPlayExt", "writeToParcel() failed", e);
        }
    }
}
