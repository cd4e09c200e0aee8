// Stand-in for the Honor ad SDK load timeout guard type: whether the load has timed out, and marking it done.
package com.hihonor.adsdk.base.timeout;

public interface TimeoutChecker {
    boolean isTimeout();

    void markDone();
}
