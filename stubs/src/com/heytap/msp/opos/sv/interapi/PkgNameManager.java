// Stand-in for the HeyTap MSP kit's record of the package that made the current bridge call.
package com.heytap.msp.opos.sv.interapi;

public final class PkgNameManager {

    private static final PkgNameManager INSTANCE = new PkgNameManager();

    private final ThreadLocal<String> callingPackage = new ThreadLocal<>();

    public static PkgNameManager getInstance() {
        return INSTANCE;
    }

    public void putCallingPackage(String packageName) {
        callingPackage.set(packageName);
    }
}
