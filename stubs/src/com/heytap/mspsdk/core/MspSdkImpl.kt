// Stand-in for the HeyTap MSP SDK core: the installed kit (the app hosting the MSP_SV provider) by package name and
// version code; "" and -1 when no kit is installed.
package com.heytap.mspsdk.core

import android.content.Context
import com.heytap.msp.opos.sv.api.innerapi.KitUtils

class MspSdkImpl private constructor(private val context: Context) {

    val kitPackageName: String
        get() = context.packageManager.resolveContentProvider(KitUtils.KIT_AUTHORITY, 0)?.packageName ?: ""

    val kitVersion: Int
        get() = KitUtils.getKitVersion(context)

    companion object {
        @Volatile
        private var instance: MspSdkImpl? = null

        @JvmStatic
        fun getInstance(context: Context): MspSdkImpl =
            instance ?: synchronized(this) {
                instance ?: MspSdkImpl(context.applicationContext ?: context).also { instance = it }
            }
    }
}
