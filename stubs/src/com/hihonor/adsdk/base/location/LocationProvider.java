// Stand-in for the Honor ad SDK location holder: the last address and its refresh from a location
// source of the given type (1 GPS, 2 network).
package com.hihonor.adsdk.base.location;

import android.location.Address;

public final class LocationProvider {
    private static final LocationProvider INSTANCE = new LocationProvider();
    private volatile Address address;

    private LocationProvider() {
    }

    public static LocationProvider getInstance() {
        return INSTANCE;
    }

    public Address getAddress() {
        return address;
    }

    public void refresh(int type) {
        LocationHandler handler = LocationHandlerFactory.createHandler(type);
        Address fresh = handler == null ? null : handler.locate();
        if (fresh != null) {
            address = fresh;
        }
    }
}
