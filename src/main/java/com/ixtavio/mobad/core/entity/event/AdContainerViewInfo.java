/*
 * Snapshot of an ad container's on-screen position and size, converted from pixels to dp with
 * ScreenTool. The View constructor captures at creation, and captureContainer can be called again
 * later to refresh the values. The four ints are parceled in a fixed order: x, y, width, height.
 * The Parcel constructor reads them back in the same order.
 */
package com.ixtavio.mobad.core.entity.event;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.cmn.an.ui.screen.ScreenTool;

public class AdContainerViewInfo implements Parcelable {

    public int screenX;
    public int screenY;
    public int containerWidth;
    public int containerHeight;

    /**
     * Measures at once. A view that has not been laid out reports width and height 0, so the
     * snapshot can be zero.
     */
    public AdContainerViewInfo(View adContainer) {
        this.captureContainer(adContainer);
    }

    public AdContainerViewInfo(Parcel in) {
        try {
            screenX = in.readInt();
            screenY = in.readInt();
            containerWidth = in.readInt();
            containerHeight = in.readInt();
        } catch (Throwable e) {
            LogTool.d("AdContainerViewInfo", "AdContainerViewInfo(Parcel) failed", e);
        }
    }

    public static final Creator<AdContainerViewInfo> CREATOR = new Creator<AdContainerViewInfo>() {
        @Override
        public AdContainerViewInfo createFromParcel(Parcel in) {
            return new AdContainerViewInfo(in);
        }

        @Override
        public AdContainerViewInfo[] newArray(int size) {
            return new AdContainerViewInfo[size];
        }
    };

    /**
     * getLocationOnScreen fills location with x at index 0 and y at index 1, and each value is
     * converted from px to dp for the view's context. A null container throws inside the try block
     * and is caught, so the fields keep their previous values, which are 0 on a new object.
     */
    public void captureContainer(View adContainer) {
        try {
            Context context = adContainer.getContext();
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
            this.screenX = ScreenTool.pxToDp(context, location[0]);
            this.screenY = ScreenTool.pxToDp(context, location[1]);
            this.containerWidth = ScreenTool.pxToDp(context, adContainer.getWidth());
            this.containerHeight = ScreenTool.pxToDp(context, adContainer.getHeight());

        } catch (Exception e) {
            LogTool.d("AdContainerViewInfo", "setAdContainer() fail", e);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here must match the Parcel constructor: screenX, screenY, containerWidth,
     * containerHeight.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeInt(screenX);
            dest.writeInt(screenY);
            dest.writeInt(containerWidth);
            dest.writeInt(containerHeight);
        } catch (Throwable e) {
            LogTool.d("AdContainerViewInfo", "writeToParcel() failed", e);
        }
    }
}
