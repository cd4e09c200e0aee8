/*
 * Keeps the wheel's templates and spin history in the database behind WheelDao, and its settings
 * in a private SharedPreferences file, behind one process-wide instance. Reading templates through
 * getTemplates inserts a default template when the table is empty, so the list it returns has at
 * least one row as long as that insert succeeds. getCurrentTemplateId checks the saved selection
 * against that list and falls back to the first template; getCurrentTemplate then loads the row
 * for that id. Template options are kept as a JSON string that parseOptions and optionsToJson
 * convert with Gson.
 */
package com.weltario.getup.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltario.getup.db.WheelDao;
import com.weltario.getup.db.WheelDatabase;
import com.weltario.getup.entity.wheel.WheelHistory;
import com.weltario.getup.entity.wheel.WheelOption;
import com.weltario.getup.entity.wheel.WheelTemplate;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WheelTemplateManager {
    private static final String PREFS_NAME = "wheel_template_prefs";
    private static final String KEY_CURRENT_TEMPLATE_ID = "current_template_id";
    private static final String KEY_COIN_SOUND_ENABLED = "coin_sound_enabled";
    private static final String KEY_SOUND_ENABLED = "sound_enabled";
    private static final String KEY_TTS_ENABLED = "tts_enabled";
    private static final String KEY_SPIN_DURATION = "spin_duration";

    /**
     * Created lazily by the first getInstance call and then shared by every caller.
     */
    private static WheelTemplateManager instance;
    private final WheelDao wheelDao;
    private final SharedPreferences prefs;
    private final Gson gson;


    private WheelTemplateManager(Context context) {
        // Uses the application context, so the long-lived singleton keeps no reference to the
        // caller's Activity.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        wheelDao = WheelDatabase.getInstance(context).wheelDao();
        gson = new Gson();
    }

    /**
     * Synchronized so that two threads making the first call at once still build only one
     * instance; later calls ignore the context they pass.
     */
    public static synchronized WheelTemplateManager getInstance(Context context) {
        if (instance == null) {
            instance = new WheelTemplateManager(context);
        }
        return instance;
    }

    /**
     * 添加历史记录
     */
    public long addHistory(String question, String result) {
        WheelHistory history = new WheelHistory();
        history.question = question;
        history.result = result;
        // Records the insert time as epoch milliseconds.
        history.timestamp = System.currentTimeMillis();
        return wheelDao.insertHistory(history);
    }

    public void deleteTemplate(long templateId) {
        // Looks the row up by id first, so an unknown id deletes nothing.
        WheelTemplate template = wheelDao.getTemplateById(templateId);
        if (template != null) {
            wheelDao.deleteTemplate(template);
        }
    }

    /**
     * 获取当前选中的模板
     */
    public WheelTemplate getCurrentTemplate() {
        long currentId = getCurrentTemplateId();
        WheelTemplate template = wheelDao.getTemplateById(currentId);

        // A second fallback in case the resolved id still matches no row.
        if (template == null) {
            // 如果当前ID不存在，返回第一个模板
            List<WheelTemplate> all = getTemplates();
            if (!all.isEmpty()) {
                template = all.get(0);
            }
        }

        return template;
    }

    /**
     * 获取当前选中的模板ID
     */
    public long getCurrentTemplateId() {
        // Calling getTemplates here can write to the database, because it inserts the default
        // template when none exist.
        List<WheelTemplate> all = getTemplates();
        // -1 means no selection has been saved yet.
        long id = prefs.getLong(KEY_CURRENT_TEMPLATE_ID, -1);

        // 如果ID为-1，使用第一个模板的ID
        if (id == -1 && !all.isEmpty()) {
            id = all.get(0).id;
        }

        // 验证ID是否存在
        boolean exists = false;
        for (WheelTemplate t : all) {
            if (t.id == id) {
                exists = true;
                break;
            }
        }

        // 如果不存在，使用第一个模板，没有模板时为-1
        if (!exists) {
            // Example: the saved id is 7, but that template was deleted and the templates left are
            // 3 and 5, so this returns 3. The saved preference still holds 7.
            id = all.isEmpty() ? -1 : all.get(0).id;
        }

        return id;
    }

    /**
     * 获取所有模板
     */
    public List<WheelTemplate> getTemplates() {
        List<WheelTemplate> all = wheelDao.getAllTemplates();
        // Seeds a default template, then reads the table again so the returned template carries
        // the id the database gave it.
        if (all.isEmpty()) {
            // 创建默认模板
            WheelTemplate defaultTemplate = WheelTemplate.createDefault();
            wheelDao.insertTemplate(defaultTemplate);
            all = wheelDao.getAllTemplates();
        }
        return all;
    }

    /**
     * 解析选项JSON
     */
    public List<WheelOption> parseOptions(String json) {
        // Null or empty input gives a new empty list instead of a Gson call.
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // WheelOption objects and not maps.
        Type type = new TypeToken<List<WheelOption>>() {
        }.getType();
        List<WheelOption> options = gson.fromJson(json, type);
        // Gson can return null, for example for the JSON literal null. That case also gives an
        // empty list.
        return options != null ? options : new ArrayList<>();
    }

    /**
     * 添加模板
     */
    public long addTemplate(WheelTemplate template) {
        return wheelDao.insertTemplate(template);
    }

    /**
     * 清空所有历史
     */
    public void clearAllHistory() {
        wheelDao.deleteAllHistory();
    }

    /**
     * 获取所有历史记录
     */
    public List<WheelHistory> getAllHistory() {
        return wheelDao.getAllHistory();
    }

    /**
     * 获取转盘旋转时长
     */
    public int getSpinDuration() {
        // Defaults to 3 when nothing has been saved. The setter stores any int exactly as given.
        return prefs.getInt(KEY_SPIN_DURATION, 3);
    }

    /**
     * 是否启用金币音效
     */
    public boolean isCoinSoundEnabled() {
        return prefs.getBoolean(KEY_COIN_SOUND_ENABLED, true);
    }

    /**
     * 是否启用音效
     */
    public boolean isSoundEnabled() {
        return prefs.getBoolean(KEY_SOUND_ENABLED, true);
    }

    /**
     * 是否启用TTS语音朗读
     */
    public boolean isTtsEnabled() {
        return prefs.getBoolean(KEY_TTS_ENABLED, true);
    }

    /**
     * 将选项列表转为JSON字符串
     */
    public String optionsToJson(List<WheelOption> options) {
        return gson.toJson(options);
    }

    /**
     * 设置金币音效开关
     */
    public void setCoinSoundEnabled(boolean enabled) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the matching getter sees the new value right away.
        prefs.edit().putBoolean(KEY_COIN_SOUND_ENABLED, enabled).apply();
    }

    /**
     * 设置当前模板ID
     */
    public void setCurrentTemplateId(long id) {
        // Does not check that the id exists. getCurrentTemplateId checks it when it reads the
        // value back.
        prefs.edit().putLong(KEY_CURRENT_TEMPLATE_ID, id).apply();
    }

    /**
     * 设置音效开关
     */
    public void setSoundEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_SOUND_ENABLED, enabled).apply();
    }

    /**
     * 设置转盘旋转时长
     */
    public void setSpinDuration(int seconds) {
        prefs.edit().putInt(KEY_SPIN_DURATION, seconds).apply();
    }

    /**
     * 设置TTS语音朗读开关
     */
    public void setTtsEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_TTS_ENABLED, enabled).apply();
    }

    /**
     * 更新模板
     */
    public void updateTemplate(WheelTemplate template) {
        wheelDao.updateTemplate(template);
    }

    private static final String KEY_MANUAL_ROTATION_ENABLED = "manual_rotation_enabled";
    /**
     * 是否允许手动旋转转盘
     */
    public boolean isManualRotationEnabled() {
        // Unlike the other switches, this one defaults to off.
        return prefs.getBoolean(KEY_MANUAL_ROTATION_ENABLED, false);
    }

    /**
     * 设置是否允许手动旋转转盘
     */
    public void setManualRotationEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_MANUAL_ROTATION_ENABLED, enabled).apply();
    }
}
