// Stand-in for the Honor ad SDK GPS location source.
package com.hihonor.adsdk.base.location;

import android.location.LocationManager;

public class GpsLocationHandler extends AbstractLocationHandler {
    public GpsLocationHandler() {
        super(LocationManager.GPS_PROVIDER);
    }
}
