// Stand-in for the tangram SDK's service areas; each area's config host points at this machine (http://127.0.0.1).
package com.heytap.nearx.tangramconfig.a

import com.heytap.nearx.tangramconfig.api.AreaHost
import com.heytap.nearx.tangramconfig.converter.ConfigUrl

enum class AreaCode(private val host: String) {
    CN("http://127.0.0.1");

    fun getAreaHost(): AreaHost = ConfigUrl(host)
}
