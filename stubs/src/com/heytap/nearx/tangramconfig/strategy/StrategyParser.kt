// Stand-in for the tangram SDK's server strategy parser: a JSON strategy with its request backoff time ("backoffTime").
package com.heytap.nearx.tangramconfig.strategy

import org.json.JSONObject

object StrategyParser {
    class AppStrategy(val backoffTime: Long)

    @JvmStatic
    fun parse(strategy: String): AppStrategy = AppStrategy(JSONObject(strategy).getLong("backoffTime"))
}
