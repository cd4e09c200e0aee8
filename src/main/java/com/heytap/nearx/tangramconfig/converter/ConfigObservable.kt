/*
 * Wraps a config query in an observable that re-runs the query whenever the config's state trace
 * says data should be delivered. query registers this instance as an observer on that state trace.
 * It then returns the observable mapped on a ConfigExecutor, so each emitted config code triggers
 * execute and the result is checked before it reaches the subscriber. Both the subscribe callback
 * and onStateChanged deliver through publish, which emits the config code and sets the subscribed
 * flag that suppresses later first-time deliveries. Disposal unregisters the instance from the
 * state trace.
 */
package com.heytap.nearx.tangramconfig.converter

import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import com.heytap.nearx.tangramconfig.bean.ConfigStateCodes
import com.heytap.nearx.tangramconfig.bean.QueryParams
import com.heytap.nearx.tangramconfig.executor.ConfigExecutor
import com.heytap.nearx.tangramconfig.observable.ConfigObserver
import com.heytap.nearx.tangramconfig.observable.OnSubscribe
import com.heytap.nearx.tangramconfig.observable.StateListener
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

internal class ConfigObservable<T>(cloudConfig: CloudConfigCtrl, configCode: String)
    : QueryExecutor<T>(cloudConfig, configCode), StateListener, (Int) -> Unit {
    private val cloudConfig = cloudConfig
    /**
     * Set by publish after any emission; while it is true, an unchanged state does not reach the
     * first-time branches of onStateChanged, so the same data is not delivered twice.
     */
    private val subscribed = AtomicBoolean(false)
    private val configState = cloudConfig.getConfigTrace(configCode)
    /**
     * Emits only the config code string, never data; the subscribe callback decides whether a new
     * subscriber gets an immediate emission from the current state, and the second lambda runs on
     * dispose.
     */
    private val observable: ConfigObserver<String> = ConfigObserver.create(
            object : OnSubscribe<String> {
                override fun call(subscriber: (String) -> Unit) {
                    val state = configState.state()
                    when {
                        /**
                         * Initialized, fireEvent with the local result.
                         */
                        cloudConfig.isInitialized() -> {
                            // When initialized, an emission happens only for a local-loaded or
                            // failed state; any other state leaves the when without emitting, and
                            // the subscriber waits for onStateChanged.
                            if (ConfigStateCodes.isLocalLoaded(state) || ConfigStateCodes.isFailed(state)) {
                                publish("onConfigSubscribed, fireEvent user localResult " + configState.describe())
                                return
                            }
                        }
                        // Before initialization, a net-loaded or failed state still emits at once.
                        ConfigStateCodes.isNetLoaded(state) || ConfigStateCodes.isFailed(state) -> {
                            publish("onConfigSubscribed, fireEvent with netResult " + state)
                            return
                        }
                        else -> {
                            cloudConfig.getLogger().v(observableTag, "onConfigSubscribed, wait for Init ...")
                            return
                        }
                    }
                }
            },
            {
                // Stops the state trace from calling back into this instance once the stream is
                // disposed.
                configState.unregisterObserver(this@ConfigObservable)
                cloudConfig.getLogger().v(observableTag, "onDisposed, unregister current observable ... ")
            })

    /**
     * Branch order matters: a net load, or a state the trace reports as changed, always publishes;
     * otherwise nothing is sent before init or after an earlier publish; only then does a
     * first-time publish happen. Example: initialized, not yet published, local-loaded, init fetch
     * off leads to the onConfigLoaded publish.
     */
    fun onStateChanged(state: Int) {
        when {
            ConfigStateCodes.isNetLoaded(state) || configState.isStateChanged(state) -> {
                publish("onConfigChanged, fireEvent with state: ${configState.describe()}...")
            }
            //已经分发过，所以无需分发, state发生变化说明不是初始化触发的，需要分发
            cloudConfig.isInitialized().not() || subscribed.get() -> {
                cloudConfig.getLogger().v(observableTag, "onConfigStateChanged,  needn't fireEvent, state: ${configState.describe()}")
            }
            ConfigStateCodes.isLocalLoaded(state) && cloudConfig.isInitFetch().not() -> {
                publish("onConfigLoaded, fireEvent for first time, state: ${configState.describe()}")
            }
            ConfigStateCodes.isFailed(state) -> {
                publish("onConfigFailed, fireEvent for first time, state: ${configState.describeError(true)}")
            }
            else -> cloudConfig.getLogger().v(observableTag, "onConfigStateChanged,  need not fireEvent, state: ${configState.describe()}")
        }
    }

    /**
     * Lets this instance serve as an (Int) -> Unit state callback that forwards to onStateChanged.
     */
    override fun invoke(state: Int) = onStateChanged(state)

    /**
     * Subscribers receive the config code here and get the actual data through the map step in
     * query.
     */
    private fun publish(msg: String) {
        observable.onNext(configCode)
        subscribed.set(true)
        cloudConfig.getLogger().v(observableTag, msg)
    }

    override fun onError(e: Throwable) {
        observable.onError(e)
    }

    override fun <R> query(queryParams: QueryParams, adapter: ConfigResultProvider): R? {
        // State callbacks start only once a query is made, because registration happens here and
        // not in the constructor.
        configState.registerObserver(this)
        // The return value is the mapped observable itself, cast unchecked to R, so callers get a
        // stream rather than a query result.
        return observable
                .observeOn(ConfigExecutor.create())
                .map {
                    // Runs on the executor for each emission; a null result or a File with an
                    // empty name is reported through onError and mapped to null, and any other
                    // result passes through unchanged.
                    execute<Any>(queryParams, adapter).apply {
                        when {
                            this == null -> {
                                onError(IllegalStateException("\u672a\u5339\u914d\u5230\u7b26\u5408\u6761\u4ef6\u7684\u6570\u636e"))
                                return@map null
                            }
                            this is File -> {
                                if (this.name.isNullOrEmpty()) {
                                    onError(IllegalStateException("\u672a\u5339\u914d\u5230\u7b26\u5408\u6761\u4ef6\u7684\u6587\u4ef6"))
                                    return@map null
                                }
                            }
                        }
                        return@map this
                    }
                } as R?
    }

}
