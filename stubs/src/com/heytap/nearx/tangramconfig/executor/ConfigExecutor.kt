// Stand-in for the tangram SDK's config executor (also reached as core.ConfigExecutor and observable.ConfigExecutor):
// a pool for update work; create() gives an executor for delivering observed values.
package com.heytap.nearx.tangramconfig.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ConfigExecutor {
    private val pool = Executors.newCachedThreadPool()

    @JvmStatic
    fun execute(task: Runnable) {
        pool.execute(task)
    }

    @JvmStatic
    fun execute(task: () -> Unit) {
        pool.execute(task)
    }

    @JvmStatic
    fun create(): Executor = Executors.newSingleThreadExecutor()
}
