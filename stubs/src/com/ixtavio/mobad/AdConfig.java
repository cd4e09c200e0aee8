// Stand-in for the ixtavio mob SDK ad configuration read by AdStatusUtils.
package com.ixtavio.mobad;

import com.ixtavio.mobad.core.base.state.StateQuery;

public interface AdConfig {
    StateQuery getStateQuery();

    long getExpireTime();

    boolean isUnavailable();

    int getOrientation();

    int getCountdown();

    int getPriority();

    int getMaxSize();
}
