// Stand-in for the tangram SDK's local config source: the bytes of a bundled config.
package com.heytap.nearx.tangramconfig.a

interface DataSource {
    fun sourceBytes(): ByteArray
}
