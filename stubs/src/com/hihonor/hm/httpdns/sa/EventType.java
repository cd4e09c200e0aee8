// Stand-in for the Honor network kit HTTP DNS event kinds.
package com.hihonor.hm.httpdns.sa;

public enum EventType {
    ANALYSIS,
    DNS_SERVICE_SUCCESS,
    DNS_SERVICE_FAILURE
}
