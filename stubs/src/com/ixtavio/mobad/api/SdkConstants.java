// Stand-in for the ixtavio mob SDK constants. The code does not name the ad kit's package; this name stands
// for it, and no such package is installed, so the kit version reads 0.
package com.ixtavio.mobad.api;

public final class SdkConstants {
    public static final String KIT_PACKAGE_NAME = "com.ixtavio.mobad.kit";

    private SdkConstants() {
    }
}
