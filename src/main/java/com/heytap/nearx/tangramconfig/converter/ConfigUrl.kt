/*
 * Hands out the config server URL given at construction; bind does nothing, so the URL never
 * changes afterwards.
 */
package com.heytap.nearx.tangramconfig.converter

import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import com.heytap.nearx.tangramconfig.api.AreaHost

/**
 * 컨피그 서버 url 을 리턴해주는 AreaHost 구현체
 *
 */
class ConfigUrl(private val configUrl: String) : AreaHost {
    override fun getConfigUrl(): String {
        return configUrl
    }

    override fun bind(cloudConfig: CloudConfigCtrl) {
    }
}
