// Stand-in for the tangram SDK's data source manager of one controller: it keeps a trace per config code (its state
// listener), reads bundled config sources at start, marks configs found in the local store as loaded, and runs
// updates through the repo's UpdateConfigRequester and ConfigUpdateManager against the controller's host. No
// signing key is configured here, so signed payloads are refused.
package com.heytap.nearx.tangramconfig.delay

import android.content.Context
import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import com.heytap.nearx.tangramconfig.a.DataSource
import com.heytap.nearx.tangramconfig.api.AreaHost
import com.heytap.nearx.tangramconfig.bean.ConfigEntry
import com.heytap.nearx.tangramconfig.bean.ConfigFileInfo
import com.heytap.nearx.tangramconfig.bean.ConfigStateCodes
import com.heytap.nearx.tangramconfig.bean.UpdateConfigItem
import com.heytap.nearx.tangramconfig.cache.ConfigStreamReader
import com.heytap.nearx.tangramconfig.callback.ConfigCallback
import com.heytap.nearx.tangramconfig.condition.MatchConditions
import com.heytap.nearx.tangramconfig.core.ConfigPathHelper.ConfigPaths
import com.heytap.nearx.tangramconfig.core.StateListener
import com.heytap.nearx.tangramconfig.k.DefaultRetryPolicy
import com.heytap.nearx.tangramconfig.network.HttpClient
import com.heytap.nearx.tangramconfig.retry.RetryPolicy
import java.io.ByteArrayInputStream
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class DataSourceManager private constructor(
    private val controller: CloudConfigCtrl,
    private val productId: String,
    private val moduleVersion: Int,
    private val directory: ConfigDirectory,
    private val matchConditions: MatchConditions,
    keyList: List<String>
) : RemoteKitSource {

    private val configCodes = CopyOnWriteArraySet(keyList)
    private val signatureKey = ""

    val stateListener = TraceListener()

    inner class TraceListener : StateListener {
        private val traces = ConcurrentHashMap<String, ConfigEntry>()

        fun trace(configId: String): ConfigEntry = traces.getOrPut(configId) { ConfigEntry(configId) }

        override fun onCheckStart(configCode: String) {}

        override fun onDownloadStart(type: Int, configCode: String, version: Int) {
            trace(configCode).setType(type)
        }

        override fun onFailed(type: Int, configCode: String, errorCode: Int, throwable: Throwable) {
            trace(configCode).setState(ConfigStateCodes.FAILED, errorCode)
        }

        override fun onHostMissing(networkType: String) {}

        override fun onConfigDeleted(type: Int, configCode: String, version: Int, path: String) {
            trace(configCode).setState(ConfigStateCodes.INIT, -3)
        }

        override fun onConfigFileDeleted(fileInfo: ConfigFileInfo, path: String) {
            trace(fileInfo.configCode()).setState(ConfigStateCodes.INIT, -3)
        }
    }

    private val updateManager by lazy {
        ConfigUpdateManager(
            UpdateConfigRequester(HttpClient(), controller, productId, matchConditions),
            directory,
            controller,
            stateListener,
            HttpClient(),
            controller.getService(AreaHost::class.java)!!,
            controller.getService(RetryPolicy::class.java) ?: DefaultRetryPolicy(),
            signatureKey,
            this
        )
    }

    fun addConfigCodes(codes: List<String>) {
        configCodes.addAll(codes.filter { it.isNotEmpty() })
    }

    fun start(context: Context, sources: List<DataSource>, codes: List<String>, callback: (List<ConfigEntry>, () -> Unit) -> Unit) {
        addConfigCodes(codes)
        for (source in sources) {
            ConfigStreamReader(directory, ByteArrayInputStream(source.sourceBytes()), signatureKey) { stateListener.trace(it) }.fetch()
        }
        callback(configCodes.map { stateListener.trace(it) }) { dispatchLocalConfigs() }
    }

    fun dispatchLocalConfigs() {
        for (code in configCodes) {
            val version = directory.getVersion(code)
            if (version == Int.MIN_VALUE) continue
            val type = (1..3).firstOrNull { File(ConfigPaths.buildPath(directory, code, version, it)).exists() } ?: continue
            stateListener.trace(code).apply {
                setType(type)
                setVersion(version)
                setPath(ConfigPaths.buildPath(directory, code, version, type))
                setState(ConfigStateCodes.LOCAL_LOADED, 0)
            }
        }
    }

    fun update(context: Context, keyList: List<String>): Boolean =
        updateManager.requestUpdateConfigs(context, productId, keyList)

    fun check(context: Context, keyList: List<String>): Boolean = update(context, keyList)

    fun refresh(context: Context, configId: String, allowed: Boolean) {
        if (allowed) update(context, listOf(configId))
    }

    override fun fetchRemoteKit(item: UpdateConfigItem): ConfigCallback = object : ConfigCallback(item.config_code) {
        override fun onStage(stage: Int, path: String) {
            super.onStage(stage, path)
            if (stage == 4) {
                stateListener.trace(item.config_code).apply {
                    setType(item.type ?: 0)
                    setVersion(item.version ?: 0)
                    setPath(path)
                    setState(ConfigStateCodes.NET_LOADED, 0)
                }
            }
        }
    }

    override fun onUnexpectedException(msg: String, throwable: Throwable) {
        controller.onUnexpectedException(msg, throwable)
    }

    override fun recordCustomEvent(context: Context, categoryId: String, eventId: String, map: Map<String, String>) {
        controller.recordCustomEvent(context, categoryId, eventId, map)
    }

    companion object {
        @JvmStatic
        fun create(
            controller: CloudConfigCtrl,
            productId: String,
            moduleVersion: Int,
            directory: ConfigDirectory,
            matchConditions: MatchConditions,
            keyList: List<String>
        ): DataSourceManager = DataSourceManager(controller, productId, moduleVersion, directory, matchConditions, keyList)
    }
}
