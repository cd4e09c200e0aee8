/*
 * Defines the Room table plan, where each row is one plan with a title, an icon key, a repeat
 * rule, a date range, reminder and focus settings, and a daily completion target. Room maps each
 * public field to a column of the same name. The ICON_ strings are the values meant for icon and
 * the REPEAT_TYPE_ ints those meant for repeatType, but neither column is checked against them.
 */
package com.weltario.getup.entity.plan;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "plan")
public class Plan {

    // Icon constants
    public static final String ICON_RUNNING = "running";
    public static final String ICON_FITNESS = "fitness";
    public static final String ICON_VOCABULARY = "vocabulary";
    public static final String ICON_BASKETBALL = "basketball";
    public static final String ICON_FOOTBALL = "football";
    public static final String ICON_YOGA = "yoga";
    public static final String ICON_MOVIE = "movie";
    public static final String ICON_TRAVEL = "travel";
    public static final String ICON_FRUIT = "fruit";
    public static final String ICON_MEDICINE = "medicine";
    public static final String ICON_QUIT_DRINKING = "quit_drinking";
    public static final String ICON_QUIT_SMOKING = "quit_smoking";
    public static final String ICON_LOSE_WEIGHT = "lose_weight";
    public static final String ICON_GIFT = "gift";
    public static final String ICON_WECHAT = "wechat";
    public static final String ICON_CARE = "care";
    public static final String ICON_PHONE_CALL = "phone_call";
    public static final String ICON_SELFIE = "selfie";
    public static final String ICON_EXERCISE = "exercise";
    public static final String ICON_PUSH_UP = "push_up";
    public static final String ICON_SIT_UP = "sit_up";
    public static final String ICON_READING = "reading";
    public static final String ICON_STUDY = "study";
    public static final String ICON_WATER = "water";
    public static final String ICON_EARLY_RISE = "early_rise";
    public static final String ICON_EARLY_SLEEP = "early_sleep";

    // Repeat type constants
    public static final int REPEAT_TYPE_WEEKLY_FIXED = 1;   // 每周固定
    public static final int REPEAT_TYPE_WEEKLY_RANDOM = 2;  // 每周随机
    public static final int REPEAT_TYPE_MONTHLY_FIXED = 3;  // 每月固定
    public static final int REPEAT_TYPE_MONTHLY_RANDOM = 4; // 每月随机

    /**
     * Room generates the id on insert when it is 0, so new plans should be inserted with id left
     * at its default.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String title;
    public String icon;
    /**
     * A plain int column, so a value outside the four constants is stored as given.
     */
    public int repeatType;      // 1/2/3/4
    /**
     * Free-form text whose format the entity does not constrain.
     */
    public String repeatValue;
    public String startDate;
    public boolean noEndDate;
    public String endDate;
    public boolean remindEnabled;
    public String remindTime;
    public boolean focusMode;
    public int focusDuration;    // 专注时长
    public int dailyCount;      // 每天完成次数
    public boolean isDefault;
    /**
     * createdAt and updatedAt default to the wall-clock milliseconds at construction. Room does
     * not refresh updatedAt on update, so code that edits a plan must set it itself.
     */
    public long createdAt = System.currentTimeMillis();
    public long updatedAt = System.currentTimeMillis();
}
