/*
 * Parcelable record of one ad view interaction: the touched view's code and position, plus string
 * slots for down, up, click, scroll, retry, duration, extra, source and track details. Callers
 * fill it through the capture methods, the setters or the public fields, and it crosses process or
 * component boundaries as a Parcel. writeToParcel and the Parcel constructor must keep the same
 * field order, because the Parcel holds values without names. Both catch and log any failure, so a
 * short or broken Parcel gives a partly filled object rather than an exception.
 */
package com.ixtavio.mobad.core.entity.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.mobad.common.view.ViewTool;

public class CTransportInfo implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, which reads fields in writeToParcel's
     * order.
     */
    public static final Creator<CTransportInfo> CREATOR = new Creator<CTransportInfo>() {
        @Override
        public CTransportInfo createFromParcel(Parcel in) {
            return new CTransportInfo(in);
        }

        @Override
        public CTransportInfo[] newArray(int size) {
            return new CTransportInfo[size];
        }
    };

    public String viewCode;
    public String clickArea;
    public String downInfo;
    public String upInfo;
    public String clickInfo;
    public String scrollInfo;
    public String retryCount;
    public String durationInfo;
    public String downExtra;

    /**
     * Private with no getter in this class; it can only be set through setReserved, and it is
     * still parceled between downExtra and extraA.
     */
    private String reserved;
    public String extraA;
    public String extraB;
    public String extraC;
    public String sourceA;
    public String sourceB;
    public String sourceC;
    public String sourceD;
    public String trackInfo;

    /**
     * Filled by captureViewPosition and parceled right after viewCode, ahead of every other
     * string.
     */
    public float viewX;
    public float viewY;

    /**
     * Read order must match writeToParcel exactly: viewCode, viewX, viewY, then the eighteen
     * strings. If a read throws, the fields after it keep their defaults (null or 0).
     */
    public CTransportInfo(Parcel in) {
        try {
            viewCode = in.readString();
            viewX = in.readFloat();
            viewY = in.readFloat();
            clickArea = in.readString();
            downInfo = in.readString();
            upInfo = in.readString();
            clickInfo = in.readString();
            scrollInfo = in.readString();
            retryCount = in.readString();
            durationInfo = in.readString();
            downExtra = in.readString();
            reserved = in.readString();
            extraA = in.readString();
            extraB = in.readString();
            extraC = in.readString();
            sourceA = in.readString();
            sourceB = in.readString();
            sourceC = in.readString();
            sourceD = in.readString();
            trackInfo = in.readString();
        } catch (Throwable e) {
            LogTool.d("CTransportInfo", "CTransportInfo(Parcel) failed", e);
        }
    }

    public CTransportInfo() {
    }

    /**
     * Prefers clickView and falls back to rootView. With both null, viewCode keeps its previous
     * value. The code from ViewTool is stored in text form.
     */
    public void captureViewCode(View clickView, View rootView) {
        View targetView = clickView;
        if (targetView == null) {
            targetView = rootView;
        }
        if (targetView != null) {
            this.viewCode = String.valueOf(ViewTool.getViewCode(targetView));
        }
    }

    /**
     * Uses the same clickView-then-rootView fallback as captureViewCode, and does nothing when
     * both are null. The argument on the viewY line picks the same view as targetView.
     */
    public void captureViewPosition(View clickView, View rootView) {
        View targetView = clickView;
        if (targetView == null) {
            targetView = rootView;
        }
        if (targetView != null) {
            this.viewY = ViewTool.getViewY(clickView != null ? clickView : rootView);
            this.viewX = ViewTool.getViewX(targetView);
        }
    }

    /**
     * Null or empty input is ignored, so the earlier clickArea survives, and this setter can never
     * clear the field.
     */
    public void setClickArea(String clickArea) {
        if (!TextUtils.isEmpty(clickArea)) {
            this.clickArea = clickArea;
        }
    }

    public void setExtraInfo(String extraA, String extraB, String extraC) {
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
    }

    public void setSourceInfo(String sourceA, String sourceB, String sourceC, String sourceD) {
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
    }

    /**
     * Stored as decimal text, so 1500 becomes "1500". The parceled form is always a string.
     */
    public void setDurationInfo(int durationInfo) {
        this.durationInfo = String.valueOf(durationInfo);
    }

    public void setDownInfo(String downInfo) {
        this.downInfo = downInfo;
    }

    public void setUpInfo(String upInfo) {
        this.upInfo = upInfo;
    }

    public void setScrollInfo(String scrollInfo) {
        this.scrollInfo = scrollInfo;
    }

    /**
     * Stored as decimal text, so 3 becomes "3".
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = String.valueOf(retryCount);
    }

    public void setDownExtra(String downExtra) {
        this.downExtra = downExtra;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public void setTrackInfo(String trackInfo) {
        this.trackInfo = trackInfo;
    }

    /**
     * Returns 0 because only strings and floats are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each added field must go in the same position here and in the Parcel constructor, or every
     * later field on the reading side shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(viewCode);
            dest.writeFloat(viewX);
            dest.writeFloat(viewY);
            dest.writeString(clickArea);
            dest.writeString(downInfo);
            dest.writeString(upInfo);
            dest.writeString(clickInfo);
            dest.writeString(scrollInfo);
            dest.writeString(retryCount);
            dest.writeString(durationInfo);
            dest.writeString(downExtra);
            dest.writeString(reserved);
            dest.writeString(extraA);
            dest.writeString(extraB);
            dest.writeString(extraC);
            dest.writeString(sourceA);
            dest.writeString(sourceB);
            dest.writeString(sourceC);
            dest.writeString(sourceD);
            dest.writeString(trackInfo);
        } catch (Throwable e) {
            LogTool.d("CTransportInfo", "writeToParcel() failed", e);
        }
    }
}
