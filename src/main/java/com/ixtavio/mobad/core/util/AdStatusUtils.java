/*
 * Gives null-tolerant readers for ad settings held in an AdSession. Each method checks the
 * session, then its AdConfig, and for the playback flags the config's StateQuery, returning a
 * fixed fallback when any link in that chain is null. getStatusByType maps an ad type number to
 * one of the int readers. Fallbacks differ by method: false for the flags, -1 for expiry, true for
 * unavailability and 0 for int values, so a request can be built from a missing session.
 */
package com.ixtavio.mobad.core.util;

import com.ixtavio.mobad.AdConfig;
import com.ixtavio.mobad.AdSession;
import com.ixtavio.mobad.AdSwitch;
import com.ixtavio.mobad.core.base.state.StateQuery;

/**
 * 广告状态信息的工具类
 */
public class AdStatusUtils {
    /**
     * 从广告会话对象中获取广告状态类型对应的状态信息;
     *
     * @param type 广告状态类型
     * @return 广告状态类型对应的状态信息，未知类型返回0
     */
    public static int getStatusByType (AdSession session, int type) {
        // Types 2 and 7 both read the max size, and types 40 to 43 all read the countdown. Any
        // other type, for example 3, yields 0 without touching the session, and a null session
        // also gives 0 through the called reader.
        switch (type) {
            case 1:
                return AdStatusUtils.getOrientation(session);
            case 2:
                return AdStatusUtils.getMaxSize(session);
            case 5:
                return AdStatusUtils.getPriority(session);
            case 7:
                return AdStatusUtils.getMaxSize(session);
            case 40:
            case 41:
            case 42:
            case 43:
                return AdStatusUtils.getCountdown(session);
            default:
                return 0;
        }
    }

    /**
     * 从广告会话对象中获取广告开关的is方法的返回值
     *
     * @return 广告开关的is方法的返回值
     */
    public static boolean isEnabled (AdSession session) {
        // With no session or no switch the ad is reported as disabled.
        if (null == session) {
            return false;
        }
        AdSwitch adSwitch = session.getAdSwitch();
        if (null != adSwitch) {
            return adSwitch.isEnabled();
        }
        return false;
    }

    /**
     * 从广告会话对象中获取广告属性的是否自动播放
     *
     * @return 是否自动播放
     */
    public static boolean isAutoPlay (AdSession session) {
        if (null == session) {
            return false;
        }
        AdConfig adConfig = session.getAdConfig();
        if (null != adConfig) {
            // The auto-play answer is the StateQuery's ready flag, and a missing config or query
            // gives false.
            StateQuery query = adConfig.getStateQuery();
            if (null != query) {
                return query.isReady();
            }
        }
        return false;
    }

    /**
     * 从广告会话对象中获取广告属性的是否静音播放
     *
     * @return 是否静音播放
     */
    public static boolean isMuted (AdSession session) {
        if (null == session) {
            return false;
        }
        AdConfig adConfig = session.getAdConfig();
        if (null != adConfig) {
            StateQuery query = adConfig.getStateQuery();
            if (null != query) {
                // Muted is taken from the StateQuery's closed flag.
                return query.isClosed();
            }
        }
        return false;
    }

    /**
     * 从广告会话对象中获取广告属性的是否循环播放
     *
     * @return 是否循环播放
     */
    public static boolean isLooped (AdSession session) {
        if (null == session) {
            return false;
        }
        AdConfig adConfig = session.getAdConfig();
        if (null !=adConfig ) {
            StateQuery query = adConfig.getStateQuery();
            if (null != query) {
                // Looping is taken from the StateQuery's active flag.
                return query.isActive();
            }
        }
        return false;
    }

    /**
     * 从广告会话对象中获取广告属性的过期时间
     *
     * @return 过期时间，无法获取时返回-1
     */
    public static long getExpireTime (AdSession session) {
        if (null == session) {
            // -1 is the sentinel for no session or config, and CoreAdRequestFactory passes it into
            // the request unchanged.
            return -1;
        }
        AdConfig adConfig = session.getAdConfig();
        if (null != adConfig) {
            return adConfig.getExpireTime();
        }
        return -1;
    }

    /**
     * 从广告会话对象中获取广告属性的广告不可用状态
     *
     * @return 广告不可用状态，无法获取时返回true
     */
    public static boolean isUnavailable (AdSession session) {
        if (null == session) {
            // Missing data counts as unavailable, the opposite fallback from isEnabled, so a null
            // session is both disabled and unavailable.
            return true;
        }
        AdConfig adConfig = session.getAdConfig();
        if (null != adConfig) {
            return adConfig.isUnavailable();
        }
        return true;
    }

    /**
     * 从广告会话对象中获取广告属性的广告播放方向
     *
     * @param session 广告会话对象
     * @return 当前广告播放的方向，无法获取时返回0
     */
    public static int getOrientation (AdSession session) {
        if (null == session) {
            // A fallback of 0 cannot be told apart from a config that really reports orientation
            // 0.
            return 0;
        }
        AdConfig adConfig = session.getAdConfig();
        if (null != adConfig) {
            return adConfig.getOrientation();
        }
        return 0;
    }

    /**
     * 从广告会话对象中获取广告属性中的倒计时
     * @return 倒计时
     */
    public static int getCountdown (AdSession session) {
        if (null == session) {
            // The countdown falls back to 0 when it cannot be read; this is what getStatusByType
            // returns for types 40 to 43.
            return 0;
        }

        AdConfig adConfig = session.getAdConfig();
        if (null != adConfig) {
            return adConfig.getCountdown();
        }
        return 0;
    }

    /**
     * 从广告会话对象中获取广告属性的优先级
     * @return 优先级
     */
    public static int getPriority (AdSession session) {
        if (null == session) {
            return 0;
        }

        AdConfig adConfig = session.getAdConfig();
        if (null != adConfig) {
            return adConfig.getPriority();
        }
        return 0;
    }

    /**
     * 从广告会话对象中获取广告属性的最大尺寸
     * @return 广告最大尺寸
     */
    public static int getMaxSize (AdSession session) {
        if (null == session) {
            // The max size falls back to 0; getStatusByType uses it for both type 2 and type 7.
            return 0;
        }

        AdConfig adConfig = session.getAdConfig();
        if (null != adConfig) {
            return adConfig.getMaxSize();
        }
        return 0;
    }
}
