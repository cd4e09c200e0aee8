// Stand-in for the tangram SDK's request parameters (region, channel, brand, ROM and app version, custom params); an
// instance is keyed by its product id and region.
package com.heytap.nearx.tangramconfig.e

class ConfigParams(
    private val region: String = "CN",
    private val channel: String = "",
    private val brand: String = "",
    private val romVersion: String = "",
    private val versionCode: Int = 0,
    private val customParams: Map<String, String> = emptyMap()
) {
    fun getRegion(): String = region
    fun getChannel(): String = channel
    fun getBrand(): String = brand
    fun getRomVersion(): String = romVersion
    fun getVersionCode(): Int = versionCode
    fun getCustomParams(): Map<String, String> = customParams

    fun configKey(productId: String): ConfigInstanceKey = ConfigInstanceKey(productId, region.trim().uppercase())
}

data class ConfigInstanceKey(val productId: String, val region: String)
