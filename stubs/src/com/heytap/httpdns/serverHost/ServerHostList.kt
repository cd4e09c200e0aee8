// Stand-in for the HeyTap HTTP DNS server host list: the hosts of an environment, tried in order.
package com.heytap.httpdns.serverHost

import com.heytap.httpdns.env.HttpDnsEnv

class ServerHostList(val hosts: List<String>) {
    companion object {
        @JvmStatic
        fun forEnv(env: HttpDnsEnv): ServerHostList = ServerHostList(env.hosts)
    }
}
