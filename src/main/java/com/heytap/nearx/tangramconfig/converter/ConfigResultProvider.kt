/*
 * Picks the value a config query returns from its raw result list. The default provider uses the
 * query's default value when the list is null or empty. It then returns the whole list when the
 * requested return type is List, otherwise only its first element.
 */
package com.heytap.nearx.tangramconfig.converter

import com.heytap.nearx.tangramconfig.bean.QueryParams

interface ConfigResultProvider {
    companion object Defaults {
        private val defaultProvider = object : ConfigResultProvider {

            // Wraps a single value into a one-element list, e.g. a default of 5 becomes [5], so
            // both branches below can treat queryData as a list.
            private fun toList(data: Any?): List<*>? =
                if (data == null) null else if (data is List<*>) data else listOf(data)

            override fun <ResultT, ReturnT> selectResult(
                queryParams: QueryParams,
                data: List<ResultT>?
            ): ReturnT? {
                var queryData: Any? = data

                if (data.isNullOrEmpty()) {
                    queryData = toList(queryParams.defaultValue)
                }

                // Example: returnType String with data ["a", "b"] gives "a"; with no data and no
                // default value it gives null.
                queryData = if (List::class.java == queryParams.returnType) {
                    queryData
                } else {
                    if ((queryData as List<*>?).isNullOrEmpty()) null else (queryData as List<*>)[0]
                }

                return queryData as ReturnT?
            }
        }

        fun getDefaultProvider(): ConfigResultProvider = defaultProvider
    }

    fun <ResultT, ReturnT> selectResult(queryParams: QueryParams, data: List<ResultT>?): ReturnT?
}
