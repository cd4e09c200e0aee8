/*
 * Plain holder, not Parcelable, that pairs a position's PosData with its MaterialData. It also
 * records source id, request id, ad type, and show and click counts, each set through its own
 * setter. The no-argument constructor leaves both references null and the counters at 0.
 */
package com.ixtavio.mobad.core.entity.tracking;

import com.ixtavio.mobad.data.PosData;
import com.ixtavio.mobad.model.data.MaterialData;

public class AdTrackInfo {
    public PosData posData;
    public MaterialData materialData;


    private String sourceId;
    private String requestId;
    private int adType;
    private int showCount;
    private int clickCount;

    public AdTrackInfo() {
    }

    public AdTrackInfo(final PosData posData, MaterialData materialData) {
        this.posData = posData;
        this.materialData = materialData;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

}
