// Stand-in for the ixtavio mob SDK frequency-control switch: control is on.
package com.ixtavio.mobad.config;

public final class AdFrequencyConfig {
    private AdFrequencyConfig() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
