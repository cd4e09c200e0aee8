// Stand-in for the tangram SDK's kit requester: configs may also come from a kit app (the app hosting the MSP_SV
// provider). With no kit installed it is not allowed, not in kit mode, and a request answers null.
package com.heytap.nearx.tangramconfig.n

import com.heytap.mspsdk.core.MspSdkImpl
import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import com.heytap.nearx.tangramconfig.bean.UpdateConfigItem
import com.heytap.nearx.tangramconfig.cache.DownloadResult
import com.heytap.nearx.tangramconfig.bean.ConfigFileInfo
import com.heytap.nearx.tangramconfig.delay.ConfigDirectory
import com.heytap.nearx.tangramconfig.delay.RemoteKitItem
import com.heytap.nearx.tangramconfig.kit.KitCallback
import com.heytap.nearx.tangramconfig.kit.bean.KitConfigResult

class StatReports2(private val controller: CloudConfigCtrl, private val directory: ConfigDirectory) {
    @Volatile
    private var started = false

    val isAllowed: Boolean
        get() = started && MspSdkImpl.getInstance(controller.getContext()).kitVersion > 0

    fun start() {
        started = true
    }

    fun isKitMode(): Boolean = isAllowed

    fun isForceKitMode(): Boolean = false

    fun request(version: Int, callback: KitCallback<String>) {
        callback.onResult(null)
    }

    fun fetchKitUrl(keyList: List<String>, productId: String): String? =
        if (isAllowed) "content://com.heytap.msp.opos.sv.MSP_SV_PROVIDER/config/$productId" else null

    fun extractKitList(result: KitConfigResult, keyList: List<String>): List<RemoteKitItem> =
        result.files.filterKeys { it in keyList }.map { (code, path) ->
            val version = result.productVersion ?: 0
            RemoteKitItem(
                DownloadResult(true, path, ConfigFileInfo(code, result.types[code] ?: 1, version, version, null)),
                UpdateConfigItem(code, result.types[code] ?: 1, version, version, null, null, null)
            )
        }

    fun finishKitSync() {}

    fun clearKitCache() {}
}
