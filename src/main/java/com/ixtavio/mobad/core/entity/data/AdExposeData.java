/*
 * Records an ad exposure and moves it between components as a Parcelable: ad item and material,
 * exposure value, validity, type, container view snapshot, transport data and extra text. Each
 * nested Parcelable is read and written in its own try block, so a failure there is logged and the
 * remaining fields still proceed. The creator falls back to an empty instance. setContainerView
 * and the setTransport* methods feed one lazily created CTransportInfo. Read and write orders must
 * stay identical.
 */
package com.ixtavio.mobad.core.entity.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.mobad.core.entity.event.AdContainerViewInfo;
import com.ixtavio.mobad.model.data.AdItemData;
import com.ixtavio.mobad.model.data.MaterialData;

public class AdExposeData implements Parcelable {
    public String adId;
    public AdItemData adItem;
    public MaterialData material;

    public String exposeValue;
    public boolean isValid;
    public int exposeType;

    /**
     * Lazily created by ensureTransportInfo; volatile so an assignment made on one thread is
     * visible to others.
     */
    public volatile CTransportInfo transportInfo;
    public AdContainerViewInfo containerViewInfo;
    public String extraInfo;

    public AdExposeData() {
    }

    /**
     * Field order mirrors writeToParcel. Each nested read has its own catch, so a failure there is
     * logged and reading moves to the next field. The outer catch covers the plain reads and
     * leaves any fields not yet read at their defaults.
     */
    public AdExposeData(Parcel source) {
        try {
            adId = source.readString();
            try {
                adItem = source.readParcelable(AdItemData.class.getClassLoader());
            } catch (Throwable e) {
                LogTool.d("AdExposeData", "AdExposeData() read adItemData failed", e);
            }
            try {
                material = source.readParcelable(MaterialData.class.getClassLoader());
            } catch (Throwable e) {
                LogTool.d("AdExposeData", "AdExposeData() read materialData failed", e);
            }
            exposeValue = source.readString();
            isValid = source.readByte() != 0;
            exposeType = source.readInt();
            try {
                Parcelable cTransportInfoExet = source.readParcelable(CTransportInfo.class.getClassLoader());
                // Only an actual CTransportInfo is accepted; a null or any other type leaves
                // transportInfo null.
                if (cTransportInfoExet instanceof CTransportInfo) {
                    transportInfo = (CTransportInfo) cTransportInfoExet;
                }
            } catch (Throwable e) {
                LogTool.d("AdExposeData", "AdExposeData() read cTransportInfo failed", e);
                transportInfo = null;
            }
            try {
                Parcelable adContainerViewInfoExet = source.readParcelable(AdContainerViewInfo.class.getClassLoader());
                // The container snapshot gets the same check: anything other than an
                // AdContainerViewInfo leaves the field null.
                if (adContainerViewInfoExet instanceof AdContainerViewInfo) {
                    containerViewInfo = (AdContainerViewInfo) adContainerViewInfoExet;
                }
            } catch (Throwable e) {
                LogTool.d("AdExposeData", "AdExposeData() read adContainerViewInfo failed", e);
                containerViewInfo = null;
            }
            extraInfo = source.readString();
        } catch (Throwable e) {
            LogTool.d("AdExposeData", "AdExposeData() failed", e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(adId);
            try {
                dest.writeParcelable(adItem, flags);
            } catch (Throwable e) {
                LogTool.d("AdExposeData", "writeToParcel() write adItemData failed", e);
            }
            try {
                dest.writeParcelable(material, flags);
            } catch (Throwable e) {
                LogTool.d("AdExposeData", "writeToParcel() write materialData failed", e);
            }
            dest.writeString(exposeValue);
            dest.writeByte((byte) (isValid ? 1 : 0));
            dest.writeInt(exposeType);
            // A null is written explicitly when there is no transport object, and again after a
            // failed write, so the reader finds a null entry at this position.
            try {
                if (transportInfo != null) {
                    dest.writeParcelable(transportInfo, flags);
                } else {
                    dest.writeParcelable(null, flags);
                }
            } catch (Throwable e) {
                LogTool.d("AdExposeData", "writeToParcel() write cTransportInfo failed", e);
                try {
                    dest.writeParcelable(null, flags);
                } catch (Throwable e1) {
                    LogTool.d("AdExposeData", "writeToParcel() write null cTransportInfo failed", e1);
                }
            }
            try {
                // The container snapshot follows the same pattern: its slot gets the real object
                // or an explicit null, including after a failed write.
                if (containerViewInfo != null) {
                    dest.writeParcelable(containerViewInfo, flags);
                } else {
                    dest.writeParcelable(null, flags);
                }
            } catch (Throwable e) {
                LogTool.d("AdExposeData", "writeToParcel() write adContainerViewInfo failed", e);
                try {
                    dest.writeParcelable(null, flags);
                } catch (Throwable e1) {
                    LogTool.d("AdExposeData", "writeToParcel() write null adContainerViewInfo failed", e1);
                }
            }
            dest.writeString(extraInfo);
        } catch (Throwable e) {
            LogTool.d("AdExposeData", "writeToParcel() failed", e);
        }
    }

    /**
     * Never returns null. If the Parcel constructor throws, the error is logged and an empty
     * AdExposeData is returned instead.
     */
    public static final Creator<AdExposeData> CREATOR = new Creator() {
        @Override
        public AdExposeData createFromParcel(Parcel source) {
            AdExposeData adExposeData = null;
            try {
                adExposeData = new AdExposeData(source);
            } catch (Throwable e) {
                LogTool.e("AdExposeData", "createFromParcel() failed", e);
                adExposeData = new AdExposeData();
            }
            return adExposeData;
        }

        @Override
        public AdExposeData[] newArray(int size) {
            return new AdExposeData[size];
        }
    };

    /**
     * Existing container info is refreshed in place rather than replaced. transportInfo is
     * created, and captureViewPosition is called, even when container is null; the second view is
     * always passed as null.
     */
    public void setContainerView(View container) {
        if (container != null) {
            if (containerViewInfo == null) {
                containerViewInfo = new AdContainerViewInfo(container);
            } else {
                containerViewInfo.captureContainer(container);
            }
        }
        ensureTransportInfo();
        transportInfo.captureViewPosition(container, null);
    }

    public void setAdData(AdItemData adItemData, MaterialData materialData) {
        adItem = adItemData;
        material = materialData;
    }

    /**
     * Stores the int as decimal text, so 3 becomes "3".
     */
    public void setExposeValue(int value) {
        this.exposeValue = String.valueOf(value);
    }

    /**
     * Sets clickInfo directly on the transport object rather than through a setter.
     */
    public void setTransportToken(String clickArea) {
        ensureTransportInfo();
        transportInfo.clickInfo = clickArea;
    }

    /**
     * Forwards all three strings in one call, keeping the scroll, duration, expose order.
     */
    public void setTransportReport(String scrollInfo, String durationInfo, String exposeInfo) {
        ensureTransportInfo();
        transportInfo.setExtraInfo(scrollInfo, durationInfo, exposeInfo);
    }

    public void setTransportCode(int code) {
        ensureTransportInfo();
        if (transportInfo != null) {
            transportInfo.setRetryCount(code);
        }
    }

    public void setTransportStatus(int status) {
        ensureTransportInfo();
        if (transportInfo != null) {
            transportInfo.setDurationInfo(status);
        }
    }

    private void ensureTransportInfo() {
        if (transportInfo == null) {
            transportInfo = new CTransportInfo();
        }
    }

}
