// Stand-in for the tangram SDK's config host (also reached as a.AreaHost and core.AreaHost): the check-update URL base,
// bound to the controller that uses it.
package com.heytap.nearx.tangramconfig.api

import com.heytap.nearx.tangramconfig.CloudConfigCtrl

interface AreaHost {
    fun getConfigUrl(): String

    fun bind(cloudConfig: CloudConfigCtrl)
}
