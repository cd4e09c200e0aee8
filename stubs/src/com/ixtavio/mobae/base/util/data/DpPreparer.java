// Stand-in for the ixtavio mob_ae deep-link preparation step: there is no ad kit to warm up, so preparing only
// records that it ran.
package com.ixtavio.mobae.base.util.data;

public final class DpPreparer {
    private static final DpPreparer INSTANCE = new DpPreparer();
    private volatile boolean prepared;

    public static DpPreparer getInstance() {
        return INSTANCE;
    }

    public void prepare() {
        prepared = true;
    }
}
