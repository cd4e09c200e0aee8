// Stand-in for the ixtavio mob_ae app-home-page manager contract (public API side).
package com.ixtavio.mobae.ahp.impl;

import com.ixtavio.mobae.ahp.api.params.IOpenAppHomePageListener;
import com.ixtavio.mobae.ahp.api.params.OpenAppHomePageRequest;
import com.ixtavio.mobae.ahp.api.params.OpenAppHomePageResult;

import java.util.Map;

import org.json.JSONObject;

public interface IAhpManager {
    Map<String, JSONObject> getClientTokenSupportInfo();

    OpenAppHomePageResult openAppHomePage(OpenAppHomePageRequest request);

    void openAppHomePage(OpenAppHomePageRequest request, IOpenAppHomePageListener listener);
}
