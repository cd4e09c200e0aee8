// Stand-in for the HeyTap okhttp fork's HTTP DNS record: one IP of a host with its source type, TTL in seconds and
// carrier; it expires ttl seconds after it was made.
package okhttp3.httpdns

class IpInfo(
    val host: String,
    val dnsType: Int,
    val ttl: Int,
    val carrier: String,
    val ip: String,
    val createTime: Long = System.currentTimeMillis()
) {
    fun isExpire(): Boolean = System.currentTimeMillis() - createTime >= ttl * 1000L

    override fun toString(): String = "IpInfo(host=$host, ip=$ip, ttl=$ttl, carrier=$carrier)"
}
