// Stand-in for the tangram SDK's small helpers: app key from the manifest meta-data "tangram_app_key", context and
// thread checks, debuggable flag, the SDK log, screen size, one-time SDK init and system properties (read through
// android.os.SystemProperties by reflection; null when unavailable).
package com.heytap.nearx.tangramconfig.o

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Looper
import com.heytap.common.Logger
import com.heytap.nearx.tangramconfig.m.GlobalContext

object AppKeyUtils {
    @JvmStatic
    fun getAppKey(context: Context): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("tangram_app_key")
    } catch (e: Exception) {
        null
    }
}

object ContextUtils {
    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    @JvmStatic
    fun getApplicationContext(context: Context): Context? = context.applicationContext
}

object DebugUtils {
    @JvmStatic
    fun isDebug(): Boolean {
        val context = GlobalContext.get() ?: return false
        return context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}

object LogUtils {
    @Volatile
    private var logger: Logger? = null

    @JvmStatic
    fun setLogger(logger: Logger) {
        this.logger = logger
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        logger?.d(tag, message)
    }
}

object ScreenUtils {
    class ScreenInfo(private val width: Int, private val height: Int) {
        fun getWidth(): Int = width
        fun getHeight(): Int = height
    }

    @JvmStatic
    fun getScreenInfo(context: Context): ScreenInfo {
        val metrics = context.resources.displayMetrics
        return ScreenInfo(metrics.widthPixels, metrics.heightPixels)
    }
}

object SdkInitUtils {
    @Volatile
    var appKey: String? = null
        private set

    @JvmStatic
    fun init(context: Context, appKey: String) {
        GlobalContext.init(context)
        this.appKey = appKey
    }
}

object SystemPropUtils {
    @JvmStatic
    fun get(key: String): String? = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String?
    } catch (e: Exception) {
        null
    }
}
