/*
 * Serializable reply carrying a single token string.
 */
package com.weltario.getup.net.resp;

import java.io.Serializable;

public class HuaweiTokenResp implements Serializable {
    public String token;
}
