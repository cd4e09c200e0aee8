// Stand-in for the tangram SDK's description of a downloaded config file: code, type, product version, config
// version and the inline content (null or "" when the file was downloaded).
package com.heytap.nearx.tangramconfig.bean

class ConfigFileInfo(
    private val configCode: String,
    private val type: Int,
    private val version: Int,
    private val configVersion: Int,
    private val content: String?
) {
    fun configCode(): String = configCode
    fun type(): Int = type
    fun version(): Int = version
    fun configVersion(): Int = configVersion
    fun content(): String? = content

    override fun toString() = "ConfigFileInfo(configCode=$configCode, type=$type, version=$version)"
}
