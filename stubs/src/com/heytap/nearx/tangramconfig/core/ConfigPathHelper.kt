// Stand-in for the tangram SDK's path rules: a config file lives in the product's config directory as
// "<code>_<version>_<type>[_<fileName>]".
package com.heytap.nearx.tangramconfig.core

import com.heytap.nearx.tangramconfig.delay.ConfigDirectory
import java.io.File

class ConfigPathHelper {
    object ConfigPaths {
        @JvmStatic
        fun buildPath(dirConfig: ConfigDirectory, configCode: String, version: Int, type: Int = 0, fileName: String = ""): String {
            val name = "${configCode}_${version}_$type" + if (fileName.isEmpty()) "" else "_$fileName"
            return File(dirConfig.rootDir(), name).absolutePath
        }
    }
}
