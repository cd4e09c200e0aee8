// Stand-in for the tangram SDK's download outcome: success, the file path it was written to, and the file's info.
package com.heytap.nearx.tangramconfig.cache

import com.heytap.nearx.tangramconfig.bean.ConfigFileInfo

class DownloadResult(
    private val success: Boolean,
    private var filePath: String,
    private val fileInfo: ConfigFileInfo?
) {
    fun isSuccess(): Boolean = success && filePath.isNotEmpty()
    fun filePath(): String = filePath
    fun fileInfo(): ConfigFileInfo? = fileInfo
    fun updateFilePath(path: String?) {
        filePath = path ?: ""
    }

    override fun toString() = "DownloadResult(success=$success, filePath=$filePath, fileInfo=$fileInfo)"
}
