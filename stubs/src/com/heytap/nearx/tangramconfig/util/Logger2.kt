// Stand-in for the tangram SDK's static debug log.
package com.heytap.nearx.tangramconfig.util

import android.util.Log

object Logger2 {
    @JvmStatic
    fun d(tag: String, message: String, throwable: Throwable? = null) {
        Log.d(tag, message, throwable)
    }
}
