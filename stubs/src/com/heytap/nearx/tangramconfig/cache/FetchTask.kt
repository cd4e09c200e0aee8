// Stand-in for the tangram SDK's fetch task: runs its loader and hands back the result as the task's type.
package com.heytap.nearx.tangramconfig.cache

import com.heytap.nearx.tangramconfig.core.ConfigProvider

internal open class FetchTask<In, Out>(private val loader: ConfigProvider) {
    @Suppress("UNCHECKED_CAST")
    fun fetch(): Out = loader.load() as Out
}
