// Stand-in for the tangram SDK's update state listener: check and download starts, failures, a missing host and
// deleted configs.
package com.heytap.nearx.tangramconfig.core

import com.heytap.nearx.tangramconfig.bean.ConfigFileInfo

interface StateListener {
    fun onCheckStart(configCode: String)

    fun onDownloadStart(type: Int, configCode: String, version: Int)

    fun onFailed(type: Int, configCode: String, errorCode: Int, throwable: Throwable)

    fun onHostMissing(networkType: String)

    fun onConfigDeleted(type: Int, configCode: String, version: Int, path: String)

    fun onConfigFileDeleted(fileInfo: ConfigFileInfo, path: String)
}
