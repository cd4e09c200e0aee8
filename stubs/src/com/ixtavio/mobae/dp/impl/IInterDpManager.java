// Stand-in for the ixtavio mob_ae deep-link manager contract (internal side).
package com.ixtavio.mobae.dp.impl;

import com.ixtavio.mobae.dp.api.params.OpenDpRequest;
import com.ixtavio.mobae.dp.api.params.OpenDpResult;

import java.util.Map;

import org.json.JSONObject;

public interface IInterDpManager {
    Map<String, JSONObject> getClientTokenSupportInfo();

    OpenDpResult openDeepLink(OpenDpRequest request, boolean needReport);
}
