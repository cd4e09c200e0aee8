// Stand-in for the vivo ad SDK click config (server JSON); the object is kept as given.
package com.vivo.ad.g;

import java.io.Serializable;

import org.json.JSONObject;

public class ClickConfig implements Serializable {
    private final String json;

    public ClickConfig(JSONObject object) {
        this.json = object == null ? null : object.toString();
    }
}
