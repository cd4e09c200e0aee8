// Stand-in for the HeyTap HTTP DNS lookup handler that DnsTaskRunner is handed.
package com.heytap.httpdns.handler;

public class DnsHandler {
}
