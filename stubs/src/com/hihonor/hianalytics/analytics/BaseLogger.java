// Stand-in for the HiAnalytics log sink base: the next sink of the chain.
package com.hihonor.hianalytics.analytics;

public abstract class BaseLogger implements Logger2 {
    protected Logger2 next;

    @Override
    public Logger2 withTag(String tag) {
        return this;
    }
}
