// Stand-in for the Kuaishou splash extra options (shake ads on/off); the stand-in splash has no shake ad.
package com.kwad.sdk.api.model;

public class SplashAdExtraData {

    private boolean disableShakeStatus;

    public void setDisableShakeStatus(boolean disable) {
        this.disableShakeStatus = disable;
    }
}
