// Stand-in for the tangram SDK's loader contract: a step that loads (writes, unpacks, parses) a config and returns
// what it produced.
package com.heytap.nearx.tangramconfig.core

interface ConfigProvider {
    fun load(): Any
}
