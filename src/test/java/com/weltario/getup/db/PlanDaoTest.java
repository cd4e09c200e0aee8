/*
 * Exercises `PlanDao` on a real Room database under Robolectric: default-plan lookup and ordering,
 * one check-in record per plan and day, focus seconds summed per day, and opening a database left
 * at schema version 3. Each test gets the database through the static `WheelDatabase.getInstance`.
 * The reflective reset before and after every test closes and clears that singleton, so no test
 * sees another test's rows or a closed connection. The `checkIn` helper repeats the
 * read-increment-write a screen would do and returns the stored row.
 */
package com.weltario.getup.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.weltario.getup.entity.plan.Plan;
import com.weltario.getup.entity.plan.PlanFocusRecord;
import com.weltario.getup.entity.plan.PlanRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlanDaoTest {

    /**
     * Robolectric's application context. Its database directory is where `WheelDatabase` and the
     * hand-built version 3 file must both live.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    // Each test starts and ends without the database that another test may have left open.
    @Before
    @After
    public void dropSingleton() throws Exception {
        // `instance` is read reflectively because `WheelDatabase` keeps the singleton in a private
        // static field that has no reset method.
        Field f = WheelDatabase.class.getDeclaredField("instance");
        f.setAccessible(true);
        if (f.get(null) != null) {
            ((WheelDatabase) f.get(null)).close();
        }
        // Setting the field to null makes the next `getInstance` build a new database, which then
        // runs any migrations on open.
        f.set(null, null);
    }

    private PlanDao dao() {
        // `getInstance` is called on every use, so a DAO obtained after a reset always belongs to
        // the current database.
        return WheelDatabase.getInstance(context).planDao();
    }

    /**
     * Sets every field the tests read back, so round-trip assertions compare known values.
     * `endDate` is left null on purpose to check that null survives storage.
     */
    private Plan plan(String title, boolean isDefault, long createdAt) {
        Plan p = new Plan();
        p.title = title;
        p.icon = "early_rise";
        p.repeatType = Plan.REPEAT_TYPE_WEEKLY_FIXED;
        p.repeatValue = "0,1,2,3,4,5,6";
        p.startDate = "2024-05-01";
        p.noEndDate = true;
        p.dailyCount = 2;
        p.remindTime = "05:00";
        p.isDefault = isDefault;
        p.createdAt = createdAt;
        return p;
    }

    /**
     * Reads the day's record, or creates one, then bumps its count and overwrites the note. A
     * second call therefore reuses the stored id, and `insertRecord` with that id keeps a single
     * row instead of adding one.
     */
    private PlanRecord checkIn(long planId, String date, String note) {
        PlanRecord record = dao().getRecordByPlanAndDate(planId, date);
        if (record == null) {
            record = new PlanRecord();
            record.planId = planId;
            record.date = date;
        }
        record.completedCount++;
        record.note = note;
        dao().insertRecord(record);
        // The row is read back instead of returning `record`, so the test sees what was actually
        // stored, including the id the database assigned.
        return dao().getRecordByPlanAndDate(planId, date);
    }

    @Test
    public void defaultPlanIsFoundOnlyOnceCreatedAndPlansListNewestFirst() {
        assertNull(dao().getDefaultPlan());
        long readingId = dao().insertPlan(plan("阅读", false, 1000));
        // A plan with `isDefault` false does not count as the default.
        assertNull(dao().getDefaultPlan());
        long defaultId = dao().insertPlan(plan("早起打卡", true, 2000));

        Plan found = dao().getDefaultPlan();
        assertEquals(defaultId, found.id);
        assertEquals("早起打卡", found.title);
        assertTrue(found.noEndDate);
        assertFalse(found.focusMode);
        assertEquals("0,1,2,3,4,5,6", found.repeatValue);
        assertEquals("05:00", found.remindTime);
        assertNull(found.endDate);

        // Plans come back newest first by `createdAt`: the default plan (2000) is listed before
        // the reading plan (1000), even though it was inserted second.
        List<Plan> all = dao().getAllPlans();
        assertEquals(2, all.size());
        assertEquals(defaultId, all.get(0).id);
        assertEquals(readingId, all.get(1).id);

        found.title = "早睡早起";
        dao().updatePlan(found);
        assertEquals("早睡早起", dao().getPlanById(defaultId).title);
        // The entity passed to `deletePlan` is fetched first, so it carries the real id.
        dao().deletePlan(dao().getPlanById(readingId));
        assertNull(dao().getPlanById(readingId));
        assertEquals(1, dao().getAllPlans().size());
    }

    @Test
    public void checkInKeepsOneRecordPerPlanAndDayAndCountsCompletedDays() {
        long a = dao().insertPlan(plan("跑步", false, 1));
        long b = dao().insertPlan(plan("喝水", false, 2));
        assertNull(dao().getRecordByPlanAndDate(a, "2024-05-02"));

        PlanRecord first = checkIn(a, "2024-05-02", "打卡成功");
        PlanRecord second = checkIn(a, "2024-05-02", "5公里");
        // Two check-ins on the same day share one id. The count is 2 and the note is the latest
        // one.
        assertEquals(first.id, second.id);
        assertEquals(2, second.completedCount);
        assertEquals("5公里", second.note);
        checkIn(a, "2024-05-03", "");
        checkIn(b, "2024-05-02", "打卡成功");

        assertEquals(2, dao().getRecordsByPlan(a).size());
        assertNull(dao().getRecordByPlanAndDate(b, "2024-05-03"));
        assertEquals(2, dao().getRecordsByDate("2024-05-02").size());
        // The second argument is the minimum count for a day to count as completed. Plan `a` has 2
        // on the first day and 1 on the second, so a threshold of 2 gives one day and a threshold
        // of 1 gives two.
        assertEquals(1, dao().getCompletedDayCount(a, 2));
        assertEquals("2024-05-02", dao().getCompletedRecords(a, 2).get(0).date);
        assertEquals(2, dao().getCompletedDayCount(a, 1));

        // Both range ends are inclusive. The first day falls before the start, so only the
        // second-day record is returned.
        List<PlanRecord> week = dao().getRecordsByPlanAndDateRange(a, "2024-05-03", "2024-05-09");
        assertEquals(1, week.size());
        assertEquals("2024-05-03", week.get(0).date);
        // Paged query with a page size of 1 returns at most one of plan `a`'s two records.
        assertEquals(1, dao().getRecordsByPlanPaged(a, 1, 1).size());

        // Deleting by plan removes only `a`'s records. `b`'s single record remains.
        dao().deleteRecordsByPlan(a);
        assertTrue(dao().getRecordsByPlan(a).isEmpty());
        assertEquals(1, dao().getRecordsByPlan(b).size());
    }

    @Test
    public void focusSecondsAddUpPerPlanAndDay() {
        long id = dao().insertPlan(plan("专注学习", false, 1));
        // A day with no focus rows sums to 0, not null.
        assertEquals(0, dao().getFocusSecondsByPlanAndDate(id, "2024-05-02"));
        // Two separate rows for the same plan and day, 600 + 300, are summed to 900. Each insert
        // adds a row instead of replacing one.
        for (int seconds : new int[]{600, 300}) {
            PlanFocusRecord r = new PlanFocusRecord();
            r.planId = id;
            r.date = "2024-05-02";
            r.focusSeconds = seconds;
            dao().insertFocusRecord(r);
        }
        assertEquals(900, dao().getFocusSecondsByPlanAndDate(id, "2024-05-02"));
        assertEquals(0, dao().getFocusSecondsByPlanAndDate(id, "2024-05-03"));
        assertEquals(2, dao().getFocusRecordsByPlanAndDate(id, "2024-05-02").size());
    }

    @Test
    public void versionThreeDatabaseIsMigratedKeepingItsPlans() {
        // Writes the version 3 schema by hand under the file name `WheelDatabase` opens,
        // "wheel_db". Room then finds an older database and has to migrate it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("wheel_db"), null);
        old.execSQL("CREATE TABLE `wheel_template` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `question` TEXT, `optionsJson` TEXT)");
        old.execSQL("CREATE TABLE `wheel_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT, `result` TEXT, `timestamp` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `plan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `icon` TEXT, `repeatType` INTEGER NOT NULL, `repeatValue` TEXT, `startDate` TEXT, `noEndDate` INTEGER NOT NULL, `endDate` TEXT, `remindEnabled` INTEGER NOT NULL, `remindTime` TEXT, `focusMode` INTEGER NOT NULL, `focusDuration` INTEGER NOT NULL, `dailyCount` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `plan_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `planId` INTEGER NOT NULL, `date` TEXT, `note` TEXT, `focusSeconds` INTEGER NOT NULL, `completedCount` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `plan_focus_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `planId` INTEGER NOT NULL, `date` TEXT, `content` TEXT, `focusSeconds` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `plan_reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `planId` INTEGER NOT NULL, `enabled` INTEGER NOT NULL)");
        // Only the NOT NULL columns and a title are given. `isDefault` does not exist in this
        // schema, so its value after migration comes from the migration itself.
        old.execSQL("INSERT INTO plan (title, repeatType, noEndDate, remindEnabled, focusMode, focusDuration, dailyCount, createdAt, updatedAt) VALUES (?, 1, 1, 0, 0, 0, 1, 0, 0)",
                new Object[]{"旧计划"});
        // The schema version is stored in the SQLite user version. Closing the handle first lets
        // Room open the file itself.
        old.setVersion(3);
        old.close();

        List<Plan> plans = dao().getAllPlans();
        assertEquals(1, plans.size());
        assertEquals("旧计划", plans.get(0).title);
        // The migrated plan is kept with `isDefault` false, so no default plan exists afterwards.
        assertFalse(plans.get(0).isDefault);
        assertNull(dao().getDefaultPlan());
    }
}
