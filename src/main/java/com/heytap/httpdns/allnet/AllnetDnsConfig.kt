/*
 * Carries allnet DNS settings; appId, appSecret and the callback have defaults.
 */
package com.heytap.httpdns.allnet

data class AllnetDnsConfig(
    val enable: Boolean,
    val region: String,
    val appId: String = "",
    val appSecret: String = "",
    val extDnsCallback: ExtDnsCallback? = null
)
