// Stand-in for the tangram SDK's failure hook (also reached as a.ConfigSource).
package com.heytap.nearx.tangramconfig.source

interface ConfigSource {
    fun onUnexpectedException(msg: String, throwable: Throwable)
}
