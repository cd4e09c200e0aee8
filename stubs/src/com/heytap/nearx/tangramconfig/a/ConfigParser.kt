// Stand-in for the tangram SDK's default-config parser; default() is the built-in one, which adds nothing.
package com.heytap.nearx.tangramconfig.a

interface ConfigParser {
    companion object {
        private val DEFAULT = object : ConfigParser {}

        @JvmStatic
        fun default(): ConfigParser = DEFAULT
    }
}
