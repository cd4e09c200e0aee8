// Stand-in for the tangram SDK's call adapter: turns a query result into a service method's return value; a factory
// offers one for a return type or null.
package com.heytap.nearx.tangramconfig.a

import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import java.lang.reflect.Type

interface CallAdapter<R, T> {
    fun adapt(call: R): T

    abstract class Factory {
        abstract fun get(returnType: Type, annotations: Array<Annotation>, cloudConfig: CloudConfigCtrl): CallAdapter<*, *>?
    }
}
