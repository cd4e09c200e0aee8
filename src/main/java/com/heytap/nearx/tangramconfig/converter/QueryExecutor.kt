/*
 * Runs one query against the provider loaded for a config code and hands the raw list to a
 * ConfigResultProvider, which picks the final result. The constructor loads the provider once, and
 * create chooses between this direct executor and the observable subclass. execute dispatches on
 * the provider type; for collection providers it converts entities with a converter prepared from
 * the query params. Any exception is logged and replaced by a selection from an empty list. Param
 * rewriting happens at most once per instance, tracked by paramsApplied.
 */
package com.heytap.nearx.tangramconfig.converter

import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import com.heytap.nearx.tangramconfig.api.Converter
import com.heytap.nearx.tangramconfig.api.ConfigProvider
import com.heytap.nearx.tangramconfig.api.ConverterMarker
import com.heytap.nearx.tangramconfig.bean.ConfigEntity
import com.heytap.nearx.tangramconfig.bean.QueryParams
import java.util.concurrent.atomic.AtomicBoolean

internal open class QueryExecutor<T>(private val cloudConfig: CloudConfigCtrl, val configCode: String) {
    /**
     * Used by the observable subclass as its log tag.
     */
    val observableTag = "Observable[${configCode}]"

    /**
     * Set after the first prepareAdapter call that carries params, so later queries do not rewrite
     * the params again.
     */
    private val paramsApplied = AtomicBoolean(false)
    private val entityProvider: ConfigProvider<*>

    init {
        // Unchecked cast of whatever loadConfig returns for the config type that getConfigType
        // reports.
        entityProvider = cloudConfig.loadConfig(configCode, cloudConfig.getConfigType(configCode)) as ConfigProvider<Any>
    }

    companion object {
        fun <T> create(cloudConfig: CloudConfigCtrl, configCode: String, isObservable: Boolean): QueryExecutor<T> {
            return if (isObservable)
                ConfigObservable(cloudConfig, configCode)
            else
                QueryExecutor(cloudConfig, configCode)
        }
    }

    open fun <R> query(queryParams: QueryParams, adapter: ConfigResultProvider): R? {
        return execute(queryParams, adapter)
    }

    fun <R> execute(queryParams: QueryParams, adapter: ConfigResultProvider): R? {
        return try {
            // Starts empty, so a provider of an unlisted type leads to selectResult receiving an
            // empty list.
            var queryResult: List<*> = emptyList<Any>()
            entityProvider.let {
                when (it) {
                    is CollectionProvider<*> -> {
                        val converter = prepareAdapter(queryParams, ConfigEntity::class.java)
                        // The single queried entity is wrapped in a one-element list; without a
                        // converter the entity is kept as it is.
                        queryResult = listOf(it.queryConfig(queryParams)).map { entity ->
                            converter?.convert(entity as ConfigEntity) ?: entity
                        }
                    }
                    is LocalFileProvider -> {
                        queryResult = it.queryConfigs(queryParams)
                    }
                    is ListProvider -> {
                        queryResult = it.queryConfigs(queryParams)
                    }
                }
            }
            cloudConfig.getLogger().i(
                "Query[${configCode}]",
                "\n${queryParams}, \nEntityProvider：${entityProvider.javaClass.simpleName}, \nQueryResult：${queryResult}"
            )
            // Whatever selectResult returns becomes the value of the try expression.
            adapter.selectResult<Any?, Any?>(queryParams, queryResult)
        } catch (e: Exception) {
            cloudConfig.getLogger().e(
                "Query[${configCode}]",
                "query entities failed , reason is ${e}"
            )
            // Exceptions from the provider or the conversion are logged, and the adapter still
            // receives an empty list, so callers get selectResult's answer for no data instead of
            // an exception.
            adapter.selectResult<Any?, Any?>(queryParams, emptyList())
        } as R?
    }

    /**
     * 预设置参数
     */
    private fun <T> prepareAdapter(queryParams: QueryParams, type: Class<T>): Converter<T, Any>? {
        val adapter = cloudConfig.entityConverter<T, Any>(type, queryParams.adapterOptions())

        // Without params the converter is returned and paramsApplied stays untouched.
        if (queryParams.params().isNullOrEmpty() && queryParams.extraParams().isNullOrEmpty()) {
            return adapter
        }
        //参数必须仅仅存在一份，避免覆盖
        if (paramsApplied.get().not()) {
            // Both maps are rewritten in place on the QueryParams, so later reads of params() and
            // extraParams() see the converted entries.
            applyParams(adapter, queryParams.params())
            applyParams(adapter, queryParams.extraParams())
            paramsApplied.set(true)
        }
        return adapter
    }

    /**
     * Changes a map only when the converter implements ConverterMarker; a null or empty source, or
     * any other converter, leaves it as it is.
     */
    private fun applyParams(any: Any?, source: MutableMap<String, String>?) {
        if (source.isNullOrEmpty()) {
            return
        }
        (any as? ConverterMarker)?.let { converter ->
            val adapted = converter.convertQuery(source) as Map<String, String>
            // Clearing and refilling the same map instance means every holder of that map sees the
            // converted entries.
            source.clear()
            source.putAll(adapted)
        }
    }
}
