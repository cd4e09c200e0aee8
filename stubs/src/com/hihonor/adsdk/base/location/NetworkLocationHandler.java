// Stand-in for the Honor ad SDK network location source.
package com.hihonor.adsdk.base.location;

import android.location.LocationManager;

public class NetworkLocationHandler extends AbstractLocationHandler {
    public NetworkLocationHandler() {
        super(LocationManager.NETWORK_PROVIDER);
    }
}
