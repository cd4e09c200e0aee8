// Stand-in for the HeyTap HTTP DNS server request: a GET path with query parameters, a parser from the server
// response and checks a parsed result must pass to be accepted.
package com.heytap.httpdns.serverHost

class ServerHostRequest<T>(
    val path: String,
    val useHttpDns: Boolean = false,
    val collectData: Boolean = false
) {
    val params = LinkedHashMap<String, String>()
    val resultCheckers = mutableListOf<(T?) -> Boolean>()
    var parser: ((ServerHostResponse?) -> T)? = null
        private set

    fun addParam(key: String, value: String): ServerHostRequest<T> {
        params[key] = value
        return this
    }

    fun addResultChecker(checker: (T?) -> Boolean): ServerHostRequest<T> {
        resultCheckers.add(checker)
        return this
    }

    fun withParser(parser: (ServerHostResponse?) -> T): ServerHostRequest<T> {
        this.parser = parser
        return this
    }
}

class ServerHostResponse(private val code: Int, private val body: String?) {
    fun isSuccess(): Boolean = code in 200..299

    fun body(): String? = body
}
