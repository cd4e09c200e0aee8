// Stand-in for Google Play services' FavaDiagnosticsEntity (error code, package name, calling module version), as the
// repo's FavaDiagnosticsEntityCreator builds it.
package com.google.android.gms.common.server;

public final class FavaDiagnosticsEntity {
    public final int errorCode;
    public final String packageName;
    public final int callingModuleVersion;

    public FavaDiagnosticsEntity(int errorCode, String packageName, int callingModuleVersion) {
        this.errorCode = errorCode;
        this.packageName = packageName;
        this.callingModuleVersion = callingModuleVersion;
    }
}
