// Stand-in for Google Play services' Status (version code, status code, message, resolution), as the repo's
// StatusCreator builds it.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int versionCode;
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent resolution;

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent resolution) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
    }
}
