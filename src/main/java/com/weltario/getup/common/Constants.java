/*
 * Groups app-wide compile-time constants: identifier strings for five ad platforms' placements,
 * two default int targets, and a set of string keys. Most keys hold a value equal to their own
 * field name, so each value stays unique as long as the name does; MUSICPLAYER is the one key
 * whose value is lower case. Every field is static final and set from a literal, so the Java
 * compiler inlines each value into the classes that read it. Changing a value therefore takes
 * effect only after those classes are recompiled.
 */
package com.weltario.getup.common;

/**
 * Holds only static members, so callers read them as Constants.NAME without an instance.
 */
public class Constants {

    /*
     * ---------------------------广告平台配置---------------------------------
     */

    //荣耀应用
    public static final String HONOR_APPID = "YOUR_HONOR_APPID";
    /**
     * Honor is the only platform here with an app key as well as an app id; the Huawei and MI
     * blocks carry no app-level id at all.
     */
    public static final String HONOR_APPKEY = "YOUR_HONOR_APPKEY";
    //荣耀开屏iD
    public static final String HONOR_AD_SPLASH = "YOUR_HONOR_AD_SPLASH";
    //荣耀横幅
    public static final String HONOR_AD_BANNER = "YOUR_HONOR_AD_BANNER";
    //荣耀插屏
    public static final String HONOR_AD_CHA = "YOUR_HONOR_AD_CHA";


    /*
     * ---------------------------huawei---------------------------------
     */
    //华为开屏
    public static final String HUAWEI_AD_SPLASH = "YOUR_HUAWEI_AD_SPLASH";
    //华为插屏
    public static final String HUAWEI_AD_CHA = "YOUR_HUAWEI_AD_CHA";
    //华为banner
    public static final String HUAWEI_AD_BANNER = "YOUR_HUAWEI_AD_BANNER";

    /*
     * ---------------------------oppo---------------------------------
     */
    //oppo应用 ID
    public static final String OPPO_AD_ID = "YOUR_OPPO_AD_ID";
    //oppo开屏
    public static final String OPPO_AD_SPLASH = "YOUR_OPPO_AD_SPLASH";
    //oppo插屏
    public static final String OPPO_AD_CHA = "YOUR_OPPO_AD_CHA";
    //oppobanner
    public static final String OPPO_AD_BANNER = "YOUR_OPPO_AD_BANNER";

    /*
     * ---------------------------VIVO---------------------------------
     */
    //VIVO应用 ID
    public static final String VIVO_AD_ID = "YOUR_VIVO_AD_ID";
    //VIVO开屏
    public static final String VIVO_AD_SPLASH = "YOUR_VIVO_AD_SPLASH";
    //VIVO插屏
    public static final String VIVO_AD_CHA = "YOUR_VIVO_AD_CHA";
    //VIVOBanner
    public static final String VIVO_AD_BANNER = "YOUR_VIVO_AD_BANNER";

    /*
     * ---------------------------MI---------------------------------
     */
    //插屏
    public static final String MI_AD_CHA =  "YOUR_MI_AD_CHA";
    //banner
    public static final String MI_AD_BANNER =  "YOUR_MI_AD_BANNER";


    /**
     * The name is spelled DEFAUT as it stands, and code must use that exact name; its value 1000
     * is inlined wherever it is read.
     */
    public static final int DEFAUT_TODAY_TARGET = 1000;
    /**
     * The default distance target is zero, unlike the today target above.
     */
    public static final int DEFAUT_DISTANCE_TARGET = 0;


    public static final String CLEAN_STEP = "CLEAN_STEP"; // 清除步程
    public static final String UPDATE_NOTES = "UPDATE_NOTES"; // 更新标注

    /**
     * This value differs from the string in WX_CALLBACK, so the two WeChat login keys are separate
     * and cannot be swapped for each other.
     */
    public static final String QQ_CALLBACK_ON_KEY = "QQ_CALLBACK_ON_KEY";//空key qq登录回调
    public static final String WX_CALLBACK_ON_KEY = "WX_CALLBACK_ON_KEY";//空key 微信登录回调

    public static final String WX_PAY_CALLBACK = "WX_PAY_CALLBACK";//微信支付回调

    public static final String TO_REFRESH_MINE_STEPTEAM = "TO_REFRESH_MINE_STEPTEAM"; // 刷新 组队列表
    public static final String TO_REFRESH_FIND_DATA = "TO_REFRESH_FIND_DATA"; // 解散队伍后 刷新发现页数据

    public static final String TO_DISSOLUTIONTEAM = "TO_DISSOLUTIONTEAM"; // 解散队伍


    public static final String UPDATE_CUR_ROUTE = "UPDATE_CUR_ROUTE";   //更新当前路线路程信息

    public static final String ADD_ROUTE_ACTIVE = "ADD_ROUTE_ACTIVE";

    public static final String WX_CALLBACK = "WX_CALLBACK"; // 微信登录回调

    public static final String UPDATE_TODAY_LIKE = "UPDATE_TODAY_LIKE";


    /**
     * This is the only lower-case value here, so a lookup by the upper-case string "MUSICPLAYER"
     * would not match it.
     */
    public static final String MUSICPLAYER = "musicplayer";
    //音乐进度
    public static final String MUSIC_PROGRESS = "MUSIC_PROGRESS";
    //赚烛音乐
    public static final String ZHUAN_ZHU_MUSIC = "ZHUAN_ZHU_MUSIC";

    //跳到首页福利tab
    public static final String TO_FITNESS_TAB = "TO_FITNESS_TAB";

    //跳到新版首页
    public static final String TO_NEW_TAB = "TO_NEW_TAB";

    //跳到首页运动tab
    public static final String TO_SPORT_FITNESS_TAB = "TO_SPORT_FITNESS_TAB";

    //去走路线
    public static final String TO_GO_ROUTE = "TO_GO_ROUTE";

    // 选择首页城市
    public static final String SELECT_CITY = "SELECT_CITY";

    /*
     * ---------------------------喝水任务---------------------------------
     */
    //饮水进度刷新
    public static final String UPDATE_DRING_WATER_INFO = "UPDATE_DRING_WATER_INFO";
    /**
     * Keeps the DRING spelling of UPDATE_DRING_WATER_INFO in both its name and its value.
     */
    public static final String UPDATE_NEXT_DRING_WATER_TIPS = "UPDATE_NEXT_DRING_WATER_TIPS";

    /*
     * ---------------------------听音乐任务---------------------------------
     */
    //音乐进度
    public static final String UPDATE_COIN_TASK_PROGRESS = "UPDATE_COIN_TASK_PROGRESS";



    /*
     * ---------------------------分享任务---------------------------------
     */
    //分享步数
    public static final String UPDATE_COIN_TASK_SHARE_STEP = "UPDATE_COIN_TASK_SHARE_STEP";

    /*
     * ---------------------------任务完成---------------------------------
     */
    //任务完成
    public static final String UPDATE_COIN_TASK = "UPDATE_COIN_TASK";


    /*
     * ---------------------------USER_MESSAGE---------------------------------
     */
    //用户数据更新
    public static final String USER_DATA_UPDATE = "USER_DATA_UPDATE";
    /**
     * This key is separate from USER_DATA_UPDATE because the two values differ, so each one is
     * handled on its own.
     */
    public static final String USER_MONEY_DATA_UPDATE = "USER_MONEY_DATA_UPDATE";



    /*
     * ---------------------------RX_FOOT_STATE---------------------------------
     */
    //由显示广告到暂停
    public static final String RX_FOOT_STOP = "RX_FOOT_STOP";
    //由广告到继续
    public static final String RX_FOOT_RESUME = "RX_FOOT_RESUME";


}
