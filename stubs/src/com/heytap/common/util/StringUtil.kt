// Stand-in for the HeyTap string helper: nonNull turns null into "".
package com.heytap.common.util

object StringUtil {
    @JvmStatic
    fun nonNull(text: String?): String = text ?: ""
}
