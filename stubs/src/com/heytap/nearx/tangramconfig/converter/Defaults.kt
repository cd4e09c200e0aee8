// Stand-in for the tangram SDK's default converter and call adapter: the converter factory is the entity converter
// factory of EntityConverter; the default call adapter returns the query result as it is.
package com.heytap.nearx.tangramconfig.converter

import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import com.heytap.nearx.tangramconfig.a.CallAdapter
import com.heytap.nearx.tangramconfig.api.Converter
import java.lang.reflect.Type

object DefaultConverter {
    private val converterFactory = Converter.DefaultConverterFactory()

    @JvmStatic
    fun factory(): Converter.Factory = EntityConverter.entityFactory

    @JvmStatic
    fun converterFactory(): Converter.DefaultConverterFactory = converterFactory
}

object DefaultCallAdapter {
    private val FACTORY = object : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, cloudConfig: CloudConfigCtrl): CallAdapter<*, *> =
            object : CallAdapter<Any?, Any?> {
                override fun adapt(call: Any?): Any? = call
            }
    }

    @JvmStatic
    fun factory(): CallAdapter.Factory = FACTORY
}
