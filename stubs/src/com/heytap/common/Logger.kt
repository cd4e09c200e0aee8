// Stand-in for the HeyTap common logger: tagged lines at or above the logger's level go to android.util.Log, and to
// the log hook when one is set.
package com.heytap.common

import android.util.Log

class Logger(private val level: LogLevel, private val prefix: String) {

    interface ILogHook {
        fun log(priority: Int, tag: String, message: String, throwable: Throwable?)
    }

    private var logHook: ILogHook? = null

    fun setLogHook(hook: ILogHook) {
        logHook = hook
    }

    fun v(tag: String, message: String) = print(LogLevel.LEVEL_VERBOSE, Log.VERBOSE, tag, message, null)

    fun d(tag: String, message: String) = print(LogLevel.LEVEL_DEBUG, Log.DEBUG, tag, message, null)

    fun debug(tag: String, message: String) = d(tag, message)

    fun b(tag: String, message: String) = d(tag, message)

    fun i(tag: String, message: String) = print(LogLevel.LEVEL_INFO, Log.INFO, tag, message, null)

    fun w(tag: String, message: String) = print(LogLevel.LEVEL_WARNING, Log.WARN, tag, message, null)

    fun e(tag: String, message: String, throwable: Throwable? = null) =
        print(LogLevel.LEVEL_ERROR, Log.ERROR, tag, message, throwable)

    private fun print(lineLevel: LogLevel, priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (lineLevel.ordinal < level.ordinal) return
        val fullTag = "$prefix.$tag"
        logHook?.log(priority, fullTag, message, throwable)
        Log.println(priority, fullTag, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }
}
