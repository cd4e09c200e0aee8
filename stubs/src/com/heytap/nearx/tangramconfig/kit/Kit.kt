// Stand-in for the tangram SDK's kit (config provider app) loader: there is no kit app here, so every load answers
// null at once.
package com.heytap.nearx.tangramconfig.kit

import android.content.Context
import com.heytap.nearx.tangramconfig.kit.bean.KitConfigResult

interface KitCallback<T> {
    fun onResult(result: T?)
}

object KitLoader {
    @JvmStatic
    fun load(context: Context, url: String, callback: KitCallback<KitConfigResult>) {
        callback.onResult(null)
    }
}
