/*
 * Pairs a download result with its update config item; both may be null.
 */
package com.heytap.nearx.tangramconfig.delay

import com.heytap.nearx.tangramconfig.bean.UpdateConfigItem
import com.heytap.nearx.tangramconfig.cache.DownloadResult

data class RemoteKitItem(
        var sourceDownRet: DownloadResult? = null,
        var updateConfigItem: UpdateConfigItem? = null
)
