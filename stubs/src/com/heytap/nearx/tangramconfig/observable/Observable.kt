// Stand-in for the tangram SDK's small observable: create() takes the subscribe action and the dispose action;
// onNext/onError deliver to subscribers on the executor given to observeOn, and map transforms delivered values.
package com.heytap.nearx.tangramconfig.observable

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

interface OnSubscribe<T> {
    fun call(subscriber: (T) -> Unit)
}

interface StateListener {
    fun onError(e: Throwable)
}

class ConfigObserver<T> private constructor(
    private val onSubscribe: OnSubscribe<T>?,
    private val onDispose: (() -> Unit)?
) {
    private val subscribers = CopyOnWriteArrayList<(T) -> Unit>()
    private val errorHandlers = CopyOnWriteArrayList<(Throwable) -> Unit>()
    private var executor: Executor? = null

    fun onNext(value: T) {
        for (subscriber in subscribers) deliver { subscriber(value) }
    }

    fun onError(e: Throwable) {
        for (handler in errorHandlers) deliver { handler(e) }
    }

    fun observeOn(executor: Executor): ConfigObserver<T> {
        this.executor = executor
        return this
    }

    fun <R> map(transform: (T) -> R?): ConfigObserver<R> {
        val mapped = ConfigObserver<R>(null, onDispose)
        mapped.executor = executor
        subscribers.add { value -> transform(value)?.let { mapped.onNext(it) } }
        errorHandlers.add { mapped.onError(it) }
        onSubscribe?.call { value -> onNext(value) }
        return mapped
    }

    fun subscribe(subscriber: (T) -> Unit, onError: (Throwable) -> Unit = {}) {
        subscribers.add(subscriber)
        errorHandlers.add(onError)
        onSubscribe?.call { value -> subscriber(value) }
    }

    fun dispose() {
        subscribers.clear()
        errorHandlers.clear()
        onDispose?.invoke()
    }

    private fun deliver(block: () -> Unit) {
        executor?.execute(block) ?: block()
    }

    companion object {
        @JvmStatic
        fun <T> create(onSubscribe: OnSubscribe<T>, onDispose: () -> Unit): ConfigObserver<T> = ConfigObserver(onSubscribe, onDispose)
    }
}
