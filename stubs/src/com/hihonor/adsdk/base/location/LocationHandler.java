// Stand-in for the Honor ad SDK location source: the device's last known position as an address.
package com.hihonor.adsdk.base.location;

import android.location.Address;

public interface LocationHandler {
    Address locate();
}
