// Stand-in for the tangram SDK's controller contract: it takes statistics events and unexpected failures.
package com.heytap.nearx.tangramconfig.a

import com.heytap.nearx.tangramconfig.source.ConfigListener
import com.heytap.nearx.tangramconfig.source.ConfigSource

interface ICloudConfig : ConfigSource, ConfigListener
