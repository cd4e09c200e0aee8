// Stand-in for the HeyTap network core's service registry; it offers the URL parser (okhttp's HttpUrl).
package com.heytap.nearx.taphttp.core

import com.heytap.common.service.UrlParser
import okhttp3.HttpUrl

object HeyCenter {
    private val services: Map<Class<*>, Any> = mapOf(
        UrlParser::class.java to object : UrlParser {
            override fun parse(url: String): HttpUrl? = HttpUrl.parse(url)
        }
    )

    @JvmStatic
    fun <T> getService(clazz: Class<T>): T? = clazz.cast(services[clazz])
}
