/*
 * Keeps the signed-in user's state and a few app counters in SharedPreferences. Every call reads
 * or writes through SpManager, and nothing is held in memory between calls. The profile and the
 * message list are stored as Gson JSON strings, and an absent or empty string reads back as null
 * or as an empty list. Each of the two per-day counters is stored with a yyyy-MM-dd stamp, so its
 * getter returns 0 once the stamp is no longer today. tokenInvalidTip clears all login keys
 * together in one step.
 */
package com.weltario.getup.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltario.getup.MApp;
import com.weltario.getup.entity.MessageItem;
import com.weltario.getup.entity.UserInfo;
import com.weltario.getup.widget.view.CustomerToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The user's cached state (login, token, profile, counters) kept in SharedPreferences through
 * SpManager, under the keys of SharedPrefsConstant.
 */
public class UserDataCacheManager {

    /**
     * Created eagerly when the class loads. It holds no state of its own, so every instance method
     * works directly on the preferences.
     */
    private static final UserDataCacheManager instance = new UserDataCacheManager();

    /** Date (yyyy-MM-dd) the per-day counters below belong to. */
    private static final String KEY_TODAY_TIME_DATE = SharedPrefsConstant.KEY_TODAY_TIME + "_DATE";
    /**
     * The stamp keys are built from the counter keys, so each counter and its stamp share a
     * prefix, and the setters always write the two together.
     */
    private static final String KEY_TODAY_NUMBER_DATE = SharedPrefsConstant.KEY_TODAY_NUMBER + "_DATE";

    private UserDataCacheManager() {
    }

    public static UserDataCacheManager getInstance() {
        return instance;
    }

    /**
     * Uses the application object from MApp rather than a caller's Context, so these methods also
     * work where no Activity is at hand.
     */
    private SpManager sp() {
        return SpManager.getInstance(MApp.getInstance());
    }

    /**
     * A new formatter is made on each call and uses the device's default time zone. The getters
     * compare this string with the stored stamp, so a change of day or of zone makes the counters
     * read as 0.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    // ---- login ----

    public boolean isLogin() {
        return sp().get(SharedPrefsConstant.KEY_USER_IS_lOGIN, false);
    }

    public void setLogin(boolean login) {
        sp().put(SharedPrefsConstant.KEY_USER_IS_lOGIN, login);
    }

    public String getToken() {
        return sp().get(SharedPrefsConstant.KEY_TOKEN, "");
    }

    public void setToken(String token) {
        // A null token is stored as "", which getToken then returns just like a missing key.
        sp().put(SharedPrefsConstant.KEY_TOKEN, token == null ? "" : token);
    }

    public UserInfo getUserInfo() {
        String json = sp().get(SharedPrefsConstant.KEY_USER_INFO, "");
        // An empty value yields null, and saveUserInfo(null) writes exactly that, so callers must
        // check for null before using the profile.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfo.class);
    }

    public void saveUserInfo(UserInfo userInfo) {
        sp().put(SharedPrefsConstant.KEY_USER_INFO, userInfo == null ? "" : new Gson().toJson(userInfo));
    }

    /** Keeps a changed profile entry (e.g. "NICKNAME") under its own key. */
    public void setUserInfoListDes(String key, String des) {
        sp().put(key, des);
    }

    /** Whether the last login was by phone (true) or by WeChat/QQ (false). */
    public void setPhone(boolean phone) {
        sp().put(SharedPrefsConstant.KEY_IS_PHONE_LOGIN, phone);
    }

    /**
     * The server answered that the token is no longer valid: the user is logged out and told so.
     */
    public void tokenInvalidTip(Context context) {
        // Clears the stored login, token, profile and reward flag first, then the member info held
        // in MApp, and only then shows the toast with the given context. The day counters, the
        // first-run keys and the request key are left untouched.
        setLogin(false);
        setToken("");
        saveUserInfo(null);
        setReward(false);
        MApp.getInstance().setUserMemberInfo(null);
        CustomerToast.showToast(context, "登录已失效，请重新登录", false);
    }

    // ---- first run ----

    public boolean isFirst() {
        // A missing key counts as true, so a fresh install or cleared app data is treated as the
        // first start until setFirst runs.
        return sp().get(SharedPrefsConstant.KEY_IS_FIRST, true);
    }

    /** Consent was given: later starts are no longer the first. */
    public void setFirst() {
        sp().put(SharedPrefsConstant.KEY_IS_FIRST, false);
    }

    public void setInstallDate(String date) {
        sp().put(SharedPrefsConstant.KEY_INSTALL_DATE, date);
    }

    public void setKeyYinSi(boolean clicked) {
        sp().put(SharedPrefsConstant.KEY_CLICK_YINSI, clicked);
    }

    /** Date (yyyy-MM-dd) a full-screen video ad last started playing. */
    public void setLoginIndex(String date) {
        sp().put(SharedPrefsConstant.KEY_SHOW_LOGIN_INDEX, date);
    }

    // ---- today's use: both counters start again at 0 on a new day ----

    /** Seconds the app was used today. */
    public int getTodayPlayTime() {
        // Example: the stamp holds yesterday and the counter holds 1800. This returns 0 but leaves
        // 1800 stored until the next setTodayPlayTime overwrites both keys.
        if (!today().equals(sp().get(KEY_TODAY_TIME_DATE, ""))) {
            return 0;
        }
        return sp().get(SharedPrefsConstant.KEY_TODAY_TIME, 0);
    }

    public void setTodayPlayTime(int seconds) {
        // Writing the stamp together with the value is what makes the getter trust the value for
        // the rest of the day.
        sp().put(KEY_TODAY_TIME_DATE, today());
        sp().put(SharedPrefsConstant.KEY_TODAY_TIME, seconds);
    }

    /** How often today the member tip was closed with "ten more minutes". */
    public int getTodayPlayNumber() {
        if (!today().equals(sp().get(KEY_TODAY_NUMBER_DATE, ""))) {
            return 0;
        }
        return sp().get(SharedPrefsConstant.KEY_TODAY_NUMBER, 0);
    }

    public void setTodayPlayNumber(int number) {
        sp().put(KEY_TODAY_NUMBER_DATE, today());
        sp().put(SharedPrefsConstant.KEY_TODAY_NUMBER, number);
    }

    /**
     * Runs after the member tip was closed (the dialog has already counted it): the first time a
     * day it gives ten more minutes, the next time ("立即退出") it leaves the app.
     */
    public void reStart(Context context) {
        // Example: after the first close today the count is 1, so the play time is set back to 0.
        // After the second close the count is 2, and finishAffinity closes this activity and those
        // below it in its task that share its affinity. A context that is not an Activity does
        // nothing on that second close.
        if (getTodayPlayNumber() <= 1) {
            setTodayPlayTime(0);
        } else if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }

    // ---- membership, set from the server's member info ----

    public boolean isReward() {
        return sp().get(SharedPrefsConstant.KEY_IS_REWARD, false);
    }

    public void setReward(boolean reward) {
        sp().put(SharedPrefsConstant.KEY_IS_REWARD, reward);
    }

    /** When the user removed ads for a day (ms). */
    public long getRemoveAdTime() {
        return sp().get(SharedPrefsConstant.KEY_REMOVE_AD_TIME, 0L);
    }

    public void setRemoveAdTime(long time) {
        sp().put(SharedPrefsConstant.KEY_REMOVE_AD_TIME, time);
    }

    // ---- request key from configure/initByMark ----

    public String getTempAesKey() {
        return sp().get(SharedPrefsConstant.KEY_TEMP_AESKEY, "");
    }

    public void setTempAesKey(String aesKey) {
        sp().put(SharedPrefsConstant.KEY_TEMP_AESKEY, aesKey == null ? "" : aesKey);
    }

    /** When the key was fetched (ms). */
    public long getAesKeyTime() {
        return sp().get(SharedPrefsConstant.KEY_AESKEY_TIME, 0L);
    }

    public void setAesKeyTime(long time) {
        sp().put(SharedPrefsConstant.KEY_AESKEY_TIME, time);
    }

    /** How long the key is valid (s). */
    public long getAesKeyTimeExpiresInTime() {
        return sp().get(SharedPrefsConstant.KEY_AESKEY_TIME_EXPIRESINTIME, 0L);
    }

    public void setAesKeyTimeExpiresInTime(Long expiresIn) {
        // A null expiry is stored as 0, which is also what a missing key reads as.
        sp().put(SharedPrefsConstant.KEY_AESKEY_TIME_EXPIRESINTIME, expiresIn == null ? 0L : expiresIn);
    }

    // ---- messages and focus timer ----

    public List<MessageItem> getMessages() {
        String json = sp().get(SharedPrefsConstant.KEY_MESSAGES, "");
        List<MessageItem> messages = TextUtils.isEmpty(json) ? null
                : new Gson().<List<MessageItem>>fromJson(json, new TypeToken<List<MessageItem>>() {
                }.getType());
        // Gson returns null for the JSON text null, so that case and an empty value both become a
        // new empty list. The list is never written back, so changing it does not change what is
        // stored.
        return messages == null ? new ArrayList<>() : messages;
    }

    /** Whether the focus timer plays its action sounds; on until switched off. */
    public boolean getZhuanZhuActionSwitch() {
        return sp().get(SharedPrefsConstant.KEY_ZHUAN_ZHU_ACTION_SWITCH, true);
    }

    public void setZhuanZhuActionSwitch(boolean on) {
        sp().put(SharedPrefsConstant.KEY_ZHUAN_ZHU_ACTION_SWITCH, on);
    }
}
