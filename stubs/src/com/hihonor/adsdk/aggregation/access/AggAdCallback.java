// Stand-in for the Honor ad SDK aggregation callback: all third-party requests are done.
package com.hihonor.adsdk.aggregation.access;

public interface AggAdCallback {
    void onAllDone();
}
