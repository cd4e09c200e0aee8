// Stand-in for the tangram SDK's request payload encoder: URL-safe Base64 without wrapping.
package com.heytap.nearx.tangramconfig.util

import android.util.Base64

object PayloadEncoder {
    class Encoder {
        fun encodeToString(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
    }

    private val ENCODER = Encoder()

    @JvmStatic
    fun getEncoder(): Encoder = ENCODER
}
