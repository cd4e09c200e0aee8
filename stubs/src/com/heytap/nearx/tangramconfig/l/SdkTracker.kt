// Stand-in for the tangram SDK's usage tracker: remembers the context and the build flavour it was started with.
package com.heytap.nearx.tangramconfig.l

import android.content.Context

object SdkTracker {
    @Volatile
    private var flavour: String? = null

    @JvmStatic
    fun init(context: Context, flavour: String) {
        this.flavour = flavour
    }
}
