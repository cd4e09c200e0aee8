// Stand-in for the HeyTap clock helper.
package com.heytap.common.util

object TimeUtil {
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
