// Stand-in for the tangram SDK's device identifiers (also reached as a.IdentifierProvider); default() has none.
package com.heytap.nearx.tangramconfig.identity

interface IdentifierProvider {
    val imei: String?
    val duid: String?
    val ouid: String?
    val guid: String?

    companion object {
        @JvmStatic
        fun default(): IdentifierProvider = object : IdentifierProvider {
            override val imei: String? = null
            override val duid: String? = null
            override val ouid: String? = null
            override val guid: String? = null
        }
    }
}
