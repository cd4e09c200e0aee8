// Stand-in for the HeyTap request signer: the lower-case hex MD5 of the canonical parameter string.
package com.heytap.common.util

import java.security.MessageDigest

object SignUtil {
    @JvmStatic
    fun sign(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
