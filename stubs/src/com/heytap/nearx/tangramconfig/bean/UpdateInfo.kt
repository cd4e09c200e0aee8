// Stand-in for the tangram SDK's update notices: CheckUpdateInfo tells the progress (0..100) or state of one check for
// a product and its keys; ConfigVersionInfo tells the outcome for one config (code, type, versions, message).
package com.heytap.nearx.tangramconfig.bean

class CheckUpdateInfo(
    val productVersion: Int,
    val productId: String,
    val keyList: List<String>,
    val updatedKeys: List<String>,
    val progress: Int
) {
    constructor(state: Int) : this(0, "", emptyList(), emptyList(), state)

    constructor(keyList: List<String>, progress: Int) : this(0, "", keyList, emptyList(), progress)

    override fun toString() = "CheckUpdateInfo(productId=$productId, productVersion=$productVersion, progress=$progress, keys=$keyList)"
}

class ConfigVersionInfo(
    val configCode: String,
    val type: Int,
    val version: Int,
    val configVersion: Int,
    val productVersion: Int,
    val message: String = "",
    val success: Boolean = true
) {
    constructor(success: Boolean, message: String) : this("", -1, 0, 0, 0, message, success)

    override fun toString() = "ConfigVersionInfo(configCode=$configCode, type=$type, version=$version, message=$message)"
}
