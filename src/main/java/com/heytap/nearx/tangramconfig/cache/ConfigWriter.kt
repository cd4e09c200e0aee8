/*
 * Writes the content bytes of an UpdateConfigItem to a temporary config file and wraps the result
 * in a DownloadResult. buildResult calls writeToFile, which writes to a temp_un_file path, copies
 * that file to a temp_file path and removes the first, then returns the copy's path. The item's
 * config_code, type, version and config_version must be non-null, or a NullPointerException is
 * thrown.
 */
package com.heytap.nearx.tangramconfig.cache

import android.util.Log
import com.heytap.nearx.tangramconfig.bean.ConfigFileInfo
import com.heytap.nearx.tangramconfig.bean.UpdateConfigItem
import com.heytap.nearx.tangramconfig.bean.buffer
import com.heytap.nearx.tangramconfig.bean.sink
import com.heytap.nearx.tangramconfig.callback.ConfigCallback
import com.heytap.nearx.tangramconfig.core.ConfigPathHelper.ConfigPaths
import com.heytap.nearx.tangramconfig.core.ConfigProvider
import com.heytap.nearx.tangramconfig.delay.ConfigDirectory
import com.heytap.nearx.tangramconfig.utils.FileUtils
import java.io.File
import okio.ByteString

/**
 * Description: 配置文件写入任务
 *
 * @param dirConfig 目录配置
 * @param callback 回调
 * @param configItem 更新配置项
 * @param publicKey 公钥
 */
internal class ConfigWriter(
    private val dirConfig: ConfigDirectory,
    private val callback: ConfigCallback?,
    private val configItem: UpdateConfigItem,
    private val publicKey: String,
) : ConfigProvider {

    /** 懒加载文件获取任务 */
    private val fetcher by lazy { WriteFetchTask(this) }

    /** 获取文件获取任务 */
    @JvmName("fetcherTask")
    private fun getFetcher(): WriteFetchTask = fetcher

    /**
     * 加载配置 - 执行ConfigProvider接口要求
     */
    override fun load(): Any = buildResult()

    /**
     * 执行文件获取操作
     */
    fun loadConfig(): DownloadResult = getFetcher().fetch()

    /**
     * 构建下载结果
     */
    fun buildResult(): DownloadResult {
        // Success is always true here; a failed write surfaces as an exception instead.
        val pair = writeToFile(configItem.content)
        val success = pair.first
        val path = pair.second
        return DownloadResult(
            success,
            path,
            ConfigFileInfo(
                configItem.config_code!!,
                configItem.type!!,
                configItem.version!!,
                configItem.config_version!!,
                configItem.content?.toString() ?: ""
            )
        )
    }

    /**
     * 将内容写入文件
     *
     * @param content 配置内容字节串
     * @return 写入结果和文件路径
     */
    fun writeToFile(content: ByteString): Pair<Boolean, String> {
        val code = configItem.config_code!!
        val version = configItem.version!!
        // Both paths use type 0 and the same code and version, differing only in their final name
        // argument.
        val sourceFile = ConfigPaths.buildPath(
            dirConfig,
            code,
            version,
            0,
            "temp_un_file"
        )
        val configFileName = ConfigPaths.buildPath(
            dirConfig,
            code,
            version,
            0,
            "temp_file"
        )
        Log.e("CloudConfig", "writeToFile configFileName : $configFileName")
        Log.e("CloudConfig", "writeToFile content : $content")
        Log.e("CloudConfig", "writeToFile content.toByteArray() : ${content.toByteArray()}")
        // use closes the buffered sink, which flushes it, before the copy reads the file.
        val parent = File(sourceFile)
        val streamTo = parent.sink()
        val buffer = streamTo.buffer()
        buffer.use {
            buffer.write(content)
        }
        // The copy is the file callers get; the intermediate file is deleted afterwards.
        FileUtils.copyFile(parent, configFileName)
        if (parent.exists()) {
            parent.delete()
        }
        val file = File(configFileName)
        if (file.exists()) {
            Log.e("CloudConfig", "checkAndCopyFile ${file.exists()}")
        }
        // The result is true even if the copied file does not exist; the check above only logs.
        return Pair(true, configFileName)
    }
}
