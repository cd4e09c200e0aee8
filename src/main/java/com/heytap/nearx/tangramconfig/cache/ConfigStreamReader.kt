/*
 * Reads a signed config package from an input stream and stores its body as a temporary config
 * file. readConfig parses a binary header, rejects unsafe codes and versions the directory says to
 * skip, and stops if an equal or newer local copy exists. Otherwise it checks the body's ECDSA
 * signature against publicKey and writes the body to a temp_config path. It then fills a
 * ConfigEntry from traceFactory and notifies that entry's listener. parse() turns the entry, or
 * its absence, into a DownloadResult.
 */
package com.heytap.nearx.tangramconfig.cache

import com.heytap.baselib.utils.SecurityUtils
import com.heytap.nearx.tangramconfig.bean.ConfigEntry
import com.heytap.nearx.tangramconfig.bean.ConfigFileInfo
import com.heytap.nearx.tangramconfig.bean.buffer
import com.heytap.nearx.tangramconfig.bean.sink
import com.heytap.nearx.tangramconfig.bean.source
import com.heytap.nearx.tangramconfig.core.ConfigPathHelper.ConfigPaths
import com.heytap.nearx.tangramconfig.core.ConfigProvider
import com.heytap.nearx.tangramconfig.delay.ConfigDirectory
import java.io.File
import java.io.InputStream
import okio.BufferedSource

/**
 * Description: 配置流读取器
 *
 * @param dirConfig 目录配置
 * @param stream 配置输入流
 * @param publicKey 公钥用于验签
 * @param traceFactory 配置追踪工厂函数
 *
 */
internal class ConfigStreamReader(
    private val dirConfig: ConfigDirectory,
    private val stream: InputStream,
    private val publicKey: String,
    private val traceFactory: (configCode: String) -> ConfigEntry,
) : ConfigProvider {

    /**
     * Set from the decoded header by readConfig, so it holds the code of the last stream read.
     */
    private var configCode: String = ""

    /** 懒加载流获取任务 */
    private val fetcher by lazy { StreamFetchTask(this) }

    /** 获取流获取任务 */
    @JvmName("fetcherTask")
    private fun getFetcher(): StreamFetchTask = fetcher

    /**
     * 加载配置 - 执行ConfigProvider接口要求
     */
    override fun load(): Any = parse()

    /**
     * 执行流读取操作
     */
    fun fetch(): DownloadResult = getFetcher().fetch()

    /**
     * 解析配置流数据
     *
     * @return 下载结果
     */
    fun parse(): DownloadResult {
        val configEntry: ConfigEntry? = readConfig(stream)
        return if (configEntry == null) {
            DownloadResult(false, "", null)
        } else {
            // On success the path is the entry's file, and the file info copies code, type and
            // version, with 0 and null for its last two arguments.
            DownloadResult(
                true,
                configEntry.path(),
                ConfigFileInfo(configEntry.configCode(), configEntry.type(), configEntry.version(), 0, null)
            )
        }
    }

    /**
     * 读取并解析配置流
     *
     * @param stream 输入流
     * @return 配置实体
     */
    private fun readConfig(stream: InputStream?): ConfigEntry? {
        return if (stream == null) {
            stream!!
            return null
        } else {
            var re: ConfigEntry? = null
            var st: BufferedSource? = null
            try {
                val byteString = stream.source()
                st = byteString.buffer()
                st.readShort()
                st.readShort()
                // headerLength counts what follows it: the 2-byte code length, the code, the
                // 4-byte version, the 1-byte type and the signature. For example, headerLength 40
                // with an 8-byte code leaves 40-2-8-4-1 = 25 signature bytes.
                val headerLength = st.readInt()
                val codeLength = st.readShort()
                val configCodeBac = st.readByteArray(codeLength.toLong())
                // This value is used below as the incoming version, not as a byte count.
                val contentLength = st.readInt()
                val configType = st.readByte().toInt()
                // 剩余头部为签名
                val hash = st.readByteArray(headerLength - 2 - codeLength - 4 - 1.toLong())
                val byteArray = st.readByteArray()
                st.close()
                configCode = String(configCodeBac, Charsets.UTF_8)
                // Rejecting separators, NUL and dot names keeps the code usable as one path
                // component when file paths are built from it.
                if (!isPlainName(configCode)) {
                    return null
                }
                if (dirConfig.shouldSkip(configCode, contentLength)) {
                    return null
                }
                val conDir = dirConfig.localVersion(configCode)
                val filePath =
                    ConfigPaths.buildPath(dirConfig, configCode, conDir, configType)
                // An existing local file at an equal or higher version makes the stream redundant,
                // so nothing is written and readConfig yields null.
                if (conDir >= contentLength && File(filePath).exists()) {
                    re = traceFactory(configCode).apply {
                        setType(configType)
                        setVersion(conDir)
                        setPath(filePath)
                    }
                    return null
                }
                // Only a body whose signature verifies is written; otherwise re stays null.
                val data = SecurityUtils.ECDSA.verify(byteArray, hash, publicKey)
                if (data) {
                    val tmpPath =
                        ConfigPaths.buildPath(
                            dirConfig,
                            configCode,
                            contentLength,
                            0,
                            "temp_config"
                        )
                    val sinkTmp = File(tmpPath).sink().buffer()
                    sinkTmp.write(byteArray)
                    sinkTmp.flush()
                    sinkTmp.close()

                    re = traceFactory(configCode).apply {
                        setType(configType)
                        setVersion(contentLength)
                        setPath(tmpPath)
                    }
                    re.listener().onVersionChanged(re.configCode(), contentLength)
                }
            } catch (e: Exception) {
                // Short reads, malformed headers, and write or verification errors all end as
                // null; finally still closes the stream.
                return null
            } finally {
                stream.close()
            }
            re
        }
    }

    /**
     * 配置编码只能作为单个文件名组成部分使用
     */
    private fun isPlainName(name: String): Boolean =
        name != "." && name != ".." &&
            !name.contains('/') && !name.contains('\\') && !name.contains('\u0000')

}
