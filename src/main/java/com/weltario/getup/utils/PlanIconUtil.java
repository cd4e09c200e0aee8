/*
 * Maps the plan icon codes in Plan to drawable resource ids through one string switch. Every
 * branch returns, so control never falls through.
 */
package com.weltario.getup.utils;

import com.weltario.getup.R;
import com.weltario.getup.entity.plan.Plan;

/**
 * The drawable of a plan icon code (Plan.ICON_*).
 */
public class PlanIconUtil {

    /** Unknown or missing codes show the running icon. */
    public static int getIconRes(String icon) {
        // Checked first because switching on a null String throws NullPointerException.
        if (icon == null) {
            return R.drawable.icon_plan_running;
        }
        // A String switch compares with equals, so codes must match Plan's constants exactly, case
        // included. Each Plan.ICON_* label must be a compile-time constant, and two equal values
        // would not compile.
        switch (icon) {
            case Plan.ICON_FITNESS:
                return R.drawable.icon_plan_fitness;
            case Plan.ICON_VOCABULARY:
                return R.drawable.icon_plan_vocabulary;
            case Plan.ICON_BASKETBALL:
                return R.drawable.icon_plan_basketball;
            case Plan.ICON_FOOTBALL:
                return R.drawable.icon_plan_football;
            case Plan.ICON_YOGA:
                return R.drawable.icon_plan_yoga;
            case Plan.ICON_MOVIE:
                return R.drawable.icon_plan_movie;
            case Plan.ICON_TRAVEL:
                return R.drawable.icon_plan_travel;
            case Plan.ICON_FRUIT:
                return R.drawable.icon_plan_fruit;
            case Plan.ICON_MEDICINE:
                return R.drawable.icon_plan_medicine;
            case Plan.ICON_QUIT_DRINKING:
                return R.drawable.icon_plan_quit_drinking;
            case Plan.ICON_QUIT_SMOKING:
                return R.drawable.icon_plan_quit_smoking;
            case Plan.ICON_LOSE_WEIGHT:
                return R.drawable.icon_plan_lose_weight;
            case Plan.ICON_GIFT:
                return R.drawable.icon_plan_gift;
            case Plan.ICON_WECHAT:
                return R.drawable.icon_plan_wechat;
            case Plan.ICON_CARE:
                return R.drawable.icon_plan_care;
            case Plan.ICON_PHONE_CALL:
                return R.drawable.icon_plan_phone_call;
            case Plan.ICON_SELFIE:
                return R.drawable.icon_plan_selfie;
            case Plan.ICON_EXERCISE:
                return R.drawable.icon_plan_exercise;
            case Plan.ICON_PUSH_UP:
                return R.drawable.icon_plan_push_up;
            case Plan.ICON_SIT_UP:
                return R.drawable.icon_plan_sit_up;
            case Plan.ICON_READING:
                return R.drawable.icon_plan_reading;
            case Plan.ICON_STUDY:
                return R.drawable.icon_plan_study;
            case Plan.ICON_WATER:
                return R.drawable.icon_plan_water;
            case Plan.ICON_EARLY_RISE:
                return R.drawable.icon_plan_early_rise;
            case Plan.ICON_EARLY_SLEEP:
                return R.drawable.icon_plan_early_sleep;
            // Codes with no case here, including mistyped ones, end up with the running drawable,
            // the same as null. A new icon needs its own case, or it shows as running.
            default:
                return R.drawable.icon_plan_running;
        }
    }
}
