// Stand-in for the Honor ad SDK hook of a third-party platform on outgoing ad requests.
package com.hihonor.adsdk.base.api.handler;

import com.hihonor.adsdk.base.net.request.BaseRequest;

public interface RequestHandler {
    void handleRequest(BaseRequest request);
}
