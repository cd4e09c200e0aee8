// Stand-in for the tangram SDK's background scheduler: one worker thread for start-up work.
package com.heytap.nearx.tangramconfig.i

import java.util.concurrent.Executors

object TaskScheduler {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: () -> Unit) {
        executor.execute(task)
    }
}
