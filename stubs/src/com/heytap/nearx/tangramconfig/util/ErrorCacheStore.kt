// Stand-in for the tangram SDK's error cache: request backoff values kept in the "tangram_error_cache"
// SharedPreferences (in memory until the SDK's context is known).
package com.heytap.nearx.tangramconfig.util

import android.content.Context
import com.heytap.nearx.tangramconfig.m.GlobalContext
import java.util.concurrent.ConcurrentHashMap

object ErrorCacheStore {
    private val memory = ConcurrentHashMap<String, Any>()

    private fun prefs() = GlobalContext.get()?.getSharedPreferences("tangram_error_cache", Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(key: String): String? = prefs()?.getString(key, null) ?: memory[key] as? String

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = prefs()?.getLong(key, defaultValue) ?: (memory[key] as? Long ?: defaultValue)

    @JvmStatic
    fun putString(key: String, value: String) {
        memory[key] = value
        prefs()?.edit()?.putString(key, value)?.apply()
    }

    @JvmStatic
    fun putLong(key: String, value: Long) {
        memory[key] = value
        prefs()?.edit()?.putLong(key, value)?.apply()
    }
}
