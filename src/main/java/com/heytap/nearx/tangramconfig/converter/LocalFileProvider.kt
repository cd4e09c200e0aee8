/*
 * Builds ConfigInfo results from a local config directory described by a ConfigEntry. queryConfigs
 * first checks the entry's step code and returns a fixed result for certain failure codes.
 * Otherwise it decodes the TapManifest file into a ConfigInfo and links each necessary item to the
 * first file whose name contains the item's sourcePath. The file listener is called with the
 * directory when a listener is set and the state shows a successful save, and again on
 * onConfigChanged. Every query records a true or false trace result through ConfigTraceLogger.
 */
package com.heytap.nearx.tangramconfig.converter

import com.heytap.nearx.tangramconfig.api.ConfigProvider
import com.heytap.nearx.tangramconfig.bean.ConfigEntry
import com.heytap.nearx.tangramconfig.bean.ConfigInfo
import com.heytap.nearx.tangramconfig.bean.ConfigItem
import com.heytap.nearx.tangramconfig.bean.ConfigStateCodes
import com.heytap.nearx.tangramconfig.bean.QueryParams
import com.heytap.nearx.tangramconfig.trace.ConfigTraceLogger
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 로컬 config 디렉토리에서 ConfigInfo 데이터를 읽어오는 ConfigProvider
 *
 * TapManifest 파일을 ConfigInfo 로 읽고,
 * 나머지 파일들의 경로를 각 item 에 연결하여 구성
 * @param configTrace config 상태와 디렉토리 경로를 담은 trace 정보
 */
class LocalFileProvider(private val configTrace: ConfigEntry) :
    ConfigProvider<ConfigInfo?> {
    /**
     * Set from configPath at construction and replaced in onConfigChanged only when the new
     * directory exists.
     */
    private var configDir: File
    private var fileListener: ((String, File) -> Unit)? = null
    private val configId: String = configTrace.configId

    init {
        configDir = File(configTrace.configPath)
    }

    // 실패 상태 코드에 따라 바로 반환할 ConfigInfo 를 추가
    private fun addConfigs(list: MutableList<ConfigInfo>) {
        // Only these four step codes add a ready result; any other code leaves the list empty, so
        // queryConfigs goes on to read the directory.
        when (configTrace.currStep) {
            -8 -> {
                list.add(ConfigInfo(configId,
                    configTrace.configVersion, emptyList(), null, false, 1))
            }
            -3 -> {
                list.add(ConfigInfo(
                    configId,
                    -2, emptyList(), null, false, 1))
            }
            -2 -> {
                list.add(ConfigInfo(
                    configId,
                    -3, emptyList(), null, false, 2))
            }
            -1 -> {
                list.add(ConfigInfo(configId,
                    configTrace.configVersion, emptyList(), null, false, 1)
                )
            }
        }
    }

    private fun notifyListener() {
        fileListener?.invoke(configId, configDir)
    }

    fun setFileListener(listener: (String, File) -> Unit) {
        // Setting the same lambda instance again is ignored and does not fire a second
        // notification.
        if (fileListener != listener) {
            fileListener = listener
            when {
                ConfigStateCodes.isExecuteFileSaveSuccess(configTrace.state) ||
                        ConfigStateCodes.isApiSaveSuccess(configTrace.state) -> {
                    notifyListener()
                }
            }
        }
    }

    override fun onConfigChanged(configId: String, code: Int, moduleName: String) {
        val newDir = File(configTrace.configPath)
        // configPath is read again each time; a change for another configId, or a path that does
        // not exist yet, leaves configDir and the listener untouched.
        if (configTrace.configId == configId && newDir.exists()) {
            configDir = newDir
            notifyListener()
        }
    }

    override fun queryConfigs(queryParams: QueryParams): List<ConfigInfo> {
        val configs = CopyOnWriteArrayList<ConfigInfo>()
        val fileList = ConcurrentHashMap<String, String>() //file name, absolute path
        val fileResultList = CopyOnWriteArrayList<ConfigItem>()
        //1. check current state
        addConfigs(configs)
        // A non-empty list here comes only from addConfigs, so the trace result is always "true"
        // on this path.
        if (configs.isNotEmpty()) {
            // 1. 실패하여 직접적으로 반환 해줘야하는 케이스 처리
            ConfigTraceLogger.setTraceResult(configTrace, if (configs.isEmpty()) "false" else "true")
            return configs
        }

        //2. get all file path
        if (!configDir.exists() || !configDir.isDirectory) {
            // A missing directory returns one default-constructed ConfigInfo rather than an empty
            // list, and it is traced as "true".
            val retConfigs = listOf(ConfigInfo())
            ConfigTraceLogger.setTraceResult(configTrace, if (retConfigs.isEmpty()) "false" else "true")
            return retConfigs
        }
        // listFiles returns null on an I/O error, so the loop is skipped, configs stays empty and
        // the query is traced as "false".
        configDir.listFiles()?.forEach {
            if (it.name == "TapManifest") {
                val byteArray = it.readBytes()
                if (it.canRead() && byteArray.isNotEmpty()) {
                    val configInfo = ConfigInfo.ConfigParser.decode(byteArray)
                    configs.add(configInfo)
                }
            } else
                fileList[it.name] = it.absolutePath
        }

        // Without a readable, non-empty TapManifest there is nothing to map files onto, so an
        // empty list is returned.
        if (configs.isEmpty()) {
            ConfigTraceLogger.setTraceResult(configTrace, "false")
            return configs
        }

        //3. map file paths to items
        val resultList: MutableList<ConfigItem> =
            configs[0].necessary.toMutableList()

        resultList.forEachIndexed { index, configResult ->
            var map: Map<String, String> = mapOf()
            run loop@{
                fileList.forEach { (key, value) ->
                    if (key.contains(configResult.sourcePath!!)) {
                        map = map + (key to value)
                        return@loop
                    }
                }
            }
            // Null when no file name matched, so the item's folder is left null.
            val filePath: String? = map.values.firstOrNull()
            fileResultList.add(
                configResult.copy(
                    sourcePath = configResult.sourcePath,
                    resolution = configResult.resolution,
                    files = configResult.files,
                    folder = filePath
                )
            )
        }

        // Rebuilds the manifest entry with the resolved items; any further manifest entries are
        // returned unchanged.
        configs[0] = configs[0].copy(
            configs[0].folder,
            configs[0].version,
            fileResultList,
            configs[0].result,
            true,
            0
        )

        // configs holds at least the manifest entry here, so this always records "true".
        ConfigTraceLogger.setTraceResult(configTrace, if (configs.isEmpty()) "false" else "true")
        return configs
    }

}
