/*
 * Room entity for one statistics record in stat_info. serviceTag, eventId, an optional dimension
 * and statObj identify the statistic, as isSame compares them, while statMethod and statValue hold
 * the measured value. The newCount factories build COUNT records of value 1 and the newSum
 * factories SUM records of a given value, with the shorter overloads passing a null dimension.
 */
package com.hihonor.hm.common.report.db.entity;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

@Keep
@Entity(tableName = "stat_info")
public class StatInfo {

    /**
     * No constructor or factory sets it, so it is null until stored; autoGenerate on a boxed Long
     * lets SQLite assign the key for a null id.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;
    /**
     * Defaults to the moment of construction and is stored in a TEXT column, so StatConverters
     * must map Date to text and back.
     */
    @NonNull
    @ColumnInfo(name = "date", typeAffinity = ColumnInfo.TEXT)
    public Date date = new Date();
    @NonNull
    @ColumnInfo(name = "serviceTag")
    public String serviceTag;
    @NonNull
    @ColumnInfo(name = "eventId")
    public String eventId;
    @Nullable
    @ColumnInfo(name = "dimension")
    public String dimension;
    @NonNull
    @ColumnInfo(name = "statObj")
    public String statObj;
    @NonNull
    @ColumnInfo(name = "statMethod")
    public StatMethod statMethod;
    @NonNull
    @ColumnInfo(name = "statValue")
    public Long statValue;

    @NonNull
    public String getDateStr() {
        // Builds a new formatter per call, since SimpleDateFormat is not thread-safe; it uses the
        // default time zone at day precision, and Locale.ENGLISH keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(this.date);
    }

    /**
     * Sets only tag and event, leaving statObj, statMethod and statValue null although their
     * columns are NOT NULL; the factories fill them in.
     */
    public StatInfo(
            String serviceTag,
            String eventId) {
        this.serviceTag = serviceTag;
        this.eventId = eventId;
    }

    @NonNull
    public static StatInfo newCount(
            String serviceTag,
            String eventId,
            String dimension,
            String statObj) {
        StatInfo info = new StatInfo(serviceTag, eventId);
        info.dimension = dimension;
        info.statObj = statObj;
        info.statMethod = StatMethod.COUNT;
        info.statValue = 1L;
        return info;
    }

    @NonNull
    public static StatInfo newCount(
            String serviceTag,
            String eventId,
            String statObj) {
        return newCount(serviceTag, eventId, null, statObj);
    }

    @NonNull
    public static StatInfo newSum(
            String serviceTag,
            String eventId,
            String dimension,
            String statObj, long value) {
        StatInfo info = new StatInfo(serviceTag, eventId);
        info.dimension = dimension;
        info.statObj = statObj;
        info.statMethod = StatMethod.SUM;
        info.statValue = value;
        return info;
    }

    @NonNull
    public static StatInfo newSum(
            String serviceTag,
            String eventId,
            String statObj, long value) {
        return newSum(serviceTag, eventId, null, statObj, value);
    }

    public boolean isSame(@NonNull StatInfo info) {
        // Ignores date, statMethod and statValue, so a COUNT and a SUM with the same key are the
        // same; Objects.equals treats two null dimensions as equal.
        return Objects.equals(this.serviceTag, info.serviceTag)
                && Objects.equals(this.eventId, info.eventId)
                && Objects.equals(this.dimension, info.dimension)
                && Objects.equals(this.statObj, info.statObj);
    }

    public enum StatMethod {
        COUNT,
        SUM,
        MAX,
        MIN,
    }
}
