/*
 * A two-event contract, click and close, for ad views.
 */
package com.weltario.getup.utils;

/**
 * What an ad tells its caller: the user clicked it, or it was closed (the caller goes on from there).
 */
public interface ADCallBack {

    void onClick();

    void onClose();
}
