// Stand-in for the Honor ad SDK location source base: the last fix of one Android location provider
// (null without permission or fix).
package com.hihonor.adsdk.base.location;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import com.hihonor.adsdk.common.AdSdkManager;

import java.util.Locale;

public abstract class AbstractLocationHandler implements LocationHandler {
    private final String provider;

    protected AbstractLocationHandler(String provider) {
        this.provider = provider;
    }

    @Override
    public Address locate() {
        Context context = AdSdkManager.getInstance().getContext();
        if (context == null) {
            return null;
        }
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location = manager == null ? null : manager.getLastKnownLocation(provider);
            if (location == null) {
                return null;
            }
            Address address = new Address(Locale.getDefault());
            address.setLatitude(location.getLatitude());
            address.setLongitude(location.getLongitude());
            return address;
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
