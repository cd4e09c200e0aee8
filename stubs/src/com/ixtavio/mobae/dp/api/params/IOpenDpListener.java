// Stand-in for the ixtavio mob_ae deep-link result listener.
package com.ixtavio.mobae.dp.api.params;

public interface IOpenDpListener {
    void onResult(OpenDpResult result);
}
