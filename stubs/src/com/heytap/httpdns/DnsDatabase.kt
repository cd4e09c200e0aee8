// Stand-in for the HeyTap HTTP DNS database: IP records kept in memory, keyed by host + carrier per DNS type.
package com.heytap.httpdns

import com.heytap.common.bean.DnsType
import okhttp3.httpdns.IpInfo
import java.util.concurrent.ConcurrentHashMap

class DnsDatabase {
    private val records = ConcurrentHashMap<String, List<IpInfo>>()

    fun loadIpInfoMap(type: DnsType): Map<String, List<IpInfo>> =
        records.filterValues { list -> list.isNotEmpty() && list.all { it.dnsType == type.value() } }

    fun saveIpInfoList(list: List<IpInfo>) {
        list.groupBy { it.host + it.carrier }.forEach { (key, infos) -> records[key] = infos }
    }
}
