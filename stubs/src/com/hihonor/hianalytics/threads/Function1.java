// Stand-in for the HiAnalytics deferred value: a supplier evaluated when needed.
package com.hihonor.hianalytics.threads;

public interface Function1 {
    Object apply();
}
