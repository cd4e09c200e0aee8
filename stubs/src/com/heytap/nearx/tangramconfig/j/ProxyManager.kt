// Stand-in for the tangram SDK's service proxies: a config service interface registered with a config code and type
// gets a dynamic proxy; each method call queries that config (an observable query when the method returns a
// ConfigObserver), with the arguments put into the query by the handlers the annotation parsers give.
package com.heytap.nearx.tangramconfig.j

import com.heytap.common.Logger
import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import com.heytap.nearx.tangramconfig.StatReports
import com.heytap.nearx.tangramconfig.a.ConfigParser
import com.heytap.nearx.tangramconfig.anotation.AnnotationParser
import com.heytap.nearx.tangramconfig.api.ConfigProvider
import com.heytap.nearx.tangramconfig.bean.QueryParams
import com.heytap.nearx.tangramconfig.converter.ConfigResultProvider
import com.heytap.nearx.tangramconfig.converter.QueryExecutor
import com.heytap.nearx.tangramconfig.observable.ConfigObserver
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

interface ParameterHandler<H> {
    fun apply(params: MutableMap<String, String>, value: H?)
}

class ProxyManager(private val cloudConfig: CloudConfigCtrl) {
    private val configInfos = ConcurrentHashMap<Class<*>, Pair<String, Int>>()
    private val annotationParsers = CopyOnWriteArrayList<AnnotationParser>()
    private val configParsers = ConcurrentHashMap<Class<*>, ConfigParser>()
    private val providers = ProviderRegistry()

    class ProviderRegistry {
        private val providers = CopyOnWriteArrayList<ConfigProvider<*>>()

        fun register(provider: ConfigProvider<*>) {
            providers.add(provider)
        }
    }

    fun providerRegistry(): ProviderRegistry = providers

    fun registerConfigInfo(service: Class<*>, configId: String, configType: Int) {
        configInfos[service] = configId to configType
    }

    fun configInfo(service: Class<*>): Pair<String, Int> = configInfos[service] ?: ("" to 0)

    fun registerAnnotationParser(parser: AnnotationParser) {
        annotationParsers.add(parser)
    }

    fun registerConfigParser(parser: ConfigParser, env: StatReports, logger: Logger, vararg classes: Class<*>) {
        classes.forEach { configParsers[it] = parser }
    }

    fun <H> parseParamsHandler(method: Method, index: Int, type: Type, annotations: Array<Annotation>, annotation: Annotation): ParameterHandler<H>? {
        for (parser in annotationParsers) {
            parser.parse<H>(method, index, type, annotations, annotation)?.let { return it }
        }
        return null
    }

    fun <T> newProxy(service: Class<T>): T {
        val (configId, configType) = configInfo(service)
        return newProxy(service, configId, configType)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> newProxy(service: Class<T>, configId: String, configType: Int): T =
        Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
            if (method.declaringClass == Any::class.java) {
                return@newProxyInstance when (method.name) {
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> "Proxy[$configId]"
                }
            }
            val params = HashMap<String, String>()
            method.parameterAnnotations.forEachIndexed { index, annotations ->
                annotations.forEach { annotation ->
                    parseParamsHandler<Any>(method, index, method.genericParameterTypes[index], annotations, annotation)
                        ?.apply(params, args?.get(index))
                }
            }
            val returnType = method.genericReturnType
            val entityType = if (returnType is ParameterizedType) returnType.actualTypeArguments[0] else returnType
            val observable = method.returnType == ConfigObserver::class.java
            QueryExecutor.create<Any>(cloudConfig, configId, observable)
                .query<Any>(QueryParams(if (observable) entityType else method.returnType, entityType, null, params),
                    ConfigResultProvider.getDefaultProvider())
        } as T
}
