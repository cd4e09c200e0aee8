/*
 * Turns a downloaded temporary config file into its final file under the config directory and
 * reports stages through the optional callback. process() builds the target path from the file
 * info. It writes the target as a plain copy or as a gunzip of the temp file, then markReadable
 * reports stages 3 and 4. The target's absolute path is returned either way. An AtomicBoolean lets
 * only the call that wins compareAndSet do the writing, and markReadable clears it once the target
 * exists.
 */
package com.heytap.nearx.tangramconfig.cache

import com.heytap.nearx.tangramconfig.bean.buffer
import com.heytap.nearx.tangramconfig.bean.gzip
import com.heytap.nearx.tangramconfig.bean.sink
import com.heytap.nearx.tangramconfig.bean.source
import com.heytap.nearx.tangramconfig.callback.ConfigCallback
import com.heytap.nearx.tangramconfig.core.ConfigPathHelper.ConfigPaths
import com.heytap.nearx.tangramconfig.core.ConfigProvider
import com.heytap.nearx.tangramconfig.delay.ConfigDirectory
import java.io.File
import java.sql.SQLException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Description: 配置解压器 - 负责文件解压、校验和路径构建
 *
 * @param dirConfig 目录配置
 * @param data 下载结果
 * @param callback 回调
 *
 */
internal class ConfigDecompressor(
    private val dirConfig: ConfigDirectory,
    private val data: DownloadResult,
    private val callback: ConfigCallback?,
) : ConfigProvider {

    private var writing = AtomicBoolean(false)

    /** 懒加载配置文件信息 */
    private val infoFetcher by lazy { data.fileInfo()!! }

    /** 懒加载路径获取任务 */
    private val pathFetcher by lazy { PathFetchTask(this) }

    /** 获取配置文件信息 */
    private fun getInfo() = infoFetcher

    /** 获取路径任务 */
    @JvmName("pathFetcherTask")
    private fun getPathFetcher(): PathFetchTask = pathFetcher

    /**
     * 加载配置 - 执行ConfigProvider接口要求
     */
    override fun load(): Any {
        return process()
    }

    /**
     * 执行路径获取操作
     */
    fun fetchPath(): String = getPathFetcher().fetch()

    /**
     * 处理文件解压和校验
     *
     */
    fun process(): String {
        val file = decompressToFile(data)
        // This runs even when nothing was written, so stages 3 and 4 are reported only if the
        // target file is actually present.
        markReadable(file)
        return file.absolutePath
    }

    /**
     * 构建配置文件路径（直接模式）
     */
    private fun getFilePath(): String = ConfigPaths.buildPath(
        dirConfig,
        getInfo().configCode(),
        getInfo().version(),
        2
    )

    /**
     * 解压文件到目标位置
     *
     * @param data 下载结果
     * @return 目标文件对象
     */
    private fun decompressToFile(data: DownloadResult): File {
        // The path is built with a fixed type argument of 2 rather than the type carried in the
        // file info.
        val filePath = getFilePath()
        val file = File(filePath)
        if (data.isSuccess()) {
            callback?.onStage(2)
            val w = writing.compareAndSet(false, true)
            // Losing compareAndSet means another call holds the write; if the target already
            // exists, this call just drops its own temp file and reuses the target.
            if (!w && file.exists()) {
                // 清理临时文件
                File(data.filePath()).apply {
                    if (exists()) delete()
                }
                return file
            }
            try {
                // Non-empty inline content in the file info selects a plain byte copy; otherwise
                // the temp file is read through gzip.
                if (getInfo().content() != null && getInfo().content()!!.isNotEmpty()) {
                    // 直接复制文件
                    val sink = file.sink().buffer()
                    val tempFile = File(data.filePath()!!)
                    val source = tempFile.source()
                    sink.writeAll(source)
                    sink.flush()
                    sink.close()
                    source.close()
                } else {
                    // GZIP文件解压
                    val sink = file.sink().buffer()
                    val tempFile = File(data.filePath()!!)
                    val source = tempFile.source().gzip()
                    sink.writeAll(source)
                    sink.flush()
                    sink.close()
                    source.close()
                }
                // 删除临时文件
                File(data.filePath()).delete()
            } catch (e: Exception) {
                // A failed copy or gunzip is only reported here; the target File is still
                // returned, so markReadable decides from whether it exists.
                callback?.onError(e)
            }
        }
        return file
    }

    /**
     * 标记文件为可读状态
     *
     * @param file 待处理的文件
     */
    private fun markReadable(file: File) {
        if (file.exists()) {
            callback?.onStage(3)
            try {
                file.setWritable(true)
                writing.set(false)
                if (file.canRead()) {
                    callback?.onStage(4, getFilePath())
                }
            } catch (e: SQLException) {
                callback?.onError(e)
            }
        }
    }
}
