// Stand-in for the tangram SDK's notification executor: one thread so listeners hear events in order.
package com.heytap.nearx.tangramconfig.util

import java.util.concurrent.Executors

object TaskExecutor {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
