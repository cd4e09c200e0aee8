/*
 * Gunzips a downloaded temporary config into its final path and confirms that the output opens as
 * a SQLite database. process() calls decompressToFile, which creates missing parent directories,
 * streams the gzip temp file into the target and deletes the temp file. verifyDatabase then opens
 * the target read-only. The callback gets stage 2 before writing, stage 3 before the check, and
 * stage 4 with the path once the database opens. An AtomicBoolean lets only one call write; a call
 * that loses reuses an existing target without rewriting it.
 */
package com.heytap.nearx.tangramconfig.cache

import android.database.sqlite.SQLiteDatabase
import com.heytap.nearx.tangramconfig.bean.ConfigFileInfo
import com.heytap.nearx.tangramconfig.bean.buffer
import com.heytap.nearx.tangramconfig.bean.gzip
import com.heytap.nearx.tangramconfig.bean.sink
import com.heytap.nearx.tangramconfig.bean.source
import com.heytap.nearx.tangramconfig.callback.ConfigCallback
import com.heytap.nearx.tangramconfig.core.ConfigPathHelper.ConfigPaths
import com.heytap.nearx.tangramconfig.core.ConfigProvider
import com.heytap.nearx.tangramconfig.delay.ConfigDirectory
import java.io.File
import android.database.SQLException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Description: GZIP解压加载器 - 负责GZIP格式配置文件的解压缩和验证处理
 *
 * @param dirConfig 目录配置
 * @param data 下载结果数据
 * @param callback 回调
 *
 */
internal class GzipConfigLoader(
    private val dirConfig: ConfigDirectory,
    private val data: DownloadResult,
    private val callback: ConfigCallback?,
) : ConfigProvider {

    /**
     * Claimed by compareAndSet before writing, and cleared in verifyDatabase only after the
     * database has been opened.
     */
    private var writing = AtomicBoolean(false)

    /** 懒加载配置文件信息 */
    private val infoFetcher by lazy { data.fileInfo()!! }

    /** 懒加载配对路径获取任务 */
    private val pairFetcher by lazy { PairFetchTask(this) }

    /** 获取配置文件信息 */
    private fun getInfo(): ConfigFileInfo = infoFetcher

    /** 获取配对路径任务 */
    @JvmName("pairFetcherTask")
    private fun getPairFetcher(): PairFetchTask = pairFetcher

    /**
     * 加载GZIP配置 - 执行ConfigProvider接口要求
     */
    override fun load(): Any = process()

    /**
     * 执行路径配对获取操作
     */
    fun fetchPair(): Pair<Boolean, String> = getPairFetcher().fetch()

    /**
     * 处理GZIP文件解压缩和数据库验证
     */
    fun process(): Pair<Boolean, String> {
        val file = decompressToFile(data)
        // A null file and a failed check both give false.
        val b = file?.let { verifyDatabase(it) } == true
        // The path is returned whether or not verification passed.
        val filePath = getFilePath()
        return Pair(b, filePath)
    }

    /**
     * 构建配置文件路径（gzip模式）
     */
    private fun getFilePath() = ConfigPaths.buildPath(
        dirConfig,
        getInfo().configCode(),
        getInfo().version(),
        getInfo().type()
    )

    /**
     * 解压GZIP文件到目标位置
     *
     * @param data 下载结果数据
     * @return 解压后的文件对象
     */
    private fun decompressToFile(data: DownloadResult): File? {
        return if (data.isSuccess()) {
            callback?.onStage(2)
            val w = writing.compareAndSet(false, true)
            val filePath = getFilePath()
            val file = File(filePath)
            if (!w && file.exists()) {
                // 清理临时文件
                File(data.filePath()).apply {
                    if (exists()) delete()
                }
                return file
            }
            // Parent directories are created first so the sink can open the target.
            val d = file.parentFile
            if (d != null && !d.exists()) {
                d.mkdirs()
            }

            try {
                val sink = file.sink().buffer()
                val tempFile = File(data.filePath()!!)
                val source = tempFile.source().gzip()
                sink.writeAll(source)
                sink.flush()
                sink.close()
                source.close()
                // 删除临时文件
                File(data.filePath()).delete()
                return file
            } catch (e: Exception) {
                // On error null is returned, so process reports false; the temp file is not
                // deleted on this path.
                callback?.onError(e)
                return null
            }
        } else {
            null
        }
    }

    /**
     * 验证解压后的数据库文件
     *
     * @param file 待验证的数据库文件
     */
    private fun verifyDatabase(file: File): Boolean {
        if (file.exists()) {
            callback?.onStage(3)
            //验证数据库
            try {
                file.setWritable(true)
                // Opening the file read-only is the integrity check; a file that cannot be opened
                // throws an android SQLException and yields false.
                val openDatabase = SQLiteDatabase.openDatabase(
                    file.absolutePath, null, SQLiteDatabase.OPEN_READONLY
                )
                writing.set(false)
                if (openDatabase.isOpen) {
                    // The handle is closed right away because only the successful open matters.
                    openDatabase.close()
                    callback?.onStage(4, getFilePath())
                    return true
                }
            } catch (e: SQLException) {
                callback?.onError(e)
            }
        }
        return false
    }
}
