// Stand-in for the tangram SDK's query trace log: records the result of the last query of each config.
package com.heytap.nearx.tangramconfig.trace

import com.heytap.nearx.tangramconfig.bean.ConfigEntry
import java.util.concurrent.ConcurrentHashMap

object ConfigTraceLogger {
    private val results = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun setTraceResult(trace: ConfigEntry, result: String) {
        results[trace.getConfigId()] = result
    }
}
