// Stand-in for the tangram SDK's per-config download callback: it records the stage reached (4 = saved, with the saved
// path), the error code and message, and reports them as a statistics map.
package com.heytap.nearx.tangramconfig.callback

import android.content.Context

open class ConfigCallback(val configCode: String) {
    @Volatile
    private var stage = 0
    @Volatile
    private var errorCode = 0
    @Volatile
    private var errorMessage: String? = null
    @Volatile
    var savedPath: String? = null
        private set

    open fun onStage(stage: Int) {
        this.stage = stage
    }

    open fun onStage(stage: Int, path: String) {
        this.stage = stage
        this.savedPath = path
    }

    open fun onError(throwable: Throwable) {
        if (errorCode == 0) errorCode = -1
        errorMessage = throwable.toString()
    }

    fun updateErrorCode(code: Int) {
        errorCode = code
    }

    fun errorCode(): Int = errorCode

    fun errorMessage(): String? = errorMessage

    fun isDownloadSuccess(): Boolean = stage >= 4 && errorCode == 0

    fun statMap(context: Context): Map<String, String>? = mapOf(
        "config_code" to configCode,
        "stage" to stage.toString(),
        "error_code" to errorCode.toString(),
        "error_message" to (errorMessage ?: "")
    )
}
