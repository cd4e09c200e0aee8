// Stand-in for the tangram SDK's converter contract (also reached as a.Converter) and its factories: a factory's get
// hands out a converter for an (in, out) type pair or null.
package com.heytap.nearx.tangramconfig.api

import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import java.lang.reflect.Type

interface Converter<In, Out> {
    fun convert(value: In): Out?

    abstract class Factory {
        abstract fun get(cloudConfig: CloudConfigCtrl, inType: Type, outType: Type): Converter<*, *>?
    }

    open class ConverterFactory : Factory() {
        open fun <In, Out> createConverter(retrofit: CloudConfigCtrl, inType: Type, outType: Type): Converter<In, Out>? = null

        override fun get(cloudConfig: CloudConfigCtrl, inType: Type, outType: Type): Converter<*, *>? =
            createConverter<Any?, Any?>(cloudConfig, inType, outType)
    }

    open class DefaultFactory : ConverterFactory()

    open class DefaultConverterFactory : ConverterFactory()
}
