/*
 * Resolves one host's IP list through an allnet DNS service, using an in-memory map, the DNS
 * database and a signed server request in turn. getDnsList is the entry point: it counts the call
 * for isBusy, then, holding the instance monitor, runs lookupDnsList. That method loads the
 * database into ramCache once and returns unexpired cached entries; otherwise it sends a request
 * built by buildRequest. The request's parser passes the response body to parseExtDns, and
 * successful results are written back to ramCache and, on the executor, to the database. Server
 * requests are spaced at least 60 seconds apart.
 */
package com.heytap.httpdns.allnet

import com.heytap.common.bean.DnsType
import com.heytap.common.service.Carrier
import com.heytap.common.service.UrlParser
import com.heytap.common.util.SignUtil
import com.heytap.common.util.StringUtil
import com.heytap.common.util.TimeUtil
import com.heytap.httpdns.DnsDatabase
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.HttpDnsEnv
import com.heytap.httpdns.serverHost.ServerHostClient
import com.heytap.httpdns.serverHost.ServerHostList
import com.heytap.httpdns.serverHost.ServerHostPaths
import com.heytap.httpdns.serverHost.ServerHostRequest
import com.heytap.nearx.taphttp.core.HeyCenter
import java.util.Collections
import okhttp3.httpdns.IpInfo
import org.json.JSONObject

/**
 * des:全网通域名服务
 */
class AllnetDnsResolver(
    private val host: String,
    private val env: HttpDnsEnv,
    private val deviceResource: DeviceResource,
    private val database: DnsDatabase
) {
    /**
     * Keyed by host followed directly by carrier name, so each carrier keeps its own list for the
     * same host.
     */
    private val ramCache = mutableMapOf<String, List<IpInfo>>()
    /**
     * Set once the database has been read; clearCache does not reset it, so cleared entries are
     * not reloaded from the database.
     */
    private var ramLoaded = false
    private val logger by lazy { deviceResource.logger() }
    private val executor by lazy { deviceResource.executor() }
    private val carrier: Carrier by lazy { deviceResource.carrier() }
    private val carrierService by lazy { HeyCenter.getService(UrlParser::class.java) }
    private val serverHostService: ServerHostClient by lazy {
        ServerHostClient(env, logger, null, ServerHostList.forEnv(env), deviceResource)
    }
    /**
     * Guards only inFlightCount and is separate from the monitor held during lookups, so isBusy
     * answers without waiting for a network call.
     */
    private val lock = Object()
    /**
     * Timestamp of the last server request, updated whether or not that request returned
     * addresses.
     */
    private var lastRequestTime: Long = 0L
    private var inFlightCount = 0

    companion object {
        private val TAG = "AllnetDnsSub"
        private val RET_KEY = "ret"
        private val ERR_MSG_KEY = "errmsg"
        private val VERSION_KEY = "version"

        private val RESULT_KEY = "result"
        private val IP_KEY = "ip"
        private val TTL_KEY = "ttl"
        private val WHITE_KEY = "white"
        private val BLACK_KEY = "black"
        private val EC_FILTER_KEY = "ecFilter"

        /** Saves a server list to the resolver's database, as the executor's task of lookupDnsList does. */
        @JvmStatic
        fun saveToDb(resolver: AllnetDnsResolver, list: List<IpInfo>) {
            resolver.database.saveIpInfoList(list)
        }
    }

    private fun buildRequest(
        url: String,
        host: String,
        appId: String,
        appSecret: String
    ): ServerHostRequest<List<IpInfo>> {
        val parseUrl = carrierService?.parse(url)
        val uri = StringUtil.nonNull(if (null != parseUrl) {
            val port = when {
                parseUrl.scheme() == "http" && parseUrl.port() == 80 -> ""
                parseUrl.scheme() == "https" && parseUrl.port() == 443 -> ""
                else -> ":${parseUrl.port()}"
            }
            "${parseUrl.scheme()}://$host$port"
        } else {
            null
        })
        val map = ServerHostRequest<List<IpInfo>>(
            ServerHostPaths.Allnet.path(),
            useHttpDns = false,
            collectData = true
        ).apply {
            // A null or empty parsed list counts as a failed result.
            addResultChecker { return@addResultChecker !(it?.isNullOrEmpty() ?: true) }
        }.withParser {
            // An unsuccessful response, or a body whose ret is not 200, yields an empty list
            // rather than null.
            if (it?.isSuccess() == true) {
                val parseBean = parseExtDns(host, it.body())
                if (parseBean.isSuccess)
                    return@withParser parseBean.list
            }
            return@withParser listOf()
        }
        val ts = TimeUtil.currentTimeMillis().toString()
        // The signature covers appId, appSecret, host and timestamp, but only appId is sent as a
        // parameter; ts must be the same value in the signature and in the params.
        val sign = SignUtil.sign("appId=$appId&appSecret=$appSecret&dn=$host&ts=$ts")
        map.addParam("dn", host)
        map.addParam("ts", ts)
        map.addParam("appId", appId)
        map.addParam("sign", sign)
        map.addParam("uri", uri)
        map.addParam("f", "json")
        return map
    }

    private fun parseExtDns(host: String, body: String?): ExtDnsResult {
        // Starts with ret set to FAIL, so an empty body reports failure.
        var result = ExtDnsResult()
        if (body.isNullOrEmpty()) {
            result.msg = "empty body"
            return result
        }
        try {
            val json = JSONObject(body)
            // getInt throws when ret or version is absent, which lands in the catch and marks the
            // result FAIL.
            result.ret = json.getInt(RET_KEY)
            result.version = json.getInt(VERSION_KEY)
            if (json.has(ERR_MSG_KEY))
                result.msg = json.getString(ERR_MSG_KEY)

            if (json.has(RESULT_KEY)) {
                val jsonObject = json.getJSONObject(RESULT_KEY)
                val ttl = jsonObject.getInt(TTL_KEY)
                if (ttl <= 0)
                    // A non-positive ttl rejects the whole response, including any addresses and
                    // flags.
                    throw IllegalArgumentException("Error: ttl <= 0")
                val ipStr = if (jsonObject.has(IP_KEY)) {
                    jsonObject.getString(IP_KEY)
                } else null
                if (!ipStr.isNullOrEmpty()) {
                    // Splits on commas and drops trailing empty parts, so "a,b," gives two
                    // entries; empty parts in the middle are skipped by the isNotEmpty check
                    // below.
                    val ipList = ipStr.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (host.isNotEmpty()) {
                        ipList.forEach { address ->
                            val httpdnsInfo =
                                IpInfo(host, DnsType.TYPE_HTTP_ALLNET.value(), ttl, carrier.carrierName(), address)
                            // Addresses that are already expired when created are not added.
                            if (address.isNotEmpty() && !httpdnsInfo.isExpire()) result.list.add(
                                httpdnsInfo
                            )
                        }
                    }
                }
                //-- extDns service
                if (jsonObject.has(WHITE_KEY)) {
                    result.white = jsonObject.getBoolean(WHITE_KEY)
                }
                if (jsonObject.has(BLACK_KEY)) {
                    result.black = jsonObject.getBoolean(BLACK_KEY)
                }
                if (jsonObject.has(EC_FILTER_KEY)) {
                    result.ecFilter = jsonObject.getBoolean(EC_FILTER_KEY)
                }
            }
        } catch (t: Throwable) {
            // Any parse error, including a missing key, overwrites ret so isSuccess is false and
            // the request parser falls back to an empty list.
            result.ret = ExtDnsResult.FAIL
            result.msg = t.message
            logger.e(TAG, "parse ext dns data $result")
        }
        return result
    }

    data class ExtDnsResult(
        var ret: Int = FAIL,
        var msg: String? = null,
        var version: Int = 0,
        val list: MutableList<IpInfo> = arrayListOf(),
        //-- extDns service
        var white: Boolean = false,
        var black: Boolean = false,
        var ecFilter: Boolean = false
    ) {
        val isSuccess get() = ret == SUCCESS

        companion object {
            const val SUCCESS = 200
            const val FAIL = -1
        }
    }

    /**
     * True while any getDnsList call is between entry and exit, including calls still waiting for
     * the instance monitor.
     */
    fun isBusy(): Boolean {
        synchronized(lock) {
            return inFlightCount > 0
        }
    }

    fun clearCache() {
        ramCache.clear()
    }


    private fun lookupDnsList(
        url: String,
        onlyCache: Boolean,
        appId: String,
        appkey: String
    ): List<IpInfo>? {
        // The carrier name is read once, so the cache lookup and the cache store use the same key.
        val currentCarrier = carrier.carrierName()
        // 先查内存中有没有缓存, 没有的话查本地数据库
        if (!ramLoaded) {
            // The flag is set before loading, so a database read that throws is not retried.
            ramLoaded = true
            val betaIpMap = database.loadIpInfoMap(DnsType.TYPE_HTTP_ALLNET)
            ramCache.putAll(betaIpMap)
            logger.d(
                TAG,
                "getDnsListImpl. read from db to cache. host:$host,$betaIpMap,carrier:$currentCarrier"
            )
        }
        // Copied, so the clear and refill below act on a new list rather than the one stored in
        // ramCache.
        var dnsList = ramCache[host + currentCarrier]?.toMutableList()
        if (null != dnsList && dnsList.isNotEmpty()) {
            logger.d(
                TAG,
                "getDnsListImpl. got ram cache for host:$host, carrier:$currentCarrier"
            )
            // Only unexpired entries are returned; if all have expired, the lookup continues to
            // the server path.
            val hasValidCache = mutableListOf<IpInfo>().apply {
                dnsList?.forEach {
                    if (!it.isExpire()) {
                        add(it)
                    }
                }
            }
            // If has valid cache, just use cache
            // Otherwise, request ip from remote
            if (hasValidCache.isNotEmpty()) {
                logger.d(
                    TAG,
                    "getDnsListImpl. got ram cache for host:$host, carrier:$currentCarrier, hasValid"
                )
                return hasValidCache
            }
        }
        // With onlyCache, a miss or a fully expired list returns null without contacting the
        // server.
        if (onlyCache) {
            logger.d(
                TAG,
                "getDnsListImpl. return for only cache. host:$host, carrier:carrier"
            )
            return null
        }
        // Request too frequently
        val now = TimeUtil.currentTimeMillis()
        // Example: with the last request at 100000 ms and now at 130000 ms, the gap is 30000, so
        // null is returned without a request.
        if (now - lastRequestTime < 60_000) {
            logger.d(
                TAG,
                "getDnsListImpl. return for req gap less than 60_000 ms. host:$host, carrier:$currentCarrier"
            )
            return null
        }
        logger.d(
            TAG,
            "getDnsListImpl. request from server. host:$host, carrier:$currentCarrier"
        )
        val list = serverHostService.sendRequest(buildRequest(url, host, appId, appkey))
        // Set after the call returns, so the 60-second gap counts from when the request finished.
        lastRequestTime = TimeUtil.currentTimeMillis()
        list?.let {
            if (it.isNotEmpty()) {
                logger.d(
                    TAG,
                    "getDnsListImpl. store to ram. host:$host, carrier:$currentCarrier"
                )
                // Reuses the expired copy if there was one, otherwise a new list, and replaces its
                // contents with the fresh addresses.
                var ipList = dnsList
                if (ipList == null) {
                    ipList = mutableListOf()
                }
                ipList.clear()
                ipList.addAll(it)
                ramCache[host + currentCarrier] = ipList
                logger.d(
                    TAG,
                    "getDnsListImpl. store to db. host:$host, carrier:carrier"
                )
                // The database write runs on the executor, so the caller does not wait for it.
                executor.execute { database.saveIpInfoList(it) }
            }
        }
        // An empty server result is returned as an empty list but is not cached; null means the
        // request returned no list.
        return list?.let { Collections.unmodifiableList(it) }
    }

    fun getDnsList(
        url: String,
        onlyCache: Boolean,
        appId: String,
        appSecret: String
    ): List<IpInfo>? {
        // Counted before taking the instance monitor, so isBusy also sees callers queued behind a
        // running lookup.
        synchronized(lock) {
            inFlightCount++
        }
        try {
            // Serialises getDnsList lookups on this instance, so ramCache, ramLoaded and
            // lastRequestTime are changed by one lookup at a time.
            synchronized(this) {
                logger.d(
                    TAG,
                    "getDnsListImpl. start lookup url:$url, onlyCache:$onlyCache"
                )
                val result = lookupDnsList(url, onlyCache, appId, appSecret)
                logger.d(
                    TAG,
                    ("getDnsListImpl. lookup over. url:$url, onlyCache:$onlyCache")
                )
                return result
            }
        } finally {
            // Runs in finally, so the count drops even when the lookup throws and isBusy cannot
            // stay true.
            synchronized(lock) {
                inFlightCount--
            }
        }
    }
}
