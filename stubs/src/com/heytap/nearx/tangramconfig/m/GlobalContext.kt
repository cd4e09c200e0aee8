// Stand-in for the tangram SDK's application context holder.
package com.heytap.nearx.tangramconfig.m

import android.content.Context

object GlobalContext {
    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun get(): Context? = context
}
