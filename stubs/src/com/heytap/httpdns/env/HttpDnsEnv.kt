// Stand-in for the HeyTap HTTP DNS environment: the DNS server hosts to ask. The default points at this machine
// (http://127.0.0.1); a caller may pass others.
package com.heytap.httpdns.env

class HttpDnsEnv(val hosts: List<String> = listOf(DEFAULT_HOST)) {
    companion object {
        const val DEFAULT_HOST = "http://127.0.0.1"
    }
}
