/*
 * Startup reply with an aesKey, timing values, a refresh key and a list of ConfigureItem entries,
 * each field bound to the JSON name in its SerializedName.
 */
package com.weltario.getup.net.resp;

import com.google.gson.annotations.SerializedName;
import com.weltario.getup.entity.ConfigureItem;

import java.io.Serializable;
import java.util.ArrayList;

public class InitResp implements Serializable {

    /**
     * Fixed at 1 so Java serialization treats instances as compatible across builds.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("aesKey")
    public String aesKey;

    @SerializedName("timestamp")
    public Long timestamp;

    @SerializedName("expiresIn")
    public Long expiresIn;

    @SerializedName("accessRefreshKey")
    public String accessRefreshKey;

    @SerializedName("configure")
    public ArrayList<ConfigureItem> configure;

    @Override
    public String toString() {
        return "InitResp{" +
                "aesKey='" + aesKey + '\'' +
                ", timestamp=" + timestamp +
                ", expiresIn=" + expiresIn +
                ", accessRefreshKey='" + accessRefreshKey + '\'' +
                ", configure=" + configure +
                '}';
    }
}
