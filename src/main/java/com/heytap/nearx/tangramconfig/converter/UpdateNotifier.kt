/*
 * Fans update events out to registered UpdateListeners. onCheckUpdate and onStateUpdate post their
 * delivery to TaskExecutor, and onStateChanged posts to ConfigExecutor, so callers return before
 * any listener runs. Iterating a CopyOnWriteArrayList walks a snapshot, so a listener added during
 * a dispatch misses that event. Check-update and state-update deliveries catch every Throwable per
 * listener. A state-changed delivery does not, so an exception there stops the remaining listeners
 * for that event.
 */
package com.heytap.nearx.tangramconfig.converter

import com.heytap.nearx.tangramconfig.CloudConfigCtrl
import com.heytap.nearx.tangramconfig.api.UpdateListener
import com.heytap.nearx.tangramconfig.bean.CheckUpdateInfo
import com.heytap.nearx.tangramconfig.bean.ConfigVersionInfo
import com.heytap.nearx.tangramconfig.executor.ConfigExecutor
import com.heytap.nearx.tangramconfig.util.TaskExecutor
import java.util.concurrent.CopyOnWriteArrayList

class UpdateNotifier(private val controller: CloudConfigCtrl) :
    UpdateListener {

    private val listeners = CopyOnWriteArrayList<UpdateListener>()

    fun addListener(updateListener: UpdateListener) {
        // A listener already in the list is ignored, so each one gets an event at most once.
        if (listeners == null || listeners.contains(updateListener)) return
        listeners.add(updateListener)
    }

    override fun onCheckUpdate(
        checkupdateInfo: CheckUpdateInfo,
        configVersionInfo: ConfigVersionInfo
    ) {
        TaskExecutor.execute(CheckUpdateNotifyTask(checkupdateInfo, configVersionInfo))
    }

    private inner class CheckUpdateNotifyTask(
        val checkupdateInfo: CheckUpdateInfo,
        val configVersionInfo: ConfigVersionInfo
    ) : Runnable {
        override fun run() {
            notifyCheckUpdate(checkupdateInfo, configVersionInfo)
        }
    }

    override fun onStateUpdate(state: ConfigVersionInfo) {
        TaskExecutor.execute(object : Runnable {
            override fun run() {
                notifyState(state)
            }
        })
    }

    override fun onStateChanged(state: ConfigVersionInfo) {
        ConfigExecutor.execute(StateNotifyTask(state))
    }

    private fun notifyCheckUpdate(
        checkupdateInfo: CheckUpdateInfo,
        configVersionInfo: ConfigVersionInfo
    ) {
        val listenerCopy: CopyOnWriteArrayList<UpdateListener> = listeners
        for (listener: UpdateListener in listenerCopy) {
            try {
                listener.onCheckUpdate(checkupdateInfo, configVersionInfo)
            } catch (t: Throwable) {
            }
        }
    }

    private fun notifyState(state: ConfigVersionInfo) {
        val listenerCopy: CopyOnWriteArrayList<UpdateListener> = listeners
        for (listener: UpdateListener in listenerCopy) {
            try {
                listener.onStateUpdate(state)
            } catch (t: Throwable) {
            }
        }
    }

    private fun notifyStateChanged(state: ConfigVersionInfo) {
        val listenerCopy: CopyOnWriteArrayList<UpdateListener> = listeners
        // Unlike the other two loops, an exception here leaves run and skips the listeners after
        // the failing one.
        for (listener: UpdateListener in listenerCopy) listener.onStateChanged(state)
    }

    private inner class StateNotifyTask(val state: ConfigVersionInfo) : Runnable {
        override fun run() {
            notifyStateChanged(state)
        }
    }

    companion object {
        /** Hands a state update to the listeners, as the task of onStateUpdate does. */
        @JvmStatic
        fun relayState(notifier: UpdateNotifier, state: ConfigVersionInfo) {
            // Runs on the caller's thread, whereas onStateUpdate posts the same call to
            // TaskExecutor.
            notifier.notifyState(state)
        }
    }
}
