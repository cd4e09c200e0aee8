// Stand-in for the tangram SDK's update listener (also reached as a.UpdateListener): check progress and per-config
// outcomes; default() listens to nothing.
package com.heytap.nearx.tangramconfig.api

import com.heytap.nearx.tangramconfig.bean.CheckUpdateInfo
import com.heytap.nearx.tangramconfig.bean.ConfigVersionInfo

interface UpdateListener {
    fun onCheckUpdate(checkupdateInfo: CheckUpdateInfo, configVersionInfo: ConfigVersionInfo)

    fun onStateUpdate(state: ConfigVersionInfo)

    fun onStateChanged(state: ConfigVersionInfo)

    companion object {
        @JvmStatic
        fun default(): UpdateListener = object : UpdateListener {
            override fun onCheckUpdate(checkupdateInfo: CheckUpdateInfo, configVersionInfo: ConfigVersionInfo) {}
            override fun onStateUpdate(state: ConfigVersionInfo) {}
            override fun onStateChanged(state: ConfigVersionInfo) {}
        }
    }
}
