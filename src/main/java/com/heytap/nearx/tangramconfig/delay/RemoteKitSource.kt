/*
 * Configuration source that also listens, and can fetch a remote kit for an update item, returning
 * a ConfigCallback.
 */
package com.heytap.nearx.tangramconfig.delay

import com.heytap.nearx.tangramconfig.bean.UpdateConfigItem
import com.heytap.nearx.tangramconfig.callback.ConfigCallback
import com.heytap.nearx.tangramconfig.source.ConfigListener
import com.heytap.nearx.tangramconfig.source.ConfigSource

interface RemoteKitSource : ConfigSource, ConfigListener {
    fun fetchRemoteKit(item: UpdateConfigItem): ConfigCallback
}
