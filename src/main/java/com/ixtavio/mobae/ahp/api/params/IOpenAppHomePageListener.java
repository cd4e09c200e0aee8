/*
 * Callback through which the listener form of openAppHomePage delivers its result.
 */
package com.ixtavio.mobae.ahp.api.params;

public interface IOpenAppHomePageListener {

    void onResult(OpenAppHomePageResult result);
}
