// Stand-in for the tangram SDK's protobuf (Wire) message of one config to update: code, type, product and config
// versions, inline content or the URL to download, and whether to download on Wi-Fi only.
package com.heytap.nearx.tangramconfig.bean;

import java.io.Serializable;

import okio.ByteString;

public final class UpdateConfigItem implements Serializable {
    public final String config_code;
    public final Integer type;
    public final Integer version;
    public final Integer config_version;
    public final ByteString content;
    public final Integer download_under_wifi;
    public final String url;

    public UpdateConfigItem(String config_code, Integer type, Integer version, Integer config_version, ByteString content,
                            Integer download_under_wifi, String url) {
        this.config_code = config_code;
        this.type = type;
        this.version = version;
        this.config_version = config_version;
        this.content = content;
        this.download_under_wifi = download_under_wifi;
        this.url = url;
    }

    @Override
    public String toString() {
        return "UpdateConfigItem{config_code=" + config_code + ", type=" + type + ", version=" + version
                + ", config_version=" + config_version + "}";
    }
}
