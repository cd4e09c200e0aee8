// Stand-in for the tangram SDK's network hooks: ICloudHttpClient names the HTTP client a caller may plug in (default:
// the built-in one); INetworkCallback tells whether a network is up (default: the system's active network).
package com.heytap.nearx.tangramconfig.h

import android.content.Context
import android.net.ConnectivityManager
import com.heytap.nearx.tangramconfig.m.GlobalContext

interface ICloudHttpClient {
    companion object {
        private val DEFAULT = object : ICloudHttpClient {}

        @JvmStatic
        fun default(): ICloudHttpClient = DEFAULT
    }
}

interface INetworkCallback {
    fun isNetworkAvailable(): Boolean

    companion object {
        private val DEFAULT = object : INetworkCallback {
            override fun isNetworkAvailable(): Boolean {
                val context = GlobalContext.get() ?: return false
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                return cm?.activeNetwork != null
            }
        }

        @JvmStatic
        fun default(): INetworkCallback = DEFAULT
    }
}
