// Stand-in for the HeyTap security helper: ECDSA.verify checks a SHA256withECDSA signature of the data against a
// Base64 X.509 EC public key; any failure answers false.
package com.heytap.baselib.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

object SecurityUtils {
    object ECDSA {
        @JvmStatic
        fun verify(data: ByteArray?, signature: ByteArray?, publicKey: String?): Boolean {
            if (data == null || signature == null || publicKey.isNullOrEmpty()) return false
            return try {
                val key = KeyFactory.getInstance("EC")
                    .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
                Signature.getInstance("SHA256withECDSA").run {
                    initVerify(key)
                    update(data)
                    verify(signature)
                }
            } catch (e: Exception) {
                false
            }
        }
    }
}
