/*
 * Reply holding an upload flag, false by default, and a dateTag; toString renders both on one
 * line.
 */
package com.weltario.getup.net.resp;

import java.io.Serializable;

public class CallbackDeviceResp implements Serializable {
    public boolean isUpload;
    public String dateTag;

    @Override
    public String toString() {
        return "CallbackDeviceResp{" +
                "isUpload=" + isUpload +
                ", dateTag='" + dateTag + '\'' +
                '}';
    }
}
