// Stand-in for the tangram SDK's query-converting marker: a converter that rewrites query params to column names.
package com.heytap.nearx.tangramconfig.api

interface ConverterMarker {
    fun convertQuery(o: Any): Any
}
