// Stand-in for the ixtavio mob SDK ad session: the switch, config, parent session and context of one ad.
package com.ixtavio.mobad;

import android.content.Context;

public interface AdSession {
    AdSwitch getAdSwitch();

    AdConfig getAdConfig();

    AdSession getParentSession();

    Context getContext();
}
