// Stand-in for the tangram SDK's statistics-event hook.
package com.heytap.nearx.tangramconfig.source

import android.content.Context

interface ConfigListener {
    fun recordCustomEvent(context: Context, categoryId: String, eventId: String, map: Map<String, String>)
}
