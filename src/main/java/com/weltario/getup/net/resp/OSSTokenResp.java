/*
 * Credential reply with key id, key secret, security token, expiration and a status code, each
 * held as a string under its JSON name.
 */
package com.weltario.getup.net.resp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OSSTokenResp implements Serializable {
    @SerializedName("accessKeyId")
    public String accessKeyId;

    @SerializedName("accessKeySecret")
    public String accessKeySecret;

    @SerializedName("securityToken")
    public String securityToken;

    @SerializedName("expiration")
    public String expiration;

    @SerializedName("statusCode")
    public String statusCode;
}
