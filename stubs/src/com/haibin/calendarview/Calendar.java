// Stand-in for the haibin calendar's Calendar (com.haibin:calendarview, not served), written from the
// app's callers: one day (month 1-12), with the mark ("scheme") CalendarView draws under it and its
// lunar-calendar name.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;
import android.os.Build;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Unlike the haibin library's Calendar, this stub does not override equals, so two objects for the
 * same day compare unequal and CalendarView compares days field by field.
 */
public class Calendar implements Serializable {

    private static final String DIGITS = "一二三四五六七八九十";

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;
    private final List<Scheme> schemes = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void addScheme(Scheme scheme) {
        schemes.add(scheme);
    }

    public void addScheme(int color, String text) {
        Scheme scheme = new Scheme();
        scheme.color = color;
        scheme.text = text;
        schemes.add(scheme);
    }

    /** The day's lunar name (初二, 廿三, ...); on the first of a lunar month the month's name (正月, 闰四月, ...). */
    public String getLunar() {
        // Below API 24 this stub gives an empty name, while the haibin library works out lunar
        // names itself on every API level.
        if (Build.VERSION.SDK_INT < 24) {
            return "";
        }
        ChineseCalendar lunar = new ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            int lunarMonth = lunar.get(ChineseCalendar.MONTH) + 1;
            String name = lunarMonth == 1 ? "正" : lunarMonth == 11 ? "冬" : lunarMonth == 12 ? "腊" : number(lunarMonth);
            return (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + name + "月";
        }
        if (lunarDay <= 10) {
            return "初" + number(lunarDay);
        }
        if (lunarDay < 20) {
            return "十" + number(lunarDay - 10);
        }
        if (lunarDay == 20 || lunarDay == 30) {
            return number(lunarDay / 10) + "十";
        }
        return "廿" + number(lunarDay % 10);
    }

    private static String number(int n) {
        return n <= 10 ? String.valueOf(DIGITS.charAt(n - 1)) : "十" + DIGITS.charAt(n - 11);
    }

    /** yyyyMMdd: the key CalendarView looks marked days up by. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }

    /** One mark of a day. */
    public static class Scheme implements Serializable {
        int color;
        String text;
    }
}
