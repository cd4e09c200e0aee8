// Stand-in for the tangram SDK's statistics reporter of one controller; it keeps the controller and its config
// directory (nothing calls it here).
package com.heytap.nearx.tangramconfig.b

import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import com.heytap.nearx.tangramconfig.delay.ConfigDirectory

class ConfigStore(private val controller: CloudConfigCtrl, private val directory: ConfigDirectory)
