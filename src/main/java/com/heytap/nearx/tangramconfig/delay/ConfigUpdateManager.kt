/*
 * Checks remote config items for updates and installs them in one of two ways: it posts the cached
 * versions to a check-update endpoint and downloads each newer item, or it takes items a kit
 * source has already fetched. requestUpdateConfigs is the entry point. It builds the key list and
 * each key's cached versions on ConfigExecutor, then calls syncRemoteKitConfigs in kit mode or
 * doCheckUpdate otherwise; the kit path falls back to doCheckUpdate for keys the kit did not
 * cover. Both paths walk their items through the same version rules, then pass each file to a
 * type-specific installer: type 1 goes to the gzip loader, type 2 to the decompressor and type 3
 * to the plugin unpacker. Results reach callers through stateListener failures and scheduler
 * progress events, and checkingConfigCodes, downloadingConfigs and networkStatusCodes carry shared
 * state between calls.
 */
package com.heytap.nearx.tangramconfig.delay

import android.content.Context
import android.text.TextUtils
import com.heytap.baselib.utils.SecurityUtils
import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import com.heytap.nearx.tangramconfig.api.AreaHost
import com.heytap.nearx.tangramconfig.core.ConfigPathHelper
import com.heytap.nearx.tangramconfig.core.StateListener
import com.heytap.nearx.tangramconfig.bean.ByteStringUtil
import com.heytap.nearx.tangramconfig.bean.CheckUpdateConfigItem
import com.heytap.nearx.tangramconfig.bean.CheckUpdateConfigResponse
import com.heytap.nearx.tangramconfig.bean.CheckUpdateInfo
import com.heytap.nearx.tangramconfig.bean.ConfigFileInfo
import com.heytap.nearx.tangramconfig.bean.ConfigVersionInfo
import com.heytap.nearx.tangramconfig.bean.UpdateConfigItem
import com.heytap.nearx.tangramconfig.cache.DownloadResult
import com.heytap.nearx.tangramconfig.cache.ConfigWriter
import com.heytap.nearx.tangramconfig.cache.GzipConfigLoader
import com.heytap.nearx.tangramconfig.cache.ConfigDecompressor
import com.heytap.nearx.tangramconfig.cache.ConfigDownloader
import com.heytap.nearx.tangramconfig.cache.PluginConfigUnpacker
import com.heytap.nearx.tangramconfig.network.NetworkStatusHelper
import com.heytap.nearx.tangramconfig.network.HttpClient
import com.heytap.nearx.tangramconfig.executor.ConfigExecutor
import com.heytap.nearx.tangramconfig.retry.RetryPolicy
import com.heytap.nearx.tangramconfig.kit.KitCallback
import com.heytap.nearx.tangramconfig.kit.KitLoader
import com.heytap.nearx.tangramconfig.kit.bean.KitConfigResult
import com.heytap.nearx.tangramconfig.util.UrlUtils
import com.heytap.nearx.tangramconfig.bean.buffer
import com.heytap.nearx.tangramconfig.bean.sink
import com.heytap.nearx.tangramconfig.bean.source
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds no config data itself: versions and files live in dirConfig, and every outcome is pushed
 * out through stateListener and controller.getScheduler(). The public calls are
 * requestUpdateConfigs, syncRemoteKitConfigs and reportConfigExists; the other methods are helpers
 * reached from them.
 */
internal class ConfigUpdateManager(
    private val requestV3: UpdateConfigRequester,
    private val dirConfig: ConfigDirectory,
    private val controller: CloudConfigCtrl,
    private val stateListener: StateListener,
    private val httpClient: HttpClient,
    private val areaHost: AreaHost,
    private val iRetryPolicy: RetryPolicy,
    private val signatureKey: String,
    private val iLogic: RemoteKitSource
) {

    companion object {
        /**
         * Log tag used by logMessage when no tag is given, and by the direct logger.d calls.
         */
        private const val DEFAULT_TAG = "DataSource"
    }

    /**
     * Time in milliseconds of the last check that got past the duplicate filter in doCheckUpdate.
     * It is read and written only inside synchronized(checkingConfigCodes) and compared against a
     * 15000 ms window.
     */
    private var lastCheckTime: Long = 0L

    /**
     * Config codes whose download has started. A code is added just before loadKitConfig or
     * downloadConfig runs and removed by reportConfigExists, both while holding lock.
     */
    private val downloadingConfigs = CopyOnWriteArrayList<String>()

    /**
     * Zero-length array used only as the monitor for downloadingConfigs.
     */
    private val lock = ByteArray(0)

    /**
     * Codes with a check-update request in flight. doCheckUpdate skips codes that are already
     * present and removes its own codes in a finally block, so a request that throws does not
     * leave its codes here.
     */
    private val checkingConfigCodes = CopyOnWriteArraySet<String>()

    private val logger = controller.getLogger()

    /**
     * Filters the requested keys in requestUpdateConfigs, and has the keys' matching tasks removed
     * once a check or a kit sync ends.
     */
    private val configCache = DataSourceFilter(controller)

    /**
     * Status marks gathered during downloads. A 1 is added when a Wi-Fi-only item meets a
     * non-Wi-Fi network or fails while on Wi-Fi, and a 0 when a failure happens with the network
     * type UNKNOWN. doCheckUpdate reads the marks to choose the network state after a failed
     * batch. Nothing in this class clears the list, so a mark from an earlier batch still counts
     * later.
     */
    private val  networkStatusCodes = CopyOnWriteArrayList<Int>()

    /**
     * Copies a kit file unchanged to a temp_file path built from the file info's config code and
     * version, and returns that path. fileInfo2 must be non-null; otherwise the !! checks throw,
     * and loadKitConfig's catch turns that into callback.onError and a false result. The outer use
     * block closes the source after the inner sink has been written and closed.
     */
    private fun copyKitToLocal(tempConfigFile: String, fileInfo2: ConfigFileInfo?): String {
        val tempConfigFileCopy = ConfigPathHelper.ConfigPaths.buildPath(
            dirConfig,
            fileInfo2?.configCode()!!,
            fileInfo2?.version()!!,
            fileName = "temp_file"
        )
        logMessage("copyKitToLocal $tempConfigFile")
        val tempFileTemp = File(tempConfigFileCopy)
        val inputStream = File(tempConfigFile).source().buffer()
        inputStream.use {
            tempFileTemp.sink().buffer().use {
                it.writeAll(inputStream)
            }
        }
        logMessage("copyKitToLocal ${tempFileTemp.name}")
        return tempConfigFileCopy
    }

    /**
     * Records one failure time with the retry policy for the whole batch. It then reports code
     * -101 with type 0 for each posted item, so listeners hear about every code even though the
     * request failed as a unit.
     */
    private fun reportCheckUpdateError(checkItems: List<CheckUpdateConfigItem>) {
        iRetryPolicy.recordFailTime(System.currentTimeMillis().toString())
        checkItems.forEach {
            stateListener.onFailed(
                0,
                it.config_code,
                -101,
                IllegalStateException("配置项 ：${it.config_code} 请求检查更新出错.....")
            )
        }
    }

    /**
     * Reports code -8 with a message saying the backend deleted or stopped the config, or changed
     * its delivery conditions. The type passed on is the item's type, or 0 when it is null.
     * cachedVersion appears only in the message, and callers pass either the local version or the
     * server's version.
     */
    private fun reportConfigChanged(item: UpdateConfigItem, cachedVersion: Int) {
        val msgStr = "后台已删除停用配置或者下发条件发生变更，配置项code [${item.config_code}]，配置项Version [$cachedVersion]，请检查对应配置项是否正确！！"
        if (item.type == null) {
            stateListener.onFailed(0, item.config_code, -8, IllegalArgumentException(msgStr))
        } else {
            stateListener.onFailed(
                item.type!!.toInt(),
                item.config_code,
                -8,
                IllegalArgumentException(msgStr)
            )
        }
    }

    /**
     * Logs and reports code -2 for a product id or config code the message calls invalid; a null
     * type is reported as 0.
     */
    private fun reportInvalidConfig(code: String, type: Int?) {
        logger.d(
            DEFAULT_TAG,
            "非法的产品id 或 配置项code [${code}]，请检查配置后台对应配置项是否正确！！"
        )
        stateListener.onFailed(
            type?.toInt() ?: 0, code, -2,
            IllegalArgumentException("非法的产品id 或 配置项code [${code}]，请检查配置后台对应配置项是否正确！！")
        )
    }

    /**
     * True unless the requester forces kit mode. The kit path uses it to decide whether keys the
     * kit could not supply may fall back to a check-update request.
     */
    private fun isSdkMode(): Boolean {
        val isForceKitMode = controller.getRequester().isForceKitMode()
        logMessage("isForceKitMode $isForceKitMode")
        return !isForceKitMode
    }


    /**
     * Downloads one item, installs it by type and reports the outcome. It returns true only when
     * the callback from iLogic.fetchRemoteKit reports success. The finally block judges success
     * and failure from the callback's state, not from the DownloadResult, so errors recorded on
     * the callback during install also count as failures. A Wi-Fi-only item on any other network
     * is refused before anything is downloaded.
     */
    private fun downloadConfig(context: Context, item: UpdateConfigItem, responseV3: CheckUpdateConfigResponse): Boolean {
        val currentNetworkStatus = NetworkStatusHelper.getNetworkType(context)

        val callback = iLogic.fetchRemoteKit(item)
        logMessage("检查网络状态: 当前为「${if (item.download_under_wifi == 1) "仅Wifi下载" else "有网络均可下载"}」", "Down[${item.config_code}]")
        // A Wi-Fi-only item (download_under_wifi == 1) needs the network type WIFI. On any other
        // type it is rejected with code -12, marked 1 in networkStatusCodes and reported to both
        // the listener and the scheduler, and nothing is downloaded.
        if (item.download_under_wifi == 1) {
            if (item.download_under_wifi !=1 || currentNetworkStatus != "WIFI") {
                this.networkStatusCodes.add(1)
                callback.updateErrorCode(-12)
                stateListener.onFailed(
                    item.type!!.toInt(),
                    item.config_code,
                    callback.errorCode(),
                    IllegalStateException("当前设备网络类型 [$currentNetworkStatus] 与下载配置项：${item.config_code} 设置网络类型 [WIFI] 不匹配 ,请检查当前设置网络...")
                )
                // The config version sent to the scheduler is config_version when version is above
                // zero, otherwise version itself. For example, version 5 with config_version 12
                // gives 12, and version -1 gives -1.
                controller.getScheduler().onStateUpdate(
                    ConfigVersionInfo(
                        item.config_code,
                        item.type!!.toInt(),
                        item.version!!.toInt(),
                        (if (item.version ?: 0 > 0) item.config_version else item.version)!!.toInt(),
                        responseV3.product_version!!.toInt(),
                        "当前设备网络类型 [$currentNetworkStatus] 与下载配置项：${item.config_code} 设置网络类型 [WIFI] 不匹配 ,请检查当前设置网络..."
                    )
                )

                return false
            }
        }

        var downloadSuccess = false
        try {
            // Items that carry inline content are written straight from the response by
            // ConfigWriter. Items without content are fetched over HTTP by ConfigDownloader, using
            // the retry interval from the retry policy. Both are given signatureKey.
            val downloadRet: DownloadResult = if (item.content == null) {
                ConfigDownloader(
                    dirConfig = dirConfig,
                    httpClient = httpClient,
                    callback = callback,
                    item = item,
                    responseKey = signatureKey,
                    iRetryPolicy.retryInterval().toInt()
                ).download()
            } else {
                ConfigWriter(
                    dirConfig = dirConfig,
                    callback = callback,
                    configItem = item,
                    publicKey = signatureKey
                ).loadConfig()
            }
            if (downloadRet.isSuccess()) {
                logMessage(
                    "配置项 [${downloadRet.fileInfo()?.configCode()}]下载校验成功，文件目录为: ${downloadRet.filePath()}",
                    "Down[${item.config_code}]"
                )
                // Install step chosen by type: 2 goes to ConfigDecompressor, 1 to GzipConfigLoader
                // and 3 to PluginConfigUnpacker; the log messages name a file directory, the
                // database and the plugin directory. Any other type, including null, is only
                // logged.
                val cfgType = item.type
                if (cfgType != null && cfgType.toInt() == 2) {
                    logMessage("解压配置项[${downloadRet.fileInfo()?.configCode()}] 并存放至文件目录", "Down[${item.config_code}]")
                    ConfigDecompressor(
                        dirConfig = dirConfig,
                        data = downloadRet,
                        callback = callback
                    ).fetchPath()
                } else if (cfgType != null && cfgType.toInt() == 1) {
                    logMessage("解压配置项[${downloadRet.fileInfo()?.configCode()}] 并存放至 数据库", "Down[${item.config_code}]")
                    GzipConfigLoader(
                        dirConfig = dirConfig,
                        data = downloadRet,
                        callback = callback
                    ).fetchPair()
                } else if (cfgType != null && cfgType.toInt() == 3) {
                    logMessage("解压配置项[${downloadRet.fileInfo()?.configCode()}] 存放至插件包目录", "Down[${item.config_code}]")
                    PluginConfigUnpacker(
                        dirConfig = dirConfig,
                        ret = downloadRet,
                        callback = callback
                    ).unpack()
                } else {
                    logMessage("未知的配置项" + downloadRet.fileInfo()?.configCode() + "]，解压失败", "Down[${item.config_code}]")
                }
            } else {
                logMessage("配置项 [${downloadRet.fileInfo()?.configCode()}] 下载失败...", "Down[${item.config_code}]")
            }
        } catch (throwable: Throwable) {
            // Any throw from download or install goes to callback.onError and is not rethrown. The
            // finally block still decides the outcome from callback.isDownloadSuccess().
            callback.onError(throwable)
        } finally {
            // Failure path: the listener and the scheduler both get the callback's error code and
            // message. The network type is then read again, rather than reusing the value from the
            // start, to record the state at the time of failure.
            if (!callback.isDownloadSuccess()) {
                stateListener.onFailed(
                    item.type!!.toInt(),
                    item.config_code,
                    callback.errorCode(),
                    IllegalStateException("下载失败异常配置项：${item.config_code}, 错误信息 ：message-> ${callback.errorMessage()}")
                )
                controller.getScheduler().onStateUpdate(
                    ConfigVersionInfo(
                        item.config_code,
                        item.type!!.toInt(),
                        item.version!!.toInt(),
                        (if (item.version ?: 0 > 0) {
                            item.config_version
                        } else {
                            item.version
                        })!!.toInt(),
                        responseV3.product_version!!.toInt(),
                        "下载失败异常配置项：${item.config_code}, 错误信息 ：message-> ${callback.errorMessage()}"
                    )
                )
                val currentNetworkStatus = NetworkStatusHelper.getNetworkType(context)
                logMessage("cloudConfig:[${item.config_code}].... 下载失败了,当前网络状态：$currentNetworkStatus", "Down[${item.config_code}]")
                // An UNKNOWN network marks 0, and Wi-Fi with a Wi-Fi-only item marks 1. Other
                // failures add nothing, and doCheckUpdate treats the absence of a 1 as state 0.
                if (currentNetworkStatus == "UNKNOWN") {
                    networkStatusCodes.add(0)
                }
                if (currentNetworkStatus == "WIFI" && item.download_under_wifi == 1) {
                    networkStatusCodes.add(1)
                }
            } else {
                // Success path: the local max version is set to the same value sent to the
                // scheduler, which is config_version when version > 0 and version otherwise.
                downloadSuccess = true
                logMessage(
                    "cloudConfig:[" + item.config_code + "].... 下载成功了, 更新configcode:" + item.config_code + "的config_max_version:" + item.version,
                    "Down[${item.config_code}]"
                )
                dirConfig.updateConfigMaxVersion(
                    item.config_code,
                    (if (item.version ?: 0 > 0) item.config_version else item.version)!!.toInt()
                )
                controller.getScheduler().onStateChanged(
                    ConfigVersionInfo(
                        item.config_code,
                        item.type!!.toInt(),
                        item.version!!.toInt(),
                        (if (item.version ?: 0 > 0) {
                            item.config_version
                        } else {
                            item.version
                        })!!.toInt(),
                        responseV3.product_version!!.toInt()
                    )
                )
            }

            // Statistics are recorded on both paths whenever the callback produces a stat map.
            val extra = callback.statMap(context)
            if (extra != null) {
                iLogic?.recordCustomEvent(context, "10010", "10011", extra)
            }
        }

        return downloadSuccess
    }

    /**
     * Installs one item the kit has already fetched (kit.sourceDownRet) and reports it the same
     * way as downloadConfig. Results with no content are signature-checked first and rewritten
     * with only the signed payload; results with content are copied as they are. Every path that
     * does not throw sets result to true, the finally block turns it false when the callback
     * reports failure, and a throw returns false. With a null updateConfigItem there is no
     * callback, so no report or version update happens.
     */
    private fun loadKitConfig(context: Context, kit: RemoteKitItem, produceId: Int): Boolean {
        val item = kit.updateConfigItem
        val callback = item?.let { iLogic.fetchRemoteKit(it) }
        val logTag = "KitLoad[${kit.updateConfigItem?.config_code}]"

        var result = false
        try {
            val downloadRet: DownloadResult? = kit.sourceDownRet
            downloadRet?.let {
                logMessage("解压配置项00[${it.fileInfo()?.configCode()}] 并存放至 数据库", logTag)
            }
            logMessage("解压配置项tempConfigFile : [${downloadRet?.filePath()}] 并存放至 数据库", logTag)
            logMessage("配置项downloadRet :  [${downloadRet}]", logTag)
            logMessage("配置项downloadRet kit文件路径:  [${downloadRet?.filePath()}]", logTag)
            // An empty content field selects the signed-file path. verifyAndWriteConfig returns
            // the path of the extracted payload, or an empty string when parsing or verification
            // fails.
            if (TextUtils.isEmpty(
                    downloadRet?.fileInfo()?.content()
                )
            ) {
                // 签名验证
                downloadRet?.let {
                    val tempConfigFileCopy = verifyAndWriteConfig(it.filePath(), it.fileInfo()?.configCode())
                    it.updateFilePath(tempConfigFileCopy)
                }
            } else {
                // 直接拷贝到本地
                downloadRet?.let {
                    // The result's file path is pointed at the copy, so the installers below read
                    // the temp_file copy instead of the kit's file.
                    val tempConfigFileCopy = copyKitToLocal(it.filePath(), it.fileInfo())
                    it.updateFilePath(tempConfigFileCopy)
                }
            }

            // An empty path is only logged here; whether the item is installed still depends on
            // downloadRet.isSuccess().
            if (downloadRet?.filePath().isNullOrEmpty()) {
                logMessage("校验配置文件结果 :  [${downloadRet?.filePath()}] 失败", logTag)
            }

            if (downloadRet != null && downloadRet.isSuccess()) {
                logMessage(
                    "配置项 [${downloadRet.fileInfo()?.configCode()}]下载校验成功，文件目录为: ${downloadRet.filePath()}",
                    logTag
                )
                logMessage("配置项downloadRet :  [${downloadRet}]", logTag)
                val cfgType = kit.updateConfigItem?.type
                if (cfgType != null && cfgType.toInt() == 2) {
                    logMessage("开始解压配置项[${downloadRet.fileInfo()?.configCode()}] 并存放至文件目录", logTag)
                    ConfigDecompressor(
                        dirConfig = dirConfig,
                        data = downloadRet,
                        callback = callback
                    ).fetchPath()
                    result = true
                } else if (cfgType != null && cfgType.toInt() == 1) {
                    logMessage("开始解压配置项[${downloadRet.fileInfo()?.configCode()}] 并存放至 数据库", logTag)
                    logMessage("开始解压配置项tempConfigFile+[${downloadRet.filePath()}] 并存放至 数据库", logTag)
                    GzipConfigLoader(
                        dirConfig = dirConfig,
                        data = downloadRet,
                        callback = callback
                    ).fetchPair()
                    result = true
                } else if (cfgType != null && cfgType.toInt() == 3) {
                    logMessage("开始解压配置项[${downloadRet.fileInfo()?.configCode()}] 存放至插件包目录", logTag)
                    PluginConfigUnpacker(
                        dirConfig = dirConfig,
                        ret = downloadRet,
                        callback = callback
                    ).unpack()
                    result = true
                } else {
                    val unknownCfg = "未知的配置项" + downloadRet.fileInfo()?.configCode() + "]，解压失败"
                    logMessage(unknownCfg, logTag)
                    result = true
                }

            } else {
                // Failed results and unknown types still set result to true; only the callback
                // state checked in the finally block can make this method return false.
                result = true
                if (downloadRet != null) {
                    logMessage("配置项 [${downloadRet.fileInfo()?.configCode()}] 下载失败...", logTag)
                }
            }

        } catch (throwable: Throwable) {
            // Returning false here still runs the finally block, which may report the failure but
            // cannot change the value returned.
            callback?.onError(throwable)
            return false
        } finally {
            if (callback != null) {
                if (!callback.isDownloadSuccess()) {
                    stateListener.onFailed(
                        kit.updateConfigItem?.type!!.toInt(),
                        kit.updateConfigItem?.config_code!!,
                        callback.errorCode(),
                        IllegalStateException("下载失败异常配置项：${kit.updateConfigItem?.config_code}, 错误信息 ：message-> ${callback.errorMessage()}")
                    )
                    result = false
                } else {
                    // Uses the same version choice as downloadConfig: config_version when version
                    // > 0, else version. produceId, the kit's product version, is what goes to the
                    // scheduler.
                    dirConfig.updateConfigMaxVersion(
                        kit.updateConfigItem?.config_code!!,
                        (if (kit.updateConfigItem?.version ?: 0 > 0) {
                            kit.updateConfigItem!!.config_version
                        } else {
                            kit.updateConfigItem!!.version
                        })!!.toInt()
                    )
                    controller.getScheduler().onStateChanged(
                        ConfigVersionInfo(
                            kit.updateConfigItem?.config_code!!,
                            kit.updateConfigItem?.type!!.toInt(),
                            kit.updateConfigItem?.version!!.toInt(),
                            (if (kit.updateConfigItem?.version ?: 0 > 0) {
                                kit.updateConfigItem!!.config_version
                            } else {
                                kit.updateConfigItem!!.version
                            })!!.toInt(),
                            produceId
                        )
                    )
                }

                callback.statMap(context)?.let { extra ->
                    iLogic?.recordCustomEvent(context, "10010", "10011", extra)
                }
            }
        }

        return result
    }

    /**
     * True only when every non-empty code has a locally cached config version. A getConfigVersion
     * result of Int.MIN_VALUE counts as missing and ends the scan with false. An empty list, or a
     * list of only empty codes, gives true.
     */
    private fun checkConfigList(keyList: List<String>): Boolean {
        keyList.forEach { code ->
            if (!code.isNullOrEmpty()) {
                val cachedConfigVersion = getCachedConfigVersion(code)
                if (cachedConfigVersion == Int.MIN_VALUE) {
                    logMessage("checkConfigList 本地没有的配置configcode : $code")
                    return false
                }
            }
        }
        return true
    }

    /**
     * Walks the kit items in order and applies the version rules to each item's version. A version
     * above zero installs the item when the local version is not newer, -1 removes the local copy,
     * -2 reports an invalid code, and 0 reports the config as stopped. Other negative values only
     * advance the progress. The result is the AND of every install attempted, so one failed
     * install makes it false, while skipped or deleted items leave it true.
     */
    private fun loadAllKitSources(keyList: List<String>, context: Context, itemList: List<RemoteKitItem>, productId: String, produceId: Int): Boolean {
        val maxCount = itemList.size
        var curCount = 0
        var result = true
        itemList.forEach {
            // A null version counts as 0, which falls into the stopped branch.
            val maxVersion = if (it.updateConfigItem?.version != null) it.updateConfigItem?.version!!.toInt() else 0
            val cachedVersion = getCachedVersion(it.updateConfigItem?.config_code!!)
            logMessage("loadAllKitSource config code : ${it.updateConfigItem?.config_code}")
            logMessage("loadAllKitSource local configCacheVersion : $cachedVersion")
            logMessage("loadAllKitSource kit : ${it.updateConfigItem?.config_version}")
            curCount++
            if (maxVersion > 0) {
                // Equal versions with no inline content mean the local copy is current, which is
                // reported as code -5. Inline content forces a reinstall even at the same version.
                // For example, cached 3 and server 3 with null content gives -5, while cached 2
                // and server 3 installs.
                if (cachedVersion == maxVersion && it.updateConfigItem?.content == null) {
                    it.updateConfigItem?.let {
                        reportConfigAlreadyExists(it)
                    }
                } else if (cachedVersion <= maxVersion) {
                    val loadConfigSuccess: Boolean
                    logMessage("start download ConfigItem: $it", "Down[${it.updateConfigItem!!.config_code}]")
                    stateListener.onDownloadStart(
                        it.updateConfigItem?.type!!.toInt(),
                        it.updateConfigItem?.config_code!!,
                        maxVersion
                    )
                    synchronized(lock) {
                        downloadingConfigs.add(it.updateConfigItem!!.config_code!!)
                    }
                    loadConfigSuccess = loadKitConfig(context, it, produceId)
                    result = result and loadConfigSuccess
                } else {
                    if (it.updateConfigItem?.type != null && it.updateConfigItem?.type!!.toInt() == 3) {
                        reportConfigChanged(it.updateConfigItem!!, cachedVersion)
                    } else {
                        it.updateConfigItem?.let {
                            reportConfigAlreadyExists(it)
                        }
                    }
                }
            } else if (maxVersion == -1) {
                if (it.updateConfigItem?.type != null && it.updateConfigItem?.type!!.toInt() == 3) {
                    reportConfigChanged(it.updateConfigItem!!, cachedVersion)
                } else {
                    val code = it.updateConfigItem?.config_code!!
                    // When the type is unknown, the directory is found by probing the
                    // cached-version paths for type 1, then type 2, and assuming type 3 if neither
                    // exists.
                    val cacheType = if (it.updateConfigItem?.type == null) {
                        if (File(
                                ConfigPathHelper.ConfigPaths.buildPath(
                                    dirConfig, code,
                                    getCachedVersion(
                                        code
                                    ), 1
                                )
                            ).exists()
                        ) {
                            1
                        } else if (File(
                                ConfigPathHelper.ConfigPaths.buildPath(
                                    dirConfig, code,
                                    getCachedVersion(
                                        code
                                    ), 2
                                )
                            ).exists()
                        ) {
                            2
                        } else {
                            3
                        }
                    } else {
                        it.updateConfigItem?.type!!.toInt()
                    }
                    val filePath = ConfigPathHelper.ConfigPaths.buildPath(
                        dirConfig, code,
                        getCachedVersion(code), cacheType
                    )
                    val fileDir = File(filePath)
                    // An existing copy is deleted and announced with the kit result's file info,
                    // which needs sourceDownRet to be non-null. With no local copy, the item is
                    // reported as changed with -1 as its version.
                    if (fileDir.exists()) {
                        dirConfig.deleteConfig(code, cacheType, fileDir)
                        logMessage("start delete local ConfigItem: $fileDir", "Clean")
                        val fileInfo = it.sourceDownRet!!.fileInfo()
                        if (fileInfo != null) {
                            stateListener.onConfigFileDeleted(fileInfo, fileDir.path)
                        }
                    } else {
                        logMessage("unavailable module was found $code", "Clean")
                        it.updateConfigItem?.let {
                            reportConfigChanged(it, maxVersion)
                        }
                    }
                }
            } else if (maxVersion == -2) {
                reportInvalidConfig(it.updateConfigItem!!.config_code!!, 0)
            } else if (maxVersion == 0) { // 后台主动停止
                val code = it.updateConfigItem!!.config_code!!
                val msg = "后台已停用配置，配置项code [$code]，请检查对应配置项是否正确！！"
                logger.d(DEFAULT_TAG, msg)
                stateListener.onFailed(
                    0,
                    it.updateConfigItem?.config_code!!,
                    -3, IllegalArgumentException(msg)
                )
            }

            // Progress is the share of items processed, held between 5 and 99 so that only the
            // final notification reports 100. For example, 3 items give 33, 66 and then 100
            // clamped to 99, while the first of 50 items gives 2, raised to 5.
            var percent = curCount.toFloat() / maxCount * 100
            if (percent < 5) {
                percent = 5f
            }
            if (percent >= 100) {
                percent = 99f
            }
            // Building the progress event applies !! to type and version. A throw there is caught
            // and logged, so one bad item does not stop the loop.
            var throwable: Throwable? = null
            try {
                logMessage("start update progress percent : $percent", "Down[${it.updateConfigItem?.config_code}]")
                val keys = heightKeyListItem(itemList)
                val checkUpdateInfo = CheckUpdateInfo(produceId, productId, keyList, keys, percent.toInt())
                val configVersionInfo = ConfigVersionInfo(
                    it.updateConfigItem?.config_code!!,
                    it.updateConfigItem?.type!!.toInt(),
                    it.updateConfigItem?.version!!.toInt(), (if (it.updateConfigItem?.version!! > 0) {
                        it.updateConfigItem?.config_version
                    } else {
                        it.updateConfigItem?.version
                    })!!.toInt(), produceId
                )
                notifyUpdateState(checkUpdateInfo, configVersionInfo)
            } catch (e: Throwable) {
                throwable = e
            }
            if (throwable != null) {
                logMessage("start update progress throwable : $throwable", "Down[${it.updateConfigItem?.config_code}]")
            }

        }
        // Only a fully successful run refreshes the last check-update time, stored under productId
        // followed by "-lastCheckUpdateTime".
        if (result) {
            val nowTime = System.currentTimeMillis()
            controller.getChecker().saveLastCheckTime("$productId-lastCheckUpdateTime", nowTime)
        }
        return result
    }

    /**
     * Check-update counterpart of loadAllKitSources, with the same version rules. It installs
     * through downloadConfig and announces deletions with onConfigDeleted. Items with a null
     * version are dropped first, and an item whose setup step throws is skipped without counting
     * toward progress.
     */
    private fun loadAllUpdateItems(
        keyMutableList: List<String>,
        context: Context,
        cacheConfigItemResps: List<UpdateConfigItem>,
        productId: String,
        responseV3: CheckUpdateConfigResponse
    ): Boolean {
        // maxCount counts the unfiltered list, so dropped items lower the highest progress value
        // reached. For example, 4 items with one null version end at 75.
        val maxCount = cacheConfigItemResps.size
        var curCount = 0
        var result = true
        var cacheConfigItemRespsList = ArrayList<UpdateConfigItem>()
        cacheConfigItemResps.forEach {
            try {
                if (it.version != null) {
                    cacheConfigItemRespsList.add(it)
                }
            } catch (e: Throwable) {
                return@forEach
            }
        }
        cacheConfigItemRespsList.iterator().forEach {
            val versionInner: Int
            val cachedVersion: Int

            try {
                // For a version of 0 or below, the local max version and version are both
                // overwritten with that value before branching. cachedVersion was read just before
                // this write, so it still holds the earlier value.
                versionInner = if (it.version != null) it.version!!.toInt() else 0
                cachedVersion = getCachedVersion(it.config_code)
                if (versionInner <= 0) {
                    dirConfig.updateConfigMaxVersion(it.config_code, it.version!!.toInt())
                    dirConfig.updateConfigVersion(it.config_code, it.version!!.toInt())
                }
            } catch (e: Throwable) {
                // A throw here skips the item: return@forEach moves on to the next element.
                return@forEach
            }
            curCount++
            if (versionInner > 0) {
                if (cachedVersion == versionInner && it.content == null) {
                    reportConfigAlreadyExists(it)
                } else if (cachedVersion <= versionInner) {
                    val loadConfigSuccess: Boolean
                    logMessage("start download ConfigItem: $it", "Down[${it.config_code}]")
                    stateListener.onDownloadStart(
                        it.type!!.toInt(),
                        it.config_code,
                        versionInner
                    )
                    synchronized(lock) {
                        downloadingConfigs.add(it.config_code)
                    }
                    loadConfigSuccess = downloadConfig(context, it, responseV3)
                    result = result and loadConfigSuccess
                } else {
                    if (it.type != null && it.type!!.toInt() == 3) {
                        reportConfigChanged(it, cachedVersion)
                    } else {
                        reportConfigAlreadyExists(it)
                    }

                }
            } else if (versionInner == -1) {
                if (it.type != null && it.type!!.toInt() == 3) {
                    reportConfigChanged(it, cachedVersion)
                } else {
                    val code = it.config_code
                    val cacheType = if (it.type == null) {
                        if (File(
                                ConfigPathHelper.ConfigPaths.buildPath(
                                    dirConfig, code,
                                    getCachedVersion(
                                        code
                                    ), 1
                                )
                            ).exists()
                        ) {
                            1
                        } else if (File(
                                ConfigPathHelper.ConfigPaths.buildPath(
                                    dirConfig, code,
                                    getCachedVersion(
                                        code
                                    ), 2
                                )
                            ).exists()
                        ) {
                            2
                        } else {
                            3
                        }
                    } else {
                        it.type!!.toInt()
                    }
                    val filePath = ConfigPathHelper.ConfigPaths.buildPath(
                        dirConfig, code,
                        getCachedVersion(code), cacheType
                    )
                    val fileDir = File(filePath)
                    if (fileDir.exists()) {
                        dirConfig.deleteConfig(code, cacheType, fileDir)
                        logMessage("start delete local ConfigItem: $fileDir", "Clean")
                        stateListener.onConfigDeleted(cacheType, it.config_code, versionInner, fileDir.path)
                    } else {
                        logMessage("unavailable module was found $code", "Clean")
                        reportConfigChanged(it, versionInner)
                    }
                }
            } else if (versionInner == -2) {
                // Unlike the kit path, the item's own type is passed on here.
                reportInvalidConfig(it.config_code, it.type)
            } else if (versionInner == 0) { // 后台主动停止
                val code = it.config_code
                val msg = "后台已停用配置，配置项code [$code]，请检查对应配置项是否正确！！"
                logger.d(DEFAULT_TAG, msg)
                stateListener.onFailed(it.type?.toInt() ?: 0, code, -3, IllegalArgumentException(msg))
            }

            var percent = curCount.toFloat() / maxCount * 100
            if (percent < 5) {
                percent = 5f
            }
            if (percent >= 100) {
                percent = 99f
            }
            try {
                logMessage("start update progress percent : $percent", "Down[${it.config_code}]")
                // The key list in the event is built from every item in the response, including
                // those dropped for a null version.
                val checkUpdateInfo = CheckUpdateInfo(
                    responseV3.product_version!!.toInt(),
                    productId,
                    keyMutableList,
                    heightKeyList(responseV3.item!!),
                    percent.toInt()
                )
                val configVersionInfo = ConfigVersionInfo(
                    it.config_code,
                    it.type?.toInt() ?: 0,
                    it.version!!.toInt(),
                    (if (it.version ?: 0 > 0) {
                        it.config_version
                    } else {
                        it.version
                    })!!.toInt(), responseV3.product_version!!.toInt()
                )
                notifyUpdateState(checkUpdateInfo, configVersionInfo)
            } catch (e: Throwable) {
                logMessage("start update progress throwable : $e", "Down[${it.config_code}]")
            }
        }
        if (result) {
            val nowTime = System.currentTimeMillis()
            controller.getChecker().saveLastCheckTime("$productId-lastCheckUpdateTime", nowTime)
        }

        return result
    }

    /**
     * Local version of a code, as stored by dirConfig; loadAll* compare it with the server's
     * version.
     */
    private fun getCachedVersion(code: String): Int = dirConfig.getVersion(code)

    /**
     * Local config version; checkConfigList treats Int.MIN_VALUE as not cached.
     */
    private fun getCachedConfigVersion(code: String): Int = dirConfig.getConfigVersion(code)

    /**
     * Parses a signed kit file and verifies its signature with signatureKey. On success it writes
     * only the signed bytes to a temp_config path built from the given code and the version read
     * from the file, deletes the source file and returns the new path. Any other outcome,
     * including a failed check or a parse error, returns an empty string and leaves the source
     * file in place. loadKitConfig passes the config code from the file info as the second
     * argument.
     */
    private fun verifyAndWriteConfig(kitResultFile: String?, productId: String?): String? {
        try {
            val kitResultFile = File(kitResultFile)
            val fileSource = ByteStringUtil.bufferSource(ByteStringUtil.fileSource(kitResultFile))

            fileSource.run {
                // Layout read in order: two skipped shorts, the total length as an int, the issuer
                // length as a short followed by that many issuer bytes, the config version as an
                // int, one skipped byte, the signed data, and the rest of the file as the
                // signature.
                readShort()
                readShort()
                val totalLength = readInt()

                val issuerLength = readShort()
                readByteArray(issuerLength.toLong())

                val configVersion = readInt()
                readByte()

                // The signed data length is the total length minus the 2-byte issuer length field,
                // the issuer bytes, the 4-byte version and the 1 skipped byte. For example, a
                // total of 100 with an issuer length of 10 gives 100 - 2 - 10 - 4 - 1 = 83 bytes.
                val signedData = readByteArray(
                    (totalLength -
                            2 -
                            issuerLength - 4 - 1).toLong()
                )
                val signature = readByteArray()
                close()

                // Only a true result writes the payload; a false one falls through to the
                // empty-string return.
                val verify = SecurityUtils.ECDSA.verify(
                    signature,
                    signedData, signatureKey
                )

                if (verify) {
                    // With a null code tempConfigFile is null, so File(null) throws and the catch
                    // returns an empty string.
                    val tempConfigFile =
                        productId?.let { ConfigPathHelper.ConfigPaths.buildPath(dirConfig, it, configVersion, fileName = "temp_config") }
                    val fileSink = ByteStringUtil.bufferSink(
                        ByteStringUtil.fileSink(
                            File(
                                tempConfigFile
                            )
                        )
                    )
                    fileSink.run {
                        write(signedData)
                        flush()
                        close()
                    }

                    // The source is deleted only after the payload has been flushed and closed.
                    kitResultFile.delete()
                    return tempConfigFile
                }
            }
        } catch (throwable: Throwable) {
            return ""
        }
        return ""
    }

    /**
     * Sends one check-update request for the items not already being checked, then installs what
     * the server returns and reports progress. Whatever happens, the finally block sends state 100
     * to the controller and clears the keys' tasks from configCache. Early returns inside the try
     * also pass through that block.
     */
    private fun doCheckUpdate(
        context: Context,
        configList: List<CheckUpdateConfigItem>,
        productId: String,
        keyList: List<String>
    ) {
        try {
            logMessage("doCheckUpdateV3 will checking $configList")
            logMessage("doCheckUpdateV3 will checking $keyList")
            // When the controller disallows network use, nothing is sent. State 100 is signalled
            // here and again by the finally block.
            if (!controller.isNetworkAvailable()) {
                logMessage("business forbid network using !")
                controller.notifyState(100)
                return
            }
            logMessage("doCheckUpdateV3 will checking under network is OK !")
            // 过滤掉正在检查更新中的配置项
            val postList = ArrayList<CheckUpdateConfigItem>()
            // Filtering and the dedupe window run under one monitor, so two concurrent checks
            // cannot both claim a code. The call returns early only when every code is already in
            // flight and the last accepted check was at most 15000 ms ago; an empty list is still
            // sent once the window has passed. For example, a repeat 10 s later whose codes are
            // all still in flight is dropped.
            synchronized(checkingConfigCodes) {
                configList.forEach {
                    if (!checkingConfigCodes.contains(it.config_code)) {
                        postList.add(it)
                    }
                }
                val isDuplicatePost = System.currentTimeMillis() - lastCheckTime <= 15000
                if (postList.isEmpty() && isDuplicatePost) {
                    return
                }
                lastCheckTime = System.currentTimeMillis()
                // onCheckStart fires once for each code claimed here.
                checkingConfigCodes.addAll(postList.map {
                    stateListener.onCheckStart(it.config_code)
                    it.config_code
                })
            }

            logMessage("will checking $postList", "RequestV3")

            val host = areaHost.getConfigUrl()

            logMessage("will url $host", "RequestV3")

            // The endpoint template is appended to the host unless the host already contains it.
            // The final URL is then built from that template and productId followed by a slash.
            val url = if (host.contains("/v5/sdk/%scheckUpdate")) {
                UrlUtils.getSingleProductConfigUpdateUrl(host, "$productId/")
            } else {
                host.plus("/v5/sdk/%scheckUpdate").let {
                    logMessage("will add url $it", "RequestV3")
                    UrlUtils.getSingleProductConfigUpdateUrl(it, "$productId/")
                }
            }

            logMessage("++ will url : $url", "RequestV3")
            val batchResponse = try {
                requestV3.checkUpdate(
                    url, postList,
                    dirConfig.requestConditions()
                )
            } finally {
                synchronized(checkingConfigCodes) {
                    checkingConfigCodes.removeAll(postList.map { it.config_code })
                }
            }

            if (batchResponse != null) {
                // 检查返回结果中是否有产品配置
                val responseV3: CheckUpdateConfigResponse? = batchResponse.run {
                    if (error_code == 200 && !product.isNullOrEmpty()) product!![0] else {
                        if (error_code == 200) {
                            logMessage(
                                "batchResponse local configs is newest, nothing configs $postList need to update !",
                                "Request"
                            )
                            controller.getScheduler().onStateChanged(ConfigVersionInfo("noneedupdate", -1, 0, 0, 0))
                            notifyUpdateState(
                                CheckUpdateInfo(
                                    keyList,
                                    100
                                ),
                                ConfigVersionInfo("noneedupdate", -1, 0, 0, 0)
                            )
                            return
                        }
                        null
                    }
                }
                if (responseV3 != null) {
                    if (!responseV3.item.isNullOrEmpty()) {
                        // Items are installed only when product_version is above zero; progress 4
                        // is sent first to mark the start.
                        if (responseV3.product_version != null && responseV3.product_version!!.toInt() > 0) {
                            notifyUpdateState(
                                CheckUpdateInfo(
                                    responseV3.product_version!!.toInt(),
                                    productId,
                                    keyList,
                                    heightKeyList(
                                        responseV3.item!!
                                    ),
                                    4
                                ),
                                ConfigVersionInfo("noneedupdate", -1, 0, 0, 0)
                            )
                            // 下载并更新配置列表
                            val updateResult = loadAllUpdateItems(
                                keyList, context, responseV3.item!!,
                                productId, responseV3
                            )

                            // On full success the product version is stored, the network state is
                            // reset to -1, completion is sent with progress 100 and the retry
                            // policy is reset.
                            if (updateResult) {
                                dirConfig.updateProductVersion(
                                    responseV3.product_version!!.toInt()
                                )
                                dirConfig.setNetworkState(-1)

                                notifyUpdateState(
                                    CheckUpdateInfo(
                                        responseV3.product_version!!.toInt(),
                                        productId,
                                        keyList,
                                        heightKeyList(
                                            responseV3.item!!
                                        ),
                                        100
                                    ),
                                    ConfigVersionInfo("updatefinish", -1, 0, 0, 0)
                                )
                                iRetryPolicy.reset()
                            } else {
                                // On failure the network state becomes 1 if any Wi-Fi mark was
                                // collected, else 0. A failure time is recorded unless the state
                                // is 1 and dirConfig allows retry, so a Wi-Fi-related failure with
                                // retry allowed records no failure time.
                                if (networkStatusCodes.contains(1)) {
                                    dirConfig.setNetworkState(1)
                                } else {
                                    dirConfig.setNetworkState(0)
                                }
                                if (dirConfig.getNetworkState() != 1 || !dirConfig.isRetryAllowed()) {
                                    iRetryPolicy.recordFailTime(System.currentTimeMillis().toString())
                                }
                            }

                            // start to clear otr files...
                            dirConfig.clearOldFiles()
                            // end to clear otr files...
                        } else {
                            // A product_version that is null, 0 or below installs nothing. Items
                            // with version 0 or below are reported as invalid with code -2.
                            logMessage("unavailable checkUpdate Request, maxVersion is 0", "Request")

                            // invalidation handler
                            responseV3.item?.let {
                                it.filter { configItem ->
                                    configItem.version!!.toInt() <= 0
                                }.forEach { configItem ->
                                    reportInvalidConfig(configItem.config_code, configItem.type)
                                }
                            }
                        }
                    } else {
                        // A product with an empty item list counts as a failed check for every
                        // posted item. A positive product version is still stored, and progress
                        // 100 is sent.
                        logMessage(
                            "config update list is empty, need not to pull new configs",
                            "Request"
                        )
                        reportCheckUpdateError(postList)
                        if (responseV3.product_version != null && responseV3.product_version!!.toInt() > 0) {
                            dirConfig.updateProductVersion(
                                responseV3.product_version!!.toInt()
                            )
                        }
                        notifyUpdateState(
                            CheckUpdateInfo(
                                responseV3.product_version!!.toInt(),
                                productId,
                                keyList,
                                heightKeyList(
                                    responseV3.item!!
                                ),
                                100
                            )
                        )
                    }
                } else {
                    // A non-200 error code lands here: every posted item fails with -101, and a
                    // noneedupdate state at 100 is sent.
                    logMessage("responseV3 is null , can not update configs : $postList", "Request")
                    reportCheckUpdateError(postList)
                    notifyUpdateState(
                        CheckUpdateInfo(
                            keyList, 100
                        ),
                        ConfigVersionInfo("noneedupdate", -1, 0, 0, 0)
                    )
                }

            } else {
                // With no response at all, only state 100 is signalled; no per-item failure is
                // reported.
                logMessage("batchResponse is null , update exception : $postList", "Request")
                controller.notifyState(100)
            }
        } catch (throwable: Throwable) {
            // Any unexpected throw ends the check with progress 100. The throwable goes to
            // iLogic.onUnexpectedException with its message, or with an empty string when it has
            // none.
            notifyUpdateState(
                CheckUpdateInfo(
                    keyList, 100
                ),
                ConfigVersionInfo("noneedupdate", -1, 0, 0, 0)
            )
            logMessage("checkUpdateRequest failed exist exception !", "Request")
            iLogic.onUnexpectedException(throwable.message
                ?: "", throwable)
        } finally {
            logMessage("checkUpdateRequest end !")
            controller.notifyState(100)
            configCache.removeMatchingTasks(keyList)
        }
    }

    /**
     * Kit-mode path: asks the requester for a kit URL and loads configs through KitLoader,
     * installing what the kit returns. In SDK mode only, it falls back to doCheckUpdate for keys
     * that the kit did not supply and that are not cached locally. finishKitSync is called after
     * KitLoader.load returns, and also when there is no URL. A throw while starting is only
     * logged.
     */
    fun syncRemoteKitConfigs(context: Context, productId: String, keyList: List<String>, checkUpdateList: List<CheckUpdateConfigItem>) {
        try {
            val url = controller.getRequester().fetchKitUrl(keyList, productId)
            if (url != null) {
                KitLoader.load(context, url, object : KitCallback<KitConfigResult> {
                    override fun onResult(kitResult: KitConfigResult?) {
                        logMessage("syncRemoteKitConfigs will checking keyList : " + keyList + "")
                        logMessage("syncRemoteKitConfigs will checking result : $kitResult")
                        val itemList: List<RemoteKitItem>? = kitResult?.let { controller.getRequester().extractKitList(it, keyList) }
                        logMessage("syncRemoteKitConfigs will checking itemList : $itemList")
                        // No usable kit result: the fallback runs only when not forced into kit
                        // mode and some key has no local cache, and it then checks the whole
                        // checkUpdateList.
                        if (itemList == null || keyList == null) {
                            if (isSdkMode() && !checkConfigList(keyList)) {
                                doCheckUpdate(context, checkUpdateList, productId, keyList)
                            }
                            configCache.removeMatchingTasks(keyList)
                            return
                        }
                        if (itemList.isNotEmpty()) {
                            logMessage("syncRemoteKitConfigs 开始加载kit模式下的配置 : $itemList")
                            // kitResult is non-null here because itemList came from it; the !!
                            // requires its productVersion as well.
                            val status = loadAllKitSources(
                                keyList, context, itemList,
                                productId, kitResult?.productVersion!!.toInt()
                            )
                            // On success the kit's product version is stored and completion with
                            // progress 100 is sent; a throw while notifying is ignored.
                            if (status) {
                                kitResult.productVersion?.let { dirConfig.updateProductVersion(it.toInt()) }
                                try {
                                    notifyUpdateState(
                                        CheckUpdateInfo(
                                            kitResult.productVersion!!.toInt(),
                                            productId,
                                            keyList,
                                            heightKeyListItem(itemList),
                                            100
                                        ),
                                        ConfigVersionInfo("updatefinish", -1, 0, 0, 0)
                                    )
                                } catch (throwable: Throwable) {
                                }
                            }
                        }
                        // Works out which requested keys the kit did not return. The fallback
                        // needs all three conditions: at least one such key, at least one of those
                        // keys with no local cache, and SDK mode. It then checks the full lists,
                        // not just the missing keys; for example, with keys [a, b], the kit
                        // returning a, and b uncached locally, a check for both a and b is sent.
                        try {
                            val listNew: CopyOnWriteArrayList<String> = CopyOnWriteArrayList<String>()
                            logMessage("syncRemoteKitConfigs kit反馈的配置列表 : $listNew ")
                            val itemListKit = ArrayList<RemoteKitItem>()
                            itemList.iterator().forEach {
                                if (!it.updateConfigItem?.config_code.isNullOrEmpty()) {
                                    itemListKit.add(it)
                                }
                            }
                            itemListKit.iterator().forEach {
                                listNew.add(it.updateConfigItem?.config_code!!)
                            }
                            keyList.filterNot { listNew.contains(it) }.let {
                                if (!it.isEmpty() && !checkConfigList(it) && isSdkMode()) {
                                    doCheckUpdate(
                                        context, checkUpdateList,
                                        productId, keyList
                                    )
                                } else {
                                    logMessage("syncRemoteKitConfigs keyList : $it 剩余的配置都存在或者更新过")
                                }
                            }
                        } catch (throwable: Throwable) {
                        }
                        // Tasks for these keys are cleared on both exits from onResult, after any
                        // fallback check has returned.
                        configCache.removeMatchingTasks(keyList)
                    }
                })
            }
            controller.getRequester().finishKitSync()
        } catch (throwable: Throwable) {
            logMessage("syncRemoteKitConfigs 发起同步失败")
        }
    }

    /**
     * Reports code -5 with a message saying the config item already exists; the item's type must
     * be non-null or the !! throws.
     */
    private fun reportConfigAlreadyExists(item: UpdateConfigItem) {
        stateListener.onFailed(
            item.type!!.toInt(),
            item.config_code,
            -5,
            IllegalArgumentException("配置项已存在。")
        )
    }

    /**
     * Both an omitted and a null configVersionInfo become ConfigVersionInfo(false, ""), so the
     * scheduler always receives a non-null value.
     */
    private fun notifyUpdateState(checkUpdateInfo: CheckUpdateInfo, configVersionInfo: ConfigVersionInfo? = ConfigVersionInfo(false, "")) {
        controller.getScheduler().onCheckUpdate(checkUpdateInfo, configVersionInfo ?: ConfigVersionInfo(false, ""))
    }

    /**
     * Every message is turned into a string and goes through logger.b, under DEFAULT_TAG unless a
     * tag is given.
     */
    private fun logMessage(message: Any?, tag: String = DEFAULT_TAG) = logger.b(tag, "$message")

    /**
     * Config codes of the items, in order, with duplicates kept; an empty input gives a new empty
     * list.
     */
    private fun heightKeyList(itemList: List<UpdateConfigItem>): List<String> {
        if (itemList.isNotEmpty()) {
            val arrayList = ArrayList<String>(itemList.size)
            itemList.iterator().forEach {
                arrayList.add(it.config_code)
            }
            return arrayList
        } else {
            return ArrayList<String>()
        }
    }

    /**
     * Config codes of the kit items, in order, skipping items with no update item or a null code.
     * A throw while collecting yields an empty list rather than a partial one.
     */
    private fun heightKeyListItem(itemList: List<RemoteKitItem>): List<String> {
        if (itemList.isNotEmpty()) {
            try {
                val arrayList = mutableListOf<String>()
                itemList.iterator().forEach {
                    it.updateConfigItem?.config_code?.let { it1 -> arrayList.add(it1) }
                }
                return arrayList
            } catch (throwable: Throwable) {
                return mutableListOf<String>()
            }
        } else {
            return mutableListOf<String>()
        }
    }

    /**
     * Removes configId from downloadingConfigs while holding lock; a code that is not present
     * leaves the list unchanged.
     */
    fun reportConfigExists(
        configId: String,
        configVersion: Int,
        configErrorCode: Int
    ) {
        synchronized(lock) {
            if (downloadingConfigs.contains(configId)) {
                downloadingConfigs.remove(configId)
            }
        }
    }

    /**
     * Entry point that queues the whole check on ConfigExecutor. It always returns true; the
     * outcome is reported only through listeners and the controller. Inside the task, keys
     * registered on the controller are merged in, empty keys are dropped, and each key is paired
     * with its cached config version and version. The pending keys from configCache then decide
     * whether anything runs: kit mode goes to syncRemoteKitConfigs, and otherwise doCheckUpdate
     * runs only when isForceUpdate is true.
     */
    fun requestUpdateConfigs(context: Context, productId: String, keyOrigList: List<String>, isForceUpdate: Boolean = true, needDeleteKitCache: Boolean = true): Boolean {
        ConfigExecutor.execute {
            var allKeyList = keyOrigList
            // 合并控制器中登记的配置项
            try {
                // The controller's keys are appended only when some of them are missing from the
                // given list; a throw while merging keeps the list as it was.
                if (!controller.getKeys().isNullOrEmpty() &&
                    !allKeyList.containsAll(controller.getKeys())
                ) {
                    logMessage("requestUpdateConfigs will checking keyList  " + allKeyList)
                    allKeyList = allKeyList.plus(controller.getKeys())
                    logMessage("requestUpdateConfigs will checking keyList  " + allKeyList)
                }
            } catch (throwable: Throwable) {
            }

            val keyList = ArrayList<String>()
            allKeyList.forEach {
                if (!it.isNullOrEmpty()) {
                    keyList.add(it)
                }
            }

            // Each request item carries the locally cached config version and version, which the
            // server compares against its own.
            val postList = keyList.map {
                CheckUpdateConfigItem.Builder().run {
                    config_code = it
                    config_version = getCachedConfigVersion(it)
                    version = getCachedVersion(it)
                    this
                }.build()
            }
            val url = areaHost.getConfigUrl()

            // Without a config URL, the listener is told the host is missing along with the
            // current network type, every item fails with -101, and state 100 ends the call.
            if (url.isNullOrEmpty()) {
                stateListener.onHostMissing(NetworkStatusHelper.getNetworkType(context))
                reportCheckUpdateError(postList)
                controller.notifyState(100)
            } else {
                // configCache filters the merged list before empty keys are dropped. A null or
                // empty result means nothing needs checking, so only state 100 is sent. postList
                // still holds every non-empty key, while pendingKeyList becomes the key list used
                // for progress and task clearing.
                val pendingKeyList = configCache.filter(allKeyList)

                if (pendingKeyList == null || pendingKeyList.isEmpty()) {
                    controller.notifyState(100)
                    return@execute
                } else {
                    val kitMode = controller.getRequester().isKitMode()
                    if (kitMode) {
                        logMessage("requestUpdateConfigs 优先kit模式获取配置 ... ...")
                        logMessage("requestUpdateConfigs will checking configList  " + postList)
                        logMessage("requestUpdateConfigs will checking productId  " + productId)
                        logMessage("requestUpdateConfigs will checking keyList  " + pendingKeyList)
                        // The kit cache is cleared first unless needDeleteKitCache is false, and
                        // progress 2 is sent before the kit sync starts.
                        if (needDeleteKitCache) {
                            controller.getRequester().clearKitCache()
                        }
                        notifyUpdateState(CheckUpdateInfo(pendingKeyList, 2))
                        syncRemoteKitConfigs(context, productId, pendingKeyList, postList)
                    } else {
                        logMessage("requestUpdateConfigs 优先SDK模式获取配置 $isForceUpdate... ...")
                        if (isForceUpdate)
                            doCheckUpdate(context, postList, productId, pendingKeyList)
                        else
                            Unit
                    }
                }
            }

            // Reset by assigning a new AtomicBoolean; the early return above for an empty pending
            // list skips this line.
            controller.updatingFlag = AtomicBoolean(false)
        }
        return true
    }
}
