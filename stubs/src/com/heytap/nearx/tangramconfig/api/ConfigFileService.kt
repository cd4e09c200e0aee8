// Stand-in for the tangram SDK's file config service type.
package com.heytap.nearx.tangramconfig.api

interface ConfigFileService
