/*
 * Holds the preference key under which play status is kept.
 */
package com.weltario.getup.config;

/**
 * 保持播放状态常量
 */
public class PreferencesConstants {

    public static String playStatus_KEY="playStatus_KEY";
}
