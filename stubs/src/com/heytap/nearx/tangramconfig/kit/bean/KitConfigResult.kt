// Stand-in for the tangram SDK's kit answer: the product version, and the file path and type of each config the kit
// holds.
package com.heytap.nearx.tangramconfig.kit.bean

class KitConfigResult(
    val productVersion: Int?,
    val files: Map<String, String> = emptyMap(),
    val types: Map<String, Int> = emptyMap()
)
