/*
 * Lists string keys for values such as step-sensor readings, tokens, upload flags, weather data
 * and ad timing. Every value equals its own field name, and field names are unique within a class,
 * so no two keys share a string. Changing a value, even only its case, means anything kept under
 * the old string is no longer found through the new key.
 */
package com.weltario.getup.common;

/**
 * Every member is a static final String, read through the class name without an instance.
 */
public class SharedPrefsConstant {

    /** 是否获取通过系统步程传感器 false:通过三方api获取 */
    public static final String KEY_GET_BY_SYS_STEP = "KEY_GET_BY_SYS_STEP";
    /** 系统步程传感器 初始步程 （初始化后置为零） */
    public static final String KEY_SYS_STEP = "KEY_SYS_STEP";
    /** 系统步程传感器 安装以来的所有时长差 */
    public static final String KEY_DIFF_TIME = "KEY_DIFF_TIME";

    /** 当前累积距离 */
    public static final String KEY_FOOT_CUR_TOTAL_DISTANCE = "KEY_FOOT_CUR_TOTAL_DISTANCE";

    /** 当前累积时间 */
    public static final String KEY_FOOT_CUR_TOTAL_TIME = "KEY_FOOT_CUR_TOTAL_TIME";


    /** log日志 上次运动记录 */
    public static final String KEY_FOOT_LAST_RECORD = "KEY_FOOT_LAST_RECORD";
    /** log日志 运动目标 */
    public static final String KEY_FOOT_TARGET = "KEY_FOOT_TARGET";

    public static final String KEY_IS_SHOW_GOOD = "KEY_IS_SHOW_GOOD"; // 显示好评

    public static final String KEY_TOKEN = "KEY_TOKEN"; // token

    /**
     * With KEY_AESKEY_TIME_EXPIRESINTIME and KEY_TEMP_AESKEY, this is one of three keys about the
     * temporary key; they are separate strings, so each is read and written on its own.
     */
    public static final String KEY_AESKEY_TIME = "KEY_AESKEY_TIME";  // 获取临时密钥时间
    public static final String KEY_AESKEY_TIME_EXPIRESINTIME = "KEY_AESKEY_TIME_EXPIRESINTIME";  //密钥有效时间
    public static final String KEY_USER_INFO = "KEY_USER_INFO"; // userInfo
    public static final String KEY_TEMP_AESKEY = "KEY_TEMP_AESKEY";  // 临时密钥
    public static final String KEY_IS_UPLOAD = "KEY_IS_UPLOAD"; // 是否上传注册信息
    /**
     * This is a separate flag from KEY_IS_UPLOAD despite the shared prefix, because the full
     * strings differ.
     */
    public static final String KEY_IS_UPLOAD_MI = "KEY_IS_UPLOAD_MI";
    public static final String KEY_IS_UPLOAD_REGISTER = "KEY_IS_UPLOAD_REGISTER"; // 是否上传注册信息
    public static final String KEY_IS_UPLOAD_PAY = "KEY_IS_UPLOAD_PAY";
    public static final String KEY_IS_UPLOAD_NEXT_DAY = "KEY_IS_UPLOAD_NEXT_DAY"; // 是否上传第二天 0点信息
    public static final String KEY_SHOW_FIRST_UPLOAD_DATE = "KEY_SHOW_FIRST_UPLOAD_DATE";
    public static final String KEY_INIT_CONFIG = "KEY_INIT_CONFIG";  // 是否加载广告参数
    public static final String KEY_MESSAGES = "KEY_MESSAGES";  // 消息
    public static final String KEY_IS_NEW_MESSAGE = "KEY_IS_NEW_MESSAGE";  // 有新消息

    public static final String KEY_OAID = "KEY_OAID";  // oaid
    public static final String KEY_IS_FIRST = "KEY_IS_FIRST";  //是否第一次


    /**
     * The _1 suffix is part of the stored string, so a lookup by KEY_WEATHER_LIVE alone would not
     * match.
     */
    public static final String KEY_WEATHER_LIVE_1 = "KEY_WEATHER_LIVE_1";  //天气信息

    /**
     * KEY_WEATHER_NOW, KEY_WEATHER_AIR_NOW and KEY_WEATHER_CITY_LIST share one label but are three
     * distinct strings.
     */
    public static final String KEY_WEATHER_NOW = "KEY_WEATHER_NOW";  //天气信息
    public static final String KEY_WEATHER_AIR_NOW = "KEY_WEATHER_AIR_NOW";  //天气信息
    public static final String KEY_WEATHER_CITY_LIST = "KEY_WEATHER_CITY_LIST";  //天气信息


    /**
     * 小卡片是否已经删除
     */
    public static final String KEY_IS_SHOW_STEP_WIDGET = "KEY_IS_SHOW_STEP_WIDGET";

    public static final String KEY_FULLVEDIO_RED = "KEY_FULLVEDIO_RED";  //全屏视频播报个数

    /**
     * FUTRUE is spelled this way in both the name and the value, and KEY_WEATHER_FUTRUE_AIR_15
     * below keeps the same spelling.
     */
    public static final String KEY_WEATHER_FUTRUE_15 = "KEY_WEATHER_FUTRUE_15";  //未来15天天气信息

    public static final String KEY_ROUTE_LIST = "KEY_ROUTE_LIST";



    public static final String KEY_WEATHER_FUTRUE_AIR_15 = "KEY_WEATHER_FUTRUE_AIR_15";

    /**
     * The value contains a lower-case l; the string KEY_USER_IS_LOGIN would not match it, so refer
     * to the constant rather than retyping it.
     */
    public static final String KEY_USER_IS_lOGIN = "KEY_USER_IS_lOGIN";

    //配表，坐标对应区域
    public static final String KEY_LOCATION_IP = "KEY_LOCATION_IP";


    /**
     * This key is distinct from KEY_INSTALL_DATE further down; the two strings differ, so one
     * never overwrites the other.
     */
    public static final String KEY_INSTALL_TIME = "KEY_INSTALL_TIME";
    public static final String KEY_PUSH_DATE = "KEY_PUSH_DATE";

    public static final String KEY_ALBUM_HISTORY_LIST = "KEY_ALBUM_HISTORY_LIST";

    //今日目标步数
    public static final String KEY_TODAY_NUMBER = "KEY_TODAY_NUMBER";
    //今日目标时间
    public static final String KEY_TODAY_TIME = "KEY_TODAY_TIME";

    public static final String KEY_VIDEO_RECORD_DATE = "KEY_VIDEO_RECORD_DATE";

    public static final String KEY_DRING_WATER_TIPS_LIST = "KEY_DRING_WATER_TIPS_LIST";


    //首次启动时间
    public static final String KEY_INSTALL_DATE = "KEY_INSTALL_DATE";



    /**
     * 首次安装日期
     */
    public static final String KEY_IS_FIRST_START = "KEY_IS_FIRST_START";


    /**
     * 非第一次使用键盘缓存
     */
    public static final String KEY_SHOW_LOGIN_INDEX = "KEY_SHOW_LOGIN_INDEX";


    /**
     * 福利今日烛币
     */
    public static final String KEY_SHOW_MINE_NUMBER = "KEY_SHOW_MINE_NUMBER";

    /**小程序开关**/
    public static final String KEY_SHOW_MINI= "KEY_SHOW_MINI";

    /**是否登录视图切换**/
    public static final String KEY_IS_PHONE_LOGIN= "KEY_IS_PHONE_LOGIN";

    /**
     * 点击隐私
     */
    public static final String KEY_CLICK_YINSI = "KEY_CLICK_YINSI";

    public static final String KEY_IS_REWARD = "KEY_IS_REWARD";


    public static final String KEY_CHAPING_SHOW_TIME = "KEY_CHAPING_SHOW_TIME";


    public static final String KEY_ZHUAN_ZHU_ACTION_SWITCH = "KEY_ZHUAN_ZHU_ACTION_SWITCH";


    public static final String KEY_REMOVE_AD_TIME = "KEY_REMOVE_AD_TIME";


    public static final String KEY_TWO_HOUR_CLOSE_AD = "KEY_TWO_HOUR_CLOSE_AD";


    //记录健身课程是否已经解锁
    public static final String KEY_FITNESS_COURSE_UNLOCK = "KEY_FITNESS_COURSE_UNLOCK";


}
