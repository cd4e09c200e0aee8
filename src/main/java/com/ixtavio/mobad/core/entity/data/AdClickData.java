/*
 * Carries everything recorded about one ad click as a Parcelable, so it can be passed between
 * processes or components. That includes the ad item and material, request and position
 * identifiers, touch coordinates, container view state, app details and link URLs. Callers fill it
 * through public fields and setters. setContainerView and setTouchViews sample live Views, and the
 * setTransport* family routes values into one lazily created CTransportInfo. Template id, video
 * position and interaction type are kept as strings and parsed back to numbers on demand.
 */
package com.ixtavio.mobad.core.entity.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.mobad.common.utils.ViewUtils;
import com.ixtavio.mobad.core.entity.event.AdContainerViewInfo;
import com.ixtavio.mobad.model.data.AdItemData;
import com.ixtavio.mobad.model.data.MaterialData;

public class AdClickData implements Parcelable {
    public String requestId;
    public AdItemData adItem;
    public MaterialData material;

    public String posId;
    public String traceId;

    public int sourceType;
    public String sourceTag;
    public int[] clickArea;

    public String landingUrl;
    public String pkgName;
    public String appName;
    public String versionName;

    public String dataSource;
    public String deeplinkUrl;

    public String reportUrl;
    public long timestamp;
    public int downX;
    public int downY;
    public int upX;

    /**
     * Created on first use by ensureTransportInfo; volatile so an instance assigned on one thread
     * is seen by readers on another.
     */
    public volatile CTransportInfo transportInfo;
    /**
     * These three are held as decimal text: the setters convert from numbers, and getTemplateId2
     * and getVideoPosition2 parse the text back.
     */
    private String interactionType;
    private String videoPositionText;
    private String templateIdText;
    public boolean isFirstClick;
    public boolean isMute;
    public boolean isVisible;
    public AdContainerViewInfo containerViewInfo;

    public AdClickData() {
    }

    /**
     * Reads fields in exactly the sequence writeToParcel writes them, so any change to order or
     * type in one method must be made in the other or every later field shifts. If a read throws,
     * the error is logged and that field and all later ones keep their defaults (null, 0 or
     * false); the exception does not escape.
     */
    public AdClickData(Parcel in) {
        try {
            requestId = in.readString();
            adItem = in.readParcelable(AdItemData.class.getClassLoader());
            material = in.readParcelable(MaterialData.class.getClassLoader());
            posId = in.readString();
            traceId = in.readString();
            templateIdText = in.readString();
            sourceType = in.readInt();
            clickArea = in.createIntArray();
            landingUrl = in.readString();
            timestamp = in.readLong();
            videoPositionText = in.readString();
            // Booleans travel as one byte each; writeToParcel writes 1 or 0, and any nonzero byte
            // reads back as true.
            isFirstClick = in.readByte() != 0;
            isMute = in.readByte() != 0;
            isVisible = in.readByte() != 0;
            containerViewInfo = in.readParcelable(AdContainerViewInfo.class.getClassLoader());
            transportInfo = in.readParcelable(CTransportInfo.class.getClassLoader());
            downX = in.readInt();
            downY = in.readInt();
            upX = in.readInt();

            pkgName = in.readString();
            appName = in.readString();
            versionName = in.readString();

            dataSource = in.readString();
            interactionType = in.readString();

            reportUrl = in.readString();
            deeplinkUrl = in.readString();
            sourceTag = in.readString();
        } catch (Throwable e) {
            LogTool.d("AdClickData", "AdClickData() failed", e);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(requestId);
            dest.writeParcelable(adItem, flags);
            dest.writeParcelable(material, flags);
            dest.writeString(posId);
            dest.writeString(traceId);
            dest.writeString(templateIdText);
            dest.writeInt(sourceType);
            dest.writeIntArray(clickArea);
            dest.writeString(landingUrl);
            dest.writeLong(timestamp);
            dest.writeString(videoPositionText);
            dest.writeByte((byte) (isFirstClick ? 1 : 0));
            dest.writeByte((byte) (isMute ? 1 : 0));
            dest.writeByte((byte) (isVisible ? 1 : 0));
            dest.writeParcelable(containerViewInfo, flags);
            dest.writeParcelable(transportInfo, flags);
            dest.writeInt(downX);
            dest.writeInt(downY);
            dest.writeInt(upX);

            dest.writeString(pkgName);
            dest.writeString(appName);
            dest.writeString(versionName);

            dest.writeString(dataSource);
            dest.writeString(interactionType);

            dest.writeString(reportUrl);
            dest.writeString(deeplinkUrl);
            dest.writeString(sourceTag);
        } catch (Throwable e) {
            LogTool.d("AdClickData", "writeToParcel() failed", e);
        }

    }

    public static final Parcelable.Creator<AdClickData> CREATOR = new Creator() {
        @Override
        public AdClickData createFromParcel(Parcel in) {
            return new AdClickData(in);
        }

        @Override
        public AdClickData[] newArray(int size) {
            return new AdClickData[size];
        }
    };

    /**
     * Parses templateIdText to an int. It returns 0 when the text is null, empty or not a number:
     * "12" gives 12, while "abc" logs the parse error and gives 0.
     */
    public int getTemplateId2() {
        int value = 0;
        try {
            if (!TextUtils.isEmpty(templateIdText)) {
                value = Integer.parseInt(templateIdText);
            }
        } catch (Exception e) {
            LogTool.d("AdClickData", "getTemplateId() failed", e);
        }
        return value;
    }

    public String getTemplateIdText(){
        return templateIdText;
    }


    public void setInteractionType(int type) {
        this.interactionType = String.valueOf(type);
    }

    public String getInteractionType() {
        return interactionType;
    }

    /**
     * Stores the number as text: setTemplateIdText(7) stores "7", which getTemplateId2 turns back
     * into 7.
     */
    public void setTemplateIdText(int templateId) {
        this.templateIdText = String.valueOf(templateId);
    }

    public void setVideoPosition(long videoPos) {
        this.videoPositionText = String.valueOf(videoPos);
    }

    public String getVideoPositionText(){
        return videoPositionText;
    }


    /**
     * The default is -1 rather than 0, so an unset or unparsable position differs from position
     * zero. For example, setVideoPosition(1500) stores "1500" and this returns 1500.
     */
    public long getVideoPosition2() {
        long value = -1;
        try {
            if (!TextUtils.isEmpty(videoPositionText)) {
                value = Long.parseLong(videoPositionText);
            }
        } catch (Exception e) {
            LogTool.d("AdClickData", "getVideoPosition() failed", e);
        }
        return value;
    }

    /**
     * A null view changes nothing, so isVisible and containerViewInfo keep their earlier values.
     * Otherwise visibility is recomputed, and an existing container info object is refreshed in
     * place rather than replaced.
     */
    public void setContainerView(View containerView) {
        if (containerView != null) {
            isVisible = ViewUtils.isViewVisible(containerView.getContext(), containerView);
            if (containerViewInfo == null) {
                containerViewInfo = new AdContainerViewInfo(containerView);
            } else {
                containerViewInfo.captureContainer(containerView);
            }
        }
    }

    /**
     * Both captures act on the same CTransportInfo, which is created here if absent.
     */
    public void setTouchViews(View clickView, View touchView) {
        ensureTransportInfo();
        transportInfo.captureViewPosition(clickView, touchView);
        transportInfo.captureViewCode(clickView, touchView);
    }

    public void setAdData(AdItemData adItemData, MaterialData materialData) {
        adItem = adItemData;
        material = materialData;
    }

    /**
     * Each setTransport* method first makes sure transportInfo exists, then forwards its argument
     * to one CTransportInfo setter, so they may be called in any order and all write into the same
     * object.
     */
    public void setTransportToken(String clickArea) {
        ensureTransportInfo();
        transportInfo.setClickArea(clickArea);
    }

    public void setTransportSource(String src) {
        ensureTransportInfo();
        transportInfo.setDownExtra(src);
    }

    public void setTransportExtra(String extra) {
        ensureTransportInfo();
        transportInfo.setReserved(extra);
    }

    public void setTransportReportUrl(String reportUrl) {
        ensureTransportInfo();
        transportInfo.setDownInfo(reportUrl);
    }

    public void setTransportDeeplink(String deeplink) {
        ensureTransportInfo();
        transportInfo.setUpInfo(deeplink);
    }

    public void setTransportStatus(int status) {
        ensureTransportInfo();
        if (transportInfo != null) {
            transportInfo.setDurationInfo(status);
        }
    }

    public void setTransportCode(int code) {
        ensureTransportInfo();
        if (transportInfo != null) {
            transportInfo.setRetryCount(code);
        }
    }

    public void setTransportTag(String tag) {
        ensureTransportInfo();
        transportInfo.setScrollInfo(tag);
    }

    /**
     * Returns -1 when no container has been captured yet.
     */
    public int getContainerType() {
        if (containerViewInfo != null) {
            return containerViewInfo.containerWidth;
        } else {
            return -1;
        }
    }

    public int getContainerHeight() {
        if (containerViewInfo != null) {
            return containerViewInfo.containerHeight;
        } else {
            return -1;
        }
    }

    public void setMute(boolean isMute) {
        this.isMute = isMute;
    }

    /**
     * Creates the shared transport object only when none exists; later calls reuse it.
     */
    private void ensureTransportInfo() {
        if (transportInfo == null) {
            transportInfo = new CTransportInfo();
        }
    }

}
