// Stand-in for the HeyTap HTTP DNS server paths.
package com.heytap.httpdns.serverHost

enum class ServerHostPaths(private val value: String) {
    Allnet("/v1/allnet");

    fun path(): String = value
}
