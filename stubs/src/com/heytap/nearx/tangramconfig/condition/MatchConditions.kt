// Stand-in for the tangram SDK's match conditions (also reached as e.MatchConditions): the app and device values a
// config is matched against; the region code can be changed later.
package com.heytap.nearx.tangramconfig.condition

import android.os.Build
import com.heytap.nearx.tangramconfig.e.ConfigParams

class MatchConditions(
    private val appKey: String,
    region: String,
    val packageName: String,
    val versionCode: Int,
    val platformOsVersion: String,
    val channelId: String,
    val platformBrand: String,
    val versionName: String = "",
    val buildVersion: Int = 0,
    val customParams: MutableMap<String, String> = HashMap(),
    val processName: String = "",
    screenWidth: Int = 0,
    screenHeight: Int = 0
) {
    val resolutionWidth: Int = screenWidth
    val resolutionHeight: Int = screenHeight

    @Volatile
    private var regionCode: String = region

    val adgModel: String = Build.MODEL
    val model: String = Build.MODEL
    val buildNumber: String = Build.DISPLAY
    val preview: Int = if (Build.VERSION.PREVIEW_SDK_INT > 0) 1 else 0
    val platformAndroidVersion: String = Build.VERSION.RELEASE

    fun getRegionCode(): String = regionCode

    fun setRegionCode(code: String) {
        regionCode = code
    }

    fun getAppKey(): String = appKey

    fun getConfigParams(): ConfigParams =
        ConfigParams(regionCode, channelId, platformBrand, platformOsVersion, versionCode, customParams)

    override fun toString() = "MatchConditions(packageName=$packageName, region=$regionCode, versionCode=$versionCode, " +
        "channel=$channelId, brand=$platformBrand, rom=$platformOsVersion)"
}
