// Stand-in for the Honor ad SDK batched track event entry (serialised into the request body).
package com.hihonor.adsdk.base.bean;

public class EventInfo {
    public String eventId;
    public long time;
}
