// Stand-in for the ixtavio mob SDK ad-position data: ad type and request id, read through null-safe helpers.
package com.ixtavio.mobad.data;

public class PosData {
    public int adType;
    public String requestId;

    public static int getAdType(PosData posData) {
        return posData == null ? 0 : posData.adType;
    }

    public static String getRequestId(PosData posData) {
        return posData == null ? null : posData.requestId;
    }
}
