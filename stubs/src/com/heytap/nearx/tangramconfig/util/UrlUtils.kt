// Stand-in for the tangram SDK's URL helper: fills the product path into a "%s" URL template.
package com.heytap.nearx.tangramconfig.util

object UrlUtils {
    @JvmStatic
    fun getSingleProductConfigUpdateUrl(template: String, productPath: String): String = String.format(template, productPath)
}
