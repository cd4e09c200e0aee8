// Stand-in for the HeyTap HTTP DNS device resources: the logger, the executor for background work and the carrier
// (the SIM operator name from TelephonyManager, "" when unknown).
package com.heytap.httpdns.env

import android.content.Context
import android.telephony.TelephonyManager
import com.heytap.common.Logger
import com.heytap.common.service.Carrier
import java.util.concurrent.ExecutorService

class DeviceResource(
    private val context: Context,
    private val logger: Logger,
    private val executor: ExecutorService
) {
    fun logger(): Logger = logger

    fun executor(): ExecutorService = executor

    fun carrier(): Carrier = object : Carrier {
        override fun carrierName(): String =
            (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName ?: ""
    }
}
