/*
 * Singleton that keeps a process-wide key-value map of extra data and calls one
 * ConfigChangeListener whenever a non-empty value for a key is new or different. The listener runs
 * synchronously on the caller's thread and receives the shared map object itself.
 */
package com.ixtavio.cmn;

import android.text.TextUtils;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.mobad.ad.ConfigChangeListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 配置变更管理器
 * - 管理配置变更监听器
 */
public class ConfigChangeManager {

    private static final String TAG_CHG = "ConfigChangeManager";

    private static volatile ConfigChangeManager instance;
    private ConfigChangeListener configListener;
    private static volatile Map<String, String> extraData =
            new ConcurrentHashMap();

    private ConfigChangeManager() {
    }

    public static ConfigChangeManager getInstance() {
        if (instance == null) {
            synchronized (ConfigChangeManager.class) {
                if (instance == null) {
                    instance = new ConfigChangeManager();
                }
            }
        }
        return instance;
    }

    public void setConfigChangeListener(ConfigChangeListener listener) {
        this.configListener = listener;
    }

    private void notifyListener() {
        ConfigChangeListener listener = this.configListener;
        if (listener != null) {
            listener.onConfigChanged(extraData);
        } else {
            LogTool.i(TAG_CHG, "mConfigChangeListener is null");
        }

    }

    /**判断值是否发生了变化
     */
    private boolean isValueChanged(String key, String value) {
        // A key with no stored value counts as changed, so the first update of any key notifies.
        Object oldValue = extraData.get(key);
        return oldValue == null || !oldValue.equals(value);
    }


    /**当存在对应扩展数据的变更时，通知监听器
     *
     * @param key 扩展数据的键值
     */
    public void updateExtraData(String key, String value) {
        try {
            // Empty or null keys and values are ignored; any exception, including one thrown by
            // the listener, is logged at debug level and swallowed.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value) && this.isValueChanged(key, value)) {
                LogTool.i(TAG_CHG, "updateExtraDataEvent key=" + key + ",value=" + value);
                extraData.put(key, value);
                this.notifyListener();
            }
        } catch (Exception e) {
            LogTool.d(TAG_CHG, "", e);
        }

    }


    public void setMenuBarStatus(boolean visible) {
        // Encodes visibility as "1" or "0"; calling twice with the same flag notifies only the
        // first time.
        String value = visible ? "1" : "0";
        updateExtraData("menuBarStatus", value);
    }
}
