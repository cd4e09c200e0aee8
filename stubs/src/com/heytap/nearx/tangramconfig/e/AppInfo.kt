// Stand-in for the tangram SDK's app info: package, version and process of the running app.
package com.heytap.nearx.tangramconfig.e

import android.app.Application
import android.content.Context

class AppInfo(private val context: Context) {
    private val packageInfo = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: Exception) {
        null
    }

    fun getPackageName(): String = context.packageName

    fun getMainPackageName(): String = context.applicationContext?.packageName ?: context.packageName

    @Suppress("DEPRECATION")
    fun getVersionCode(): Int = packageInfo?.versionCode ?: 0

    fun getVersionName(): String = packageInfo?.versionName ?: ""

    fun getProcessName(): String = Application.getProcessName() ?: context.packageName
}
