// Stand-in for the tangram SDK's default retry policy: the interval doubles with each recorded failure from 30 s up
// to 8 minutes and returns to 30 s on reset.
package com.heytap.nearx.tangramconfig.k

import android.content.Context
import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import com.heytap.nearx.tangramconfig.e.ConfigParams
import com.heytap.nearx.tangramconfig.retry.RetryPolicy

class DefaultRetryPolicy : RetryPolicy {
    @Volatile
    private var failures = 0

    override fun attach(cloudConfig: CloudConfigCtrl, context: Context, params: ConfigParams) {}

    override fun recordFailTime(time: String) {
        if (failures < 4) failures++
    }

    override fun retryInterval(): Long = 30_000L shl failures

    override fun reset() {
        failures = 0
    }
}
