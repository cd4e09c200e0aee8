// Stand-in for the ixtavio mob_ae deep-link manager contract (public API side).
package com.ixtavio.mobae.dp.impl;

import com.ixtavio.mobae.dp.api.params.IOpenDpListener;
import com.ixtavio.mobae.dp.api.params.OpenDpRequest;
import com.ixtavio.mobae.dp.api.params.OpenDpResult;

import java.util.Map;

import org.json.JSONObject;

public interface IDpManager {
    Map<String, JSONObject> getClientTokenSupportInfo();

    OpenDpResult openDeepLink(OpenDpRequest request);

    void openDeepLink(OpenDpRequest request, IOpenDpListener listener);
}
