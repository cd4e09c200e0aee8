// Stand-in for the tangram SDK's per-instance service registry (one service per interface).
package com.heytap.nearx.tangramconfig

import java.util.concurrent.ConcurrentHashMap

class ServiceRegistry {
    private val services = ConcurrentHashMap<Class<*>, Any>()

    fun <T> register(clazz: Class<T>, service: T) {
        services[clazz] = service as Any
    }

    fun <T> get(clazz: Class<T>): T? = clazz.cast(services[clazz])
}
