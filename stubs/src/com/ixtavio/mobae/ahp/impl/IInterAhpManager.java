// Stand-in for the ixtavio mob_ae app-home-page manager contract (internal side).
package com.ixtavio.mobae.ahp.impl;

import com.ixtavio.mobae.ahp.api.params.OpenAppHomePageRequest;
import com.ixtavio.mobae.ahp.api.params.OpenAppHomePageResult;

import java.util.Map;

import org.json.JSONObject;

public interface IInterAhpManager {
    Map<String, JSONObject> getClientTokenSupportInfo();

    OpenAppHomePageResult openAppHomePage(OpenAppHomePageRequest request, boolean needReport);
}
