// Stand-in for the tangram SDK's HTTP layer: a request (URL, form params, headers, timeouts) sent as a POST form by
// HttpURLConnection (a GET when there are no params), the response (code, message, headers, body), and the network
// type helper ("WIFI", "MOBILE", "UNKNOWN").
package com.heytap.nearx.tangramconfig.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class HttpRequest private constructor(
    val url: String,
    val params: Map<String, String>,
    val headers: Map<String, String>,
    val connectTimeout: Int,
    val readTimeout: Int
) {
    class HttpRequestBuilder {
        private var url = ""
        private val params = LinkedHashMap<String, String>()
        private val headers = LinkedHashMap<String, String>()
        private var connectTimeout = 10_000
        private var readTimeout = 10_000

        fun url(url: String) = apply { this.url = url }
        fun param(key: String, value: String) = apply { params[key] = value }
        fun header(key: String, value: String) = apply { headers[key] = value }
        fun timeout(connectTimeout: Int, readTimeout: Int, writeTimeout: Int) = apply {
            this.connectTimeout = connectTimeout
            this.readTimeout = readTimeout
        }

        fun build() = HttpRequest(url, HashMap(params), HashMap(headers), connectTimeout, readTimeout)
    }
}

class HttpResponse(val code: Int, val message: String?, val headers: Map<String, String>, val body: ByteArray?) {
    val isSuccess: Boolean
        get() = code in 200..299
}

class HttpClient {
    fun sendRequest(request: HttpRequest): HttpResponse {
        val connection = URL(request.url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = request.connectTimeout
            connection.readTimeout = request.readTimeout
            request.headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            if (request.params.isNotEmpty()) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                val form = request.params.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
                connection.outputStream.use { it.write(form.toByteArray()) }
            }
            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val body = stream?.use { it.readBytes() }
            val headers = connection.headerFields.filterKeys { it != null }.mapValues { it.value.joinToString(",") }
            return HttpResponse(code, connection.responseMessage, headers, body)
        } finally {
            connection.disconnect()
        }
    }
}

object NetworkStatusHelper {
    @JvmStatic
    fun getNetworkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "UNKNOWN"
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return "UNKNOWN") ?: return "UNKNOWN"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            else -> "UNKNOWN"
        }
    }
}
