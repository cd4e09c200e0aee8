// Stand-in for Google Play services' Scope (version code and scope URI), as the repo's ScopeCreator builds it.
package com.google.android.gms.common.api;

public final class Scope {
    public final int versionCode;
    public final String scopeUri;

    /**
     * This stub has no check on scopeUri, while Play services' Scope rejects a null or empty one.
     */
    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }
}
