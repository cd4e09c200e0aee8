// Stand-in for the ixtavio mob SDK ad on/off switch.
package com.ixtavio.mobad;

public interface AdSwitch {
    boolean isEnabled();
}
