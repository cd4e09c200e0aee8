// Stand-in for the tangram SDK's file helper: copies a file to a path, replacing it.
package com.heytap.nearx.tangramconfig.utils

import java.io.File

object FileUtils {
    @JvmStatic
    fun copyFile(source: File, targetPath: String) {
        source.copyTo(File(targetPath), overwrite = true)
    }
}
