// Stand-in for the tangram SDK's plugin config step: moves the downloaded plugin package to its final path and reports
// it saved (stage 4), or the error.
package com.heytap.nearx.tangramconfig.cache

import com.heytap.nearx.tangramconfig.callback.ConfigCallback
import com.heytap.nearx.tangramconfig.core.ConfigPathHelper.ConfigPaths
import com.heytap.nearx.tangramconfig.delay.ConfigDirectory
import java.io.File

internal class PluginConfigUnpacker(
    private val dirConfig: ConfigDirectory,
    private val ret: DownloadResult,
    private val callback: ConfigCallback?
) {
    fun unpack(): String? {
        val info = ret.fileInfo() ?: return null
        return try {
            val target = File(ConfigPaths.buildPath(dirConfig, info.configCode(), info.version(), 3))
            target.parentFile?.mkdirs()
            File(ret.filePath()).copyTo(target, overwrite = true)
            File(ret.filePath()).delete()
            callback?.onStage(4, target.absolutePath)
            target.absolutePath
        } catch (e: Exception) {
            callback?.onError(e)
            null
        }
    }
}
