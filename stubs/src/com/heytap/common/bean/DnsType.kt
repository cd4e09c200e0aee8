// Stand-in for the HeyTap HTTP DNS source types; value() is the number stored with each IP record.
package com.heytap.common.bean

enum class DnsType(private val code: Int) {
    TYPE_HTTP_ALLNET(3);

    fun value(): Int = code
}
