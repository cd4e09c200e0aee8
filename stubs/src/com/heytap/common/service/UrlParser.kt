// Stand-in for the HeyTap URL parser service: okhttp's HttpUrl parse (null for an invalid URL).
package com.heytap.common.service

import okhttp3.HttpUrl

interface UrlParser {
    fun parse(url: String): HttpUrl?
}
