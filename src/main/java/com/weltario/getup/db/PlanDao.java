/*
 * Declares the Room data-access queries for four plan tables: plans, per-day plan records, focus
 * sessions and reminders. Records, focus sessions and reminders each point at a plan through
 * planId, and each of them has its own delete-by-planId query, so removing a plan's dependent rows
 * takes one call per table. Per-day rows are looked up by planId plus a date string, and the range
 * query includes both of its bounds.
 */
package com.weltario.getup.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.weltario.getup.entity.plan.Plan;
import com.weltario.getup.entity.plan.PlanFocusRecord;
import com.weltario.getup.entity.plan.PlanRecord;
import com.weltario.getup.entity.plan.PlanReminder;

import java.util.List;

@Dao
public interface PlanDao {

    // ---- Plan ----
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertPlan(Plan plan);

    /**
     * Newest plans come first because rows are sorted by createdAt, descending.
     */
    @Query("SELECT * FROM plan ORDER BY createdAt DESC")
    List<Plan> getAllPlans();

    /**
     * Room returns null here when no plan has this id.
     */
    @Query("SELECT * FROM plan WHERE id = :id")
    Plan getPlanById(long id);

    /**
     * If more than one row has isDefault set to 1, SQL does not say which one LIMIT 1 returns,
     * because the query has no ORDER BY.
     */
    @Query("SELECT * FROM plan WHERE isDefault = 1 LIMIT 1")
    Plan getDefaultPlan();

    /**
     * The row is matched by primary key, and a plan with no matching row changes nothing.
     */
    @Update
    void updatePlan(Plan plan);

    @Delete
    void deletePlan(Plan plan);

    /**
     * Deletes by id alone, so the caller does not need a loaded Plan object.
     */
    @Query("DELETE FROM plan WHERE id = :id")
    void deletePlanById(long id);

    // ---- PlanRecord ----
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertRecord(PlanRecord record);

    /**
     * Meant for one record per plan and day, and Room maps only the first row if several match.
     */
    @Query("SELECT * FROM plan_record WHERE planId = :planId AND date = :date")
    PlanRecord getRecordByPlanAndDate(long planId, String date);

    @Query("SELECT * FROM plan_record WHERE planId = :planId ORDER BY date DESC")
    List<PlanRecord> getRecordsByPlan(long planId);

    /**
     * Both bounds are inclusive, so passing the same string for startDate and endDate returns just
     * that day.
     */
    @Query("SELECT * FROM plan_record WHERE planId = :planId AND date >= :startDate AND date <= :endDate ORDER BY date ASC")
    List<PlanRecord> getRecordsByPlanAndDateRange(long planId, String startDate, String endDate);

    @Query("SELECT * FROM plan_record ORDER BY date DESC")
    List<PlanRecord> getAllRecords();

    @Query("SELECT * FROM plan_record WHERE date = :date ORDER BY planId ASC")
    List<PlanRecord> getRecordsByDate(String date);

    /**
     * AND binds tighter than OR, so a record passes if it has a non-empty note or any completions,
     * within the given planId. Paging is by createdAt, and limit 20 with offset 40 gives the third
     * page.
     */
    @Query("SELECT * FROM plan_record WHERE planId = :planId AND (note IS NOT NULL AND note != '' OR completedCount > 0) ORDER BY createdAt DESC LIMIT :limit OFFSET :offset")
    List<PlanRecord> getRecordsByPlanPaged(long planId, int limit, int offset);

    /**
     * Applies the same filter and order as the paged query with no offset, so it matches that
     * query's first page.
     */
    @Query("SELECT * FROM plan_record WHERE planId = :planId AND (note IS NOT NULL AND note != '' OR completedCount > 0) ORDER BY createdAt DESC LIMIT :limit")
    List<PlanRecord> getRecentRecordsByPlan(long planId, int limit);

    /**
     * A day counts as completed once completedCount reaches dailyCount, so with dailyCount 3,
     * records at 3 or 4 are included and records at 2 are not.
     */
    @Query("SELECT * FROM plan_record WHERE planId = :planId AND completedCount >= :dailyCount ORDER BY date DESC")
    List<PlanRecord> getCompletedRecords(long planId, int dailyCount);

    /**
     * Counts the same rows that getCompletedRecords returns, using the same threshold.
     */
    @Query("SELECT COUNT(*) FROM plan_record WHERE planId = :planId AND completedCount >= :dailyCount")
    int getCompletedDayCount(long planId, int dailyCount);

    @Update
    void updateRecord(PlanRecord record);

    @Delete
    void deleteRecord(PlanRecord record);

    @Query("DELETE FROM plan_record WHERE planId = :planId")
    void deleteRecordsByPlan(long planId);

    // ---- FocusRecord ----
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertFocusRecord(PlanFocusRecord record);

    /**
     * A plan can have several focus sessions on one date, so this returns a list.
     */
    @Query("SELECT * FROM plan_focus_record WHERE planId = :planId AND date = :date")
    List<PlanFocusRecord> getFocusRecordsByPlanAndDate(long planId, String date);

    /**
     * Adds up focusSeconds across every focus row for this plan and date.
     */
    @Query("SELECT SUM(focusSeconds) FROM plan_focus_record WHERE planId = :planId AND date = :date")
    int getFocusSecondsByPlanAndDate(long planId, String date);

    @Query("SELECT * FROM plan_focus_record WHERE planId = :planId ORDER BY date DESC")
    List<PlanFocusRecord> getFocusRecordsByPlan(long planId);

    @Query("SELECT * FROM plan_focus_record ORDER BY date DESC")
    List<PlanFocusRecord> getAllFocusRecords();

    @Delete
    void deleteFocusRecord(PlanFocusRecord record);

    @Query("DELETE FROM plan_focus_record WHERE planId = :planId")
    void deleteFocusRecordsByPlan(long planId);

    // ---- PlanReminder ----
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertReminder(PlanReminder reminder);

    @Query("SELECT * FROM plan_reminder WHERE planId = :planId")
    List<PlanReminder> getRemindersByPlan(long planId);

    @Query("SELECT * FROM plan_reminder WHERE id = :id")
    PlanReminder getReminderById(long id);

    /**
     * Only reminders whose enabled column holds 1 are returned.
     */
    @Query("SELECT * FROM plan_reminder WHERE enabled = 1")
    List<PlanReminder> getAllEnabledReminders();

    @Query("SELECT * FROM plan_reminder")
    List<PlanReminder> getAllReminders();

    @Update
    void updateReminder(PlanReminder reminder);

    @Delete
    void deleteReminder(PlanReminder reminder);

    @Query("DELETE FROM plan_reminder WHERE planId = :planId")
    void deleteRemindersByPlan(long planId);
}
