// Stand-in for the tangram SDK's annotations: FieldIndex maps an entity field to column data<index>; an
// AnnotationParser turns a service parameter's annotation into a handler that puts the argument into the query.
package com.heytap.nearx.tangramconfig.anotation

import com.heytap.nearx.tangramconfig.j.ParameterHandler
import java.lang.reflect.Method
import java.lang.reflect.Type

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class FieldIndex(val index: Int)

interface AnnotationParser {
    fun <H> parse(method: Method, index: Int, type: Type, annotations: Array<Annotation>, annotation: Annotation): ParameterHandler<H>?
}
