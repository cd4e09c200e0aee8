// Stand-in for the tangram SDK's key/value store of scheduling values, in the "tangram_config_store"
// SharedPreferences (in memory until the SDK's context is known).
package com.heytap.nearx.tangramconfig.storage

import android.content.Context
import com.heytap.nearx.tangramconfig.m.GlobalContext
import java.util.concurrent.ConcurrentHashMap

object ConfigStore {
    private val memory = ConcurrentHashMap<String, Any>()

    private fun prefs() = GlobalContext.get()?.getSharedPreferences("tangram_config_store", Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(key: String): String? = prefs()?.getString(key, null) ?: memory[key] as? String

    @JvmStatic
    fun getLong(key: String): Long = prefs()?.getLong(key, 0L) ?: (memory[key] as? Long ?: 0L)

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
