// Stand-in for the tangram SDK's config directory of one product: where config files live (files/tangram/<product>)
// and the versions, product version and network state kept for them in the "tangram_<product>" SharedPreferences.
package com.heytap.nearx.tangramconfig.delay

import android.content.Context
import android.content.SharedPreferences
import com.heytap.common.Logger
import com.heytap.nearx.tangramconfig.StatReports
import com.heytap.nearx.tangramconfig.condition.MatchConditions
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

class ConfigDirectory(
    private val context: Context,
    private val env: StatReports,
    private val productId: String,
    private val appKeyValue: String,
    private val regionConfig: MatchConditions,
    private val logger: Logger,
    private val debugMode: Boolean,
    private val appKey: String,
    private val defaultConfig: MatchConditions
) {
    private val prefs: SharedPreferences by lazy { context.getSharedPreferences("tangram_$productId", Context.MODE_PRIVATE) }
    private val requestRound = AtomicInteger()
    @Volatile
    private var networkState = -1

    fun rootDir(): File = File(context.filesDir, "tangram/$productId").apply { mkdirs() }

    fun initStore() {
        rootDir()
    }

    fun version(): Int = prefs.getInt("product_version", 0)

    fun version(configCode: String, defaultValue: Int): Int = prefs.getInt("config_version_$configCode", defaultValue)

    fun updateProductVersion(version: Int) {
        prefs.edit().putInt("product_version", version).apply()
    }

    fun getVersion(configCode: String): Int = prefs.getInt("max_version_$configCode", Int.MIN_VALUE)

    fun getConfigVersion(configCode: String): Int = prefs.getInt("config_version_$configCode", Int.MIN_VALUE)

    fun localVersion(configCode: String): Int = prefs.getInt("max_version_$configCode", -1)

    fun updateConfigMaxVersion(configCode: String, version: Int) {
        prefs.edit().putInt("max_version_$configCode", version).apply()
    }

    fun updateConfigVersion(configCode: String, version: Int) {
        prefs.edit().putInt("config_version_$configCode", version).apply()
    }

    fun shouldSkip(configCode: String, version: Int): Boolean = localVersion(configCode) > version

    fun deleteConfig(configCode: String, type: Int, file: File) {
        file.deleteRecursively()
        prefs.edit().remove("max_version_$configCode").remove("config_version_$configCode").apply()
    }

    fun requestConditions(): Int = requestRound.incrementAndGet()

    fun setNetworkState(state: Int) {
        networkState = state
    }

    fun getNetworkState(): Int = networkState

    fun isRetryAllowed(): Boolean = networkState != 0

    fun clearOldFiles() {
        rootDir().listFiles()?.forEach { file ->
            if (file.name.contains("_temp_")) file.deleteRecursively()
        }
    }
}
