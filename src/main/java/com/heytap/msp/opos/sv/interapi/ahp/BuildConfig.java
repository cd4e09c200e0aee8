package com.heytap.msp.opos.sv.interapi.ahp;

public final class BuildConfig {
    @Deprecated
    public static final String APPLICATION_ID = "com.heytap.msp.opos.sv.interapi.ahp";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.heytap.msp.opos.sv.interapi.ahp";
    public static final int SDK_VER_CODE = 1001000;
    public static final String SDK_VER_NAME = "1.1.0";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
}
