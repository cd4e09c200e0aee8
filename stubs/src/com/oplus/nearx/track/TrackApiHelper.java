// Stand-in for the OPLUS track SDK's helper: the region reports are made for (the device's country).
package com.oplus.nearx.track;

import java.util.Locale;

public final class TrackApiHelper {
    public static final TrackApiHelper INSTANCE = new TrackApiHelper();

    public String getRegion() {
        return Locale.getDefault().getCountry();
    }
}
