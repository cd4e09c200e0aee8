// Stand-in for the tangram SDK's config downloader: fetches the item's URL and reads the signed config stream with
// the repo's ConfigStreamReader (checked against the response key); failures go to the callback.
package com.heytap.nearx.tangramconfig.cache

import com.heytap.nearx.tangramconfig.bean.ConfigEntry
import com.heytap.nearx.tangramconfig.bean.UpdateConfigItem
import com.heytap.nearx.tangramconfig.callback.ConfigCallback
import com.heytap.nearx.tangramconfig.delay.ConfigDirectory
import com.heytap.nearx.tangramconfig.network.HttpClient
import com.heytap.nearx.tangramconfig.network.HttpRequest
import java.io.ByteArrayInputStream

internal class ConfigDownloader(
    private val dirConfig: ConfigDirectory,
    private val httpClient: HttpClient,
    private val callback: ConfigCallback,
    private val item: UpdateConfigItem,
    private val responseKey: String,
    private val retryInterval: Int
) {
    fun download(): DownloadResult {
        val url = item.url
        if (url.isNullOrEmpty()) {
            callback.updateErrorCode(-10)
            return DownloadResult(false, "", null)
        }
        return try {
            callback.onStage(1)
            val response = httpClient.sendRequest(HttpRequest.HttpRequestBuilder().url(url).build())
            val body = response.body
            if (!response.isSuccess || body == null) {
                callback.updateErrorCode(response.code)
                DownloadResult(false, "", null)
            } else {
                ConfigStreamReader(dirConfig, ByteArrayInputStream(body), responseKey) { ConfigEntry(it) }.fetch()
            }
        } catch (e: Exception) {
            callback.onError(e)
            DownloadResult(false, "", null)
        }
    }
}
