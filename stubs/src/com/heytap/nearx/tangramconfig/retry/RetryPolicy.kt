// Stand-in for the tangram SDK's retry policy (also reached as k.IRetryPolicy): attached to a controller, it records
// failure times, gives the retry interval and is reset after a success.
package com.heytap.nearx.tangramconfig.retry

import android.content.Context
import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import com.heytap.nearx.tangramconfig.e.ConfigParams

interface RetryPolicy {
    fun attach(cloudConfig: CloudConfigCtrl, context: Context, params: ConfigParams)

    fun recordFailTime(time: String)

    fun retryInterval(): Long

    fun reset()
}
