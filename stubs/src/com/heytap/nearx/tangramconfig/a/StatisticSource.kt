// Stand-in for the tangram SDK's statistics hook and its default, which only logs each event (no network).
package com.heytap.nearx.tangramconfig.a

import android.content.Context
import com.heytap.common.Logger

interface StatisticSource {
    fun recordCustomEvent(context: Context, appId: Int, categoryId: String, eventId: String, map: Map<String, String>)
}

class DefaultStatisticSource(private val context: Context, private val logger: Logger) : StatisticSource {
    override fun recordCustomEvent(context: Context, appId: Int, categoryId: String, eventId: String, map: Map<String, String>) {
        logger.d("Statistic", "appId=$appId category=$categoryId event=$eventId $map")
    }
}
