/*
 * Listener record for one device; the is-flags are boxed Integers, so they may be null rather than
 * 0.
 */
package com.weltario.getup.net.resp;

import java.io.Serializable;

public class HuaweiListenerResp implements Serializable {
    public Long id;
    public String callBack;
    public String time;
    public String imei;
    public String oaid;
    public Integer isActive;
    public Integer isRegister;
    public Integer isNextDay;
    public Integer isPay;
}
