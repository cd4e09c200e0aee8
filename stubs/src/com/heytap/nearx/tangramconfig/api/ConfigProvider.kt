// Stand-in for the tangram SDK's config provider (also reached as a.ConfigProvider): told when its config changes,
// answers queries; the default factory makes an entity (type 1), file (type 2) or plugin (type 3) provider.
package com.heytap.nearx.tangramconfig.api

import android.content.Context
import com.heytap.nearx.tangramconfig.bean.ConfigEntry
import com.heytap.nearx.tangramconfig.bean.QueryParams
import com.heytap.nearx.tangramconfig.converter.EntityConfigProvider
import com.heytap.nearx.tangramconfig.converter.LocalFileProvider
import com.heytap.nearx.tangramconfig.converter.PluginConfigProvider

interface ConfigProvider<T> {
    fun onConfigChanged(configId: String, code: Int, moduleName: String)

    fun queryConfigs(queryParams: QueryParams): List<T>

    interface Factory<T> {
        fun create(context: Context, configTrace: ConfigEntry): ConfigProvider<T>
    }

    companion object {
        @JvmStatic
        fun defaultFactory(): Factory<Any?> = object : Factory<Any?> {
            @Suppress("UNCHECKED_CAST")
            override fun create(context: Context, configTrace: ConfigEntry): ConfigProvider<Any?> = when (configTrace.getType()) {
                2 -> LocalFileProvider(configTrace)
                3 -> PluginConfigProvider(configTrace)
                else -> EntityConfigProvider(configTrace)
            } as ConfigProvider<Any?>
        }
    }
}
