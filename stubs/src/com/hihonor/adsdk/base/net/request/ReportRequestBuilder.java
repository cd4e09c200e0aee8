// Stand-in for the Honor ad SDK report request builder: the track body as a JSON request body.
package com.hihonor.adsdk.base.net.request;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ReportRequestBuilder {
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    private ReportRequestBuilder() {
    }

    public static RequestBody build(String body) {
        return RequestBody.create(JSON, body == null ? "" : body);
    }
}
