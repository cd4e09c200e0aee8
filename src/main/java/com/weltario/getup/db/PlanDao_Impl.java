/*
 * Reads and writes four tables: plan, plan_record, plan_focus_record and plan_reminder. The
 * constructor builds one insert adapter and one delete adapter for each entity, update adapters
 * for all but focus records, and four shared delete-by-plan statements. Each method then uses one
 * of these or a pooled one-off query. Writes bind entity fields by position, with booleans as 1 or
 * 0 and null strings as SQL NULL, and reads turn any nonzero int back into true. Single-row
 * lookups return null when nothing matches, and list queries return an empty list.
 */
package com.weltario.getup.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weltario.getup.entity.plan.Plan;
import com.weltario.getup.entity.plan.PlanFocusRecord;
import com.weltario.getup.entity.plan.PlanRecord;
import com.weltario.getup.entity.plan.PlanReminder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PlanDao, in the form Room 2.6.1 generates: every write runs in its own
 * transaction, and every read closes its cursor and releases its pooled statement in finally.
 */
@SuppressWarnings("unchecked")
public final class PlanDao_Impl implements PlanDao {
  /**
   * The database that every adapter, shared statement and query of this class runs against, and
   * whose transactions wrap the writes.
   */
  private final RoomDatabase __db;

  /**
   * Each insert adapter holds the INSERT OR REPLACE text and the bind code for one entity.
   * insertAndReturnId runs it and returns the row id of the written row.
   */
  private final EntityInsertionAdapter<Plan> __insertionAdapterOfPlan;

  private final EntityInsertionAdapter<PlanRecord> __insertionAdapterOfPlanRecord;

  private final EntityInsertionAdapter<PlanFocusRecord> __insertionAdapterOfPlanFocusRecord;

  private final EntityInsertionAdapter<PlanReminder> __insertionAdapterOfPlanReminder;

  /**
   * Delete adapters match on the id field alone; every other field of the object passed in is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Plan> __deletionAdapterOfPlan;

  private final EntityDeletionOrUpdateAdapter<PlanRecord> __deletionAdapterOfPlanRecord;

  private final EntityDeletionOrUpdateAdapter<PlanFocusRecord> __deletionAdapterOfPlanFocusRecord;

  private final EntityDeletionOrUpdateAdapter<PlanReminder> __deletionAdapterOfPlanReminder;

  /**
   * Update adapters rewrite every column of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<Plan> __updateAdapterOfPlan;

  private final EntityDeletionOrUpdateAdapter<PlanRecord> __updateAdapterOfPlanRecord;

  private final EntityDeletionOrUpdateAdapter<PlanReminder> __updateAdapterOfPlanReminder;

  /**
   * A shared statement is reused between calls instead of being compiled each time. After acquire,
   * release must always follow so that the next call gets the statement back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePlanById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordsByPlan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFocusRecordsByPlan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRemindersByPlan;

  /**
   * Only builds the adapters and shared statements; no SQL runs until a method is called.
   */
  public PlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter for plans; insertPlan is its only user here.
    this.__insertionAdapterOfPlan = new EntityInsertionAdapter<Plan>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so no row is written with id 0 and the database fills
        // in the id. A nonzero id that already exists makes OR REPLACE delete that row and write
        // this one in full. Example: a new Plan with id 0 gets a fresh id back from insertPlan,
        // while a Plan with id 7, when plan 7 exists, overwrites every column of plan 7.
        return "INSERT OR REPLACE INTO `plan` (`id`,`title`,`icon`,`repeatType`,`repeatValue`,`startDate`,`noEndDate`,`endDate`,`remindEnabled`,`remindTime`,`focusMode`,`focusDuration`,`dailyCount`,`isDefault`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plan value) {
        // Positions 1 to 16 follow the column list of the query in order. Adding or moving a
        // column means changing the query text and these indexes together.
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.icon == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.icon);
        }
        // repeatType, focusDuration and dailyCount are ints bound as longs. They have no null
        // case, so a field never set is written as 0.
        stmt.bindLong(4, value.repeatType);
        if (value.repeatValue == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.repeatValue);
        }
        if (value.startDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.startDate);
        }
        // Booleans are stored as 1 or 0, and the readers below turn any nonzero value back into
        // true.
        final int _tmp = value.noEndDate ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.endDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.endDate);
        }
        final int _tmp_1 = value.remindEnabled ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.remindTime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.remindTime);
        }
        final int _tmp_2 = value.focusMode ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        stmt.bindLong(12, value.focusDuration);
        stmt.bindLong(13, value.dailyCount);
        final int _tmp_3 = value.isDefault ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        // createdAt and updatedAt are bound exactly as given and nothing here fills them in. A
        // plan left at 0 therefore stores 0, and getAllPlans sorts it last.
        stmt.bindLong(15, value.createdAt);
        stmt.bindLong(16, value.updatedAt);
      }
    };
    this.__insertionAdapterOfPlanRecord = new EntityInsertionAdapter<PlanRecord>(__db) {
      @Override
      public String createQuery() {
        // Same id rule as for plans: id 0 becomes NULL, and an existing id makes OR REPLACE
        // rewrite the whole record row, including its planId and date.
        return "INSERT OR REPLACE INTO `plan_record` (`id`,`planId`,`date`,`note`,`focusSeconds`,`completedCount`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanRecord value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.planId);
        if (value.date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.date);
        }
        if (value.note == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.note);
        }
        // completedCount is the value that getCompletedRecords and getCompletedDayCount compare
        // with the dailyCount they are given.
        stmt.bindLong(5, value.focusSeconds);
        stmt.bindLong(6, value.completedCount);
        // createdAt orders getRecordsByPlanPaged and getRecentRecordsByPlan, so a record left at 0
        // lands at the end of those lists.
        stmt.bindLong(7, value.createdAt);
      }
    };
    this.__insertionAdapterOfPlanFocusRecord = new EntityInsertionAdapter<PlanFocusRecord>(__db) {
      @Override
      public String createQuery() {
        // Same id rule again. Focus records have no update adapter, so writing an existing id
        // again through this insert is what replaces one.
        return "INSERT OR REPLACE INTO `plan_focus_record` (`id`,`planId`,`date`,`content`,`focusSeconds`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanFocusRecord value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.planId);
        if (value.date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.date);
        }
        if (value.content == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.content);
        }
        // These seconds are what getFocusSecondsByPlanAndDate adds up for one plan and date.
        stmt.bindLong(5, value.focusSeconds);
        stmt.bindLong(6, value.createdAt);
      }
    };
    this.__insertionAdapterOfPlanReminder = new EntityInsertionAdapter<PlanReminder>(__db) {
      @Override
      public String createQuery() {
        // A reminder row holds only its id, its planId and the enabled flag, bound as 1 or 0.
        return "INSERT OR REPLACE INTO `plan_reminder` (`id`,`planId`,`enabled`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanReminder value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.planId);
        final int _tmp = value.enabled ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__deletionAdapterOfPlan = new EntityDeletionOrUpdateAdapter<Plan>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the row whose id equals the entity's id; when no row matches, nothing is
        // deleted and no error is raised.
        return "DELETE FROM `plan` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plan value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__deletionAdapterOfPlanRecord = new EntityDeletionOrUpdateAdapter<PlanRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `plan_record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanRecord value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__deletionAdapterOfPlanFocusRecord = new EntityDeletionOrUpdateAdapter<PlanFocusRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `plan_focus_record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanFocusRecord value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__deletionAdapterOfPlanReminder = new EntityDeletionOrUpdateAdapter<PlanReminder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `plan_reminder` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanReminder value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPlan = new EntityDeletionOrUpdateAdapter<Plan>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw. setTransactionSuccessful is then never
        // reached, so the change is rolled back. An id that matches no row changes nothing.
        return "UPDATE OR ABORT `plan` SET `id` = ?,`title` = ?,`icon` = ?,`repeatType` = ?,`repeatValue` = ?,`startDate` = ?,`noEndDate` = ?,`endDate` = ?,`remindEnabled` = ?,`remindTime` = ?,`focusMode` = ?,`focusDuration` = ?,`dailyCount` = ?,`isDefault` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plan value) {
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.icon == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.icon);
        }
        stmt.bindLong(4, value.repeatType);
        if (value.repeatValue == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.repeatValue);
        }
        if (value.startDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.startDate);
        }
        final int _tmp = value.noEndDate ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.endDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.endDate);
        }
        final int _tmp_1 = value.remindEnabled ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.remindTime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.remindTime);
        }
        final int _tmp_2 = value.focusMode ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        stmt.bindLong(12, value.focusDuration);
        stmt.bindLong(13, value.dailyCount);
        final int _tmp_3 = value.isDefault ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        stmt.bindLong(15, value.createdAt);
        stmt.bindLong(16, value.updatedAt);
        // Index 17 is the WHERE id. It is bound from the same field as index 1, so the id itself
        // never changes through this update.
        stmt.bindLong(17, value.id);
      }
    };
    this.__updateAdapterOfPlanRecord = new EntityDeletionOrUpdateAdapter<PlanRecord>(__db) {
      @Override
      public String createQuery() {
        // All seven record columns are set, so any field left at its default on the object
        // overwrites what the row held.
        return "UPDATE OR ABORT `plan_record` SET `id` = ?,`planId` = ?,`date` = ?,`note` = ?,`focusSeconds` = ?,`completedCount` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanRecord value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.planId);
        if (value.date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.date);
        }
        if (value.note == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.note);
        }
        stmt.bindLong(5, value.focusSeconds);
        stmt.bindLong(6, value.completedCount);
        stmt.bindLong(7, value.createdAt);
        // Index 8 repeats the id for the WHERE clause.
        stmt.bindLong(8, value.id);
      }
    };
    this.__updateAdapterOfPlanReminder = new EntityDeletionOrUpdateAdapter<PlanReminder>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders: three SET values, then the id again for the WHERE clause.
        return "UPDATE OR ABORT `plan_reminder` SET `id` = ?,`planId` = ?,`enabled` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanReminder value) {
        // planId can change through an update, which moves the reminder into another plan's list.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.planId);
        final int _tmp = value.enabled ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.id);
      }
    };
    this.__preparedStmtOfDeletePlanById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement touches the plan table alone; the plan's rows in the other three tables
        // have their own per-plan deletes below.
        final String _query = "DELETE FROM plan WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordsByPlan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every record of one plan, whatever its date.
        final String _query = "DELETE FROM plan_record WHERE planId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFocusRecordsByPlan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM plan_focus_record WHERE planId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRemindersByPlan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM plan_reminder WHERE planId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertPlan(final Plan plan) {
    // Room throws here when this blocking method is called from inside a suspending,
    // coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // Each write runs in its own transaction. When a caller has already begun one, this
    // transaction nests inside it and is committed only together with the outer one.
    __db.beginTransaction();
    try {
      // Returns the row id of the written row; the statement reports -1 when no row was inserted.
      final long _result = __insertionAdapterOfPlan.insertAndReturnId(plan);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If the insert threw, setTransactionSuccessful was skipped, so ending the transaction here
      // rolls the insert back before the exception leaves the method.
      __db.endTransaction();
    }
  }

  @Override
  public long insertRecord(final PlanRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new record's row id. The caller can store it in the object's id so that later
      // updates and deletes reach this row.
      final long _result = __insertionAdapterOfPlanRecord.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertFocusRecord(final PlanFocusRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same steps as insertRecord, for one focus session row.
      final long _result = __insertionAdapterOfPlanFocusRecord.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertReminder(final PlanReminder reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the reminder's row id; when a nonzero id was already present, that row has been
      // replaced.
      final long _result = __insertionAdapterOfPlanReminder.insertAndReturnId(reminder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlan(final Plan plan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the plan's id and runs the delete. The number of removed rows is not passed
      // back, so a missing plan goes unnoticed.
      __deletionAdapterOfPlan.handle(plan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecord(final PlanRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes one record by its id; other records of the same plan and date stay.
      __deletionAdapterOfPlanRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFocusRecord(final PlanFocusRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes one focus session by id; getFocusSecondsByPlanAndDate then sums only the sessions
      // that remain for that day.
      __deletionAdapterOfPlanFocusRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReminder(final PlanReminder reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes one reminder by id; getRemindersByPlan and getAllReminders stop returning it once
      // this commits.
      __deletionAdapterOfPlanReminder.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePlan(final Plan plan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All sixteen columns are rewritten from the object, so a partly filled Plan writes NULL or
      // 0 into every column it leaves unset.
      __updateAdapterOfPlan.handle(plan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRecord(final PlanRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A record whose id is not in the table is not inserted here; that takes insertRecord.
      __updateAdapterOfPlanRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReminder(final PlanReminder reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only planId and enabled can change here; the id is the match key.
      __updateAdapterOfPlanReminder.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlanById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in the outer finally, so it goes
    // back to the pool even if beginning or running the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlanById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    // Begin and end are paired in the inner try, so a failed delete is rolled back before the
    // statement is released.
    try {
      __db.beginTransaction();
      try {
        // The count of removed rows is dropped, so an id that does not exist is silently ignored.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement for the next call; every caller binds its own id before running it,
      // so an old binding is never reused.
      __preparedStmtOfDeletePlanById.release(_stmt);
    }
  }

  @Override
  public void deleteRecordsByPlan(final long planId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, transaction and release order as deletePlanById, with the planId as the
    // only argument.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordsByPlan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, planId);
    try {
      __db.beginTransaction();
      try {
        // Removes every record of the plan in one statement; a plan with no records is not an
        // error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRecordsByPlan.release(_stmt);
    }
  }

  @Override
  public void deleteFocusRecordsByPlan(final long planId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFocusRecordsByPlan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, planId);
    try {
      __db.beginTransaction();
      try {
        // Same shape as deleteRecordsByPlan, for the plan's focus session rows.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFocusRecordsByPlan.release(_stmt);
    }
  }

  @Override
  public void deleteRemindersByPlan(final long planId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRemindersByPlan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, planId);
    try {
      __db.beginTransaction();
      try {
        // Clears all reminders of the plan. Each of these four per-plan deletes commits on its
        // own, so removing a plan with all its rows is one transaction only when the caller opens
        // one around the calls.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRemindersByPlan.release(_stmt);
    }
  }

  @Override
  public List<Plan> getAllPlans() {
    // Newest first by createdAt; plans with an equal createdAt come back in no fixed order.
    final String _sql = "SELECT * FROM plan ORDER BY createdAt DESC";
    // A pooled query object sized for zero arguments; release in the finally block returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is used as returned, without being copied, and the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
      final int _cursorIndexOfRepeatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatValue");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfNoEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "noEndDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfRemindEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "remindEnabled");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
      final int _cursorIndexOfFocusMode = CursorUtil.getColumnIndexOrThrow(_cursor, "focusMode");
      final int _cursorIndexOfFocusDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "focusDuration");
      final int _cursorIndexOfDailyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyCount");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<Plan> _result = new ArrayList<Plan>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once and does nothing
      // for an empty cursor.
      while (_cursor.moveToNext()) {
        final Plan _item;
        _item = new Plan();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        // Text columns are tested with isNull, so a stored NULL becomes a null field.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _item.icon = null;
        } else {
          _item.icon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.repeatType = _cursor.getInt(_cursorIndexOfRepeatType);
        if (_cursor.isNull(_cursorIndexOfRepeatValue)) {
          _item.repeatValue = null;
        } else {
          _item.repeatValue = _cursor.getString(_cursorIndexOfRepeatValue);
        }
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _item.startDate = null;
        } else {
          _item.startDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNoEndDate);
        // Any nonzero value reads as true, so a row holding 2 also counts as true.
        _item.noEndDate = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _item.endDate = null;
        } else {
          _item.endDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRemindEnabled);
        _item.remindEnabled = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfRemindTime)) {
          _item.remindTime = null;
        } else {
          _item.remindTime = _cursor.getString(_cursorIndexOfRemindTime);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFocusMode);
        _item.focusMode = _tmp_2 != 0;
        _item.focusDuration = _cursor.getInt(_cursorIndexOfFocusDuration);
        _item.dailyCount = _cursor.getInt(_cursorIndexOfDailyCount);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.isDefault = _tmp_3 != 0;
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.add(_item);
      }
      // The list is built fresh on each call. Changing it or its plans does not touch the table
      // until updatePlan or insertPlan writes them back.
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Plan getPlanById(final long id) {
    // Only the first row is read, and null comes back when no plan has this id.
    final String _sql = "SELECT * FROM plan WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name lookups and field mapping as getAllPlans. A new Plan column has to be added to
      // all three plan readers and both plan binders.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
      final int _cursorIndexOfRepeatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatValue");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfNoEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "noEndDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfRemindEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "remindEnabled");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
      final int _cursorIndexOfFocusMode = CursorUtil.getColumnIndexOrThrow(_cursor, "focusMode");
      final int _cursorIndexOfFocusDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "focusDuration");
      final int _cursorIndexOfDailyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyCount");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final Plan _result;
      if (_cursor.moveToFirst()) {
        _result = new Plan();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _result.icon = null;
        } else {
          _result.icon = _cursor.getString(_cursorIndexOfIcon);
        }
        _result.repeatType = _cursor.getInt(_cursorIndexOfRepeatType);
        if (_cursor.isNull(_cursorIndexOfRepeatValue)) {
          _result.repeatValue = null;
        } else {
          _result.repeatValue = _cursor.getString(_cursorIndexOfRepeatValue);
        }
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _result.startDate = null;
        } else {
          _result.startDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNoEndDate);
        _result.noEndDate = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _result.endDate = null;
        } else {
          _result.endDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRemindEnabled);
        _result.remindEnabled = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfRemindTime)) {
          _result.remindTime = null;
        } else {
          _result.remindTime = _cursor.getString(_cursorIndexOfRemindTime);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFocusMode);
        _result.focusMode = _tmp_2 != 0;
        _result.focusDuration = _cursor.getInt(_cursorIndexOfFocusDuration);
        _result.dailyCount = _cursor.getInt(_cursorIndexOfDailyCount);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefault);
        _result.isDefault = _tmp_3 != 0;
        _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Plan getDefaultPlan() {
    // There is no ORDER BY, so when several plans have isDefault set, which one is returned is not
    // defined. When none has it, the result is null.
    final String _sql = "SELECT * FROM plan WHERE isDefault = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
      final int _cursorIndexOfRepeatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatValue");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfNoEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "noEndDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfRemindEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "remindEnabled");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
      final int _cursorIndexOfFocusMode = CursorUtil.getColumnIndexOrThrow(_cursor, "focusMode");
      final int _cursorIndexOfFocusDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "focusDuration");
      final int _cursorIndexOfDailyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyCount");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final Plan _result;
      if (_cursor.moveToFirst()) {
        _result = new Plan();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _result.icon = null;
        } else {
          _result.icon = _cursor.getString(_cursorIndexOfIcon);
        }
        _result.repeatType = _cursor.getInt(_cursorIndexOfRepeatType);
        if (_cursor.isNull(_cursorIndexOfRepeatValue)) {
          _result.repeatValue = null;
        } else {
          _result.repeatValue = _cursor.getString(_cursorIndexOfRepeatValue);
        }
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _result.startDate = null;
        } else {
          _result.startDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNoEndDate);
        _result.noEndDate = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _result.endDate = null;
        } else {
          _result.endDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRemindEnabled);
        _result.remindEnabled = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfRemindTime)) {
          _result.remindTime = null;
        } else {
          _result.remindTime = _cursor.getString(_cursorIndexOfRemindTime);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFocusMode);
        _result.focusMode = _tmp_2 != 0;
        _result.focusDuration = _cursor.getInt(_cursorIndexOfFocusDuration);
        _result.dailyCount = _cursor.getInt(_cursorIndexOfDailyCount);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefault);
        _result.isDefault = _tmp_3 != 0;
        _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PlanRecord getRecordByPlanAndDate(final long planId, final String date) {
    // An exact match on both planId and the date text. Only the first matching row is mapped, and
    // any others are ignored.
    final String _sql = "SELECT * FROM plan_record WHERE planId = ? AND date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    _argIndex = 2;
    // A null date binds NULL, and date = NULL is never true in SQL, so the result is null even for
    // rows whose date is NULL.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The record mapping is the same in all six record readers: date and note may be null, while
      // the counts and times are primitives read directly.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfFocusSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "focusSeconds");
      final int _cursorIndexOfCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final PlanRecord _result;
      if (_cursor.moveToFirst()) {
        _result = new PlanRecord();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.planId = _cursor.getLong(_cursorIndexOfPlanId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _result.date = null;
        } else {
          _result.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _result.note = null;
        } else {
          _result.note = _cursor.getString(_cursorIndexOfNote);
        }
        _result.focusSeconds = _cursor.getInt(_cursorIndexOfFocusSeconds);
        _result.completedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
        _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanRecord> getRecordsByPlan(final long planId) {
    // Dates are compared as text, so DESC gives newest first only when every date has the same
    // zero-padded layout; as text, "10" sorts before "9".
    final String _sql = "SELECT * FROM plan_record WHERE planId = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfFocusSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "focusSeconds");
      final int _cursorIndexOfCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<PlanRecord> _result = new ArrayList<PlanRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlanRecord _item;
        _item = new PlanRecord();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.note = null;
        } else {
          _item.note = _cursor.getString(_cursorIndexOfNote);
        }
        _item.focusSeconds = _cursor.getInt(_cursorIndexOfFocusSeconds);
        _item.completedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanRecord> getRecordsByPlanAndDateRange(final long planId, final String startDate,
      final String endDate) {
    // Both bounds are inclusive and compared as text, and results come oldest first. Example:
    // bounds for the first and seventh day of a month, in yyyy-MM-dd form, return that plan's
    // records of those seven days. A start later than the end returns nothing.
    final String _sql = "SELECT * FROM plan_record WHERE planId = ? AND date >= ? AND date <= ? ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    _argIndex = 2;
    // A null bound binds NULL, and no comparison with NULL is true, so the list comes back empty.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfFocusSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "focusSeconds");
      final int _cursorIndexOfCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<PlanRecord> _result = new ArrayList<PlanRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlanRecord _item;
        _item = new PlanRecord();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.note = null;
        } else {
          _item.note = _cursor.getString(_cursorIndexOfNote);
        }
        _item.focusSeconds = _cursor.getInt(_cursorIndexOfFocusSeconds);
        _item.completedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanRecord> getAllRecords() {
    // Records of all plans, newest date first; rows that share a date come back in no fixed order.
    final String _sql = "SELECT * FROM plan_record ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfFocusSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "focusSeconds");
      final int _cursorIndexOfCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<PlanRecord> _result = new ArrayList<PlanRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlanRecord _item;
        _item = new PlanRecord();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.note = null;
        } else {
          _item.note = _cursor.getString(_cursorIndexOfNote);
        }
        _item.focusSeconds = _cursor.getInt(_cursorIndexOfFocusSeconds);
        _item.completedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanRecord> getRecordsByDate(final String date) {
    // One day across all plans, ordered by planId, so the records follow the plans' id order.
    final String _sql = "SELECT * FROM plan_record WHERE date = ? ORDER BY planId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfFocusSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "focusSeconds");
      final int _cursorIndexOfCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<PlanRecord> _result = new ArrayList<PlanRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlanRecord _item;
        _item = new PlanRecord();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.note = null;
        } else {
          _item.note = _cursor.getString(_cursorIndexOfNote);
        }
        _item.focusSeconds = _cursor.getInt(_cursorIndexOfFocusSeconds);
        _item.completedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanRecord> getRecordsByPlanPaged(final long planId, final int limit,
      final int offset) {
    // AND binds tighter than OR, so a row matches when its note is neither NULL nor empty, or when
    // completedCount is above 0; rows with neither are skipped. Results are newest createdAt
    // first.
    final String _sql = "SELECT * FROM plan_record WHERE planId = ? AND (note IS NOT NULL AND note != '' OR completedCount > 0) ORDER BY createdAt DESC LIMIT ? OFFSET ?";
    // LIMIT and OFFSET are bound like any other value, so paging needs no string building.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    _argIndex = 2;
    // Example: a limit of 20 with an offset of 40 returns the third page, rows 41 to 60 of the
    // filtered list. SQLite treats a negative limit as no limit.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    // offset counts filtered rows to skip, so pages stay consistent only while no newer matching
    // rows are added between page loads.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfFocusSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "focusSeconds");
      final int _cursorIndexOfCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<PlanRecord> _result = new ArrayList<PlanRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlanRecord _item;
        _item = new PlanRecord();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.note = null;
        } else {
          _item.note = _cursor.getString(_cursorIndexOfNote);
        }
        _item.focusSeconds = _cursor.getInt(_cursorIndexOfFocusSeconds);
        _item.completedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanRecord> getRecentRecordsByPlan(final long planId, final int limit) {
    // Same filter and order as getRecordsByPlanPaged without an offset, so it returns the first
    // page of that list.
    final String _sql = "SELECT * FROM plan_record WHERE planId = ? AND (note IS NOT NULL AND note != '' OR completedCount > 0) ORDER BY createdAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    _argIndex = 2;
    // A limit of 0 returns an empty list.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfFocusSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "focusSeconds");
      final int _cursorIndexOfCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<PlanRecord> _result = new ArrayList<PlanRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlanRecord _item;
        _item = new PlanRecord();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.note = null;
        } else {
          _item.note = _cursor.getString(_cursorIndexOfNote);
        }
        _item.focusSeconds = _cursor.getInt(_cursorIndexOfFocusSeconds);
        _item.completedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanRecord> getCompletedRecords(final long planId, final int dailyCount) {
    // A record counts as done once completedCount reaches dailyCount. Example: with dailyCount 3,
    // records with 3 or 5 match and a record with 2 does not. A dailyCount of 0 or less matches
    // every record of the plan.
    final String _sql = "SELECT * FROM plan_record WHERE planId = ? AND completedCount >= ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dailyCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfFocusSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "focusSeconds");
      final int _cursorIndexOfCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<PlanRecord> _result = new ArrayList<PlanRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlanRecord _item;
        _item = new PlanRecord();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.note = null;
        } else {
          _item.note = _cursor.getString(_cursorIndexOfNote);
        }
        _item.focusSeconds = _cursor.getInt(_cursorIndexOfFocusSeconds);
        _item.completedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCompletedDayCount(final long planId, final int dailyCount) {
    // COUNT(*) counts matching rows, so it equals a number of days only while a plan has at most
    // one record per date. It uses the same threshold as getCompletedRecords, so the two always
    // agree.
    final String _sql = "SELECT COUNT(*) FROM plan_record WHERE planId = ? AND completedCount >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dailyCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY always gives one row, so the 0 branch is only a fallback.
      if (_cursor.moveToFirst()) {
        // Read by position, because the count column has no entity name to look up.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanFocusRecord> getFocusRecordsByPlanAndDate(final long planId, final String date) {
    // There is no ORDER BY, so the sessions of that day come back in no fixed order; a null date
    // returns an empty list.
    final String _sql = "SELECT * FROM plan_focus_record WHERE planId = ? AND date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFocusSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "focusSeconds");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      // The focus mapping is the same in all three focus readers: date and content may be null.
      final List<PlanFocusRecord> _result = new ArrayList<PlanFocusRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlanFocusRecord _item;
        _item = new PlanFocusRecord();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _item.focusSeconds = _cursor.getInt(_cursorIndexOfFocusSeconds);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getFocusSecondsByPlanAndDate(final long planId, final String date) {
    // Example: sessions of 600, 900 and 300 seconds on that day sum to 1800. When no row matches,
    // SUM yields NULL rather than 0, and that value is read with getInt.
    final String _sql = "SELECT SUM(focusSeconds) FROM plan_focus_record WHERE planId = ? AND date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Read by position from the single SUM column; an int holds sums up to about 68 years of
        // seconds.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanFocusRecord> getFocusRecordsByPlan(final long planId) {
    // All sessions of one plan, newest date first; sessions on the same date come back in no fixed
    // order.
    final String _sql = "SELECT * FROM plan_focus_record WHERE planId = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFocusSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "focusSeconds");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<PlanFocusRecord> _result = new ArrayList<PlanFocusRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlanFocusRecord _item;
        _item = new PlanFocusRecord();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _item.focusSeconds = _cursor.getInt(_cursorIndexOfFocusSeconds);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanFocusRecord> getAllFocusRecords() {
    // Sessions of every plan, newest date first.
    final String _sql = "SELECT * FROM plan_focus_record ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFocusSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "focusSeconds");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<PlanFocusRecord> _result = new ArrayList<PlanFocusRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlanFocusRecord _item;
        _item = new PlanFocusRecord();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _item.focusSeconds = _cursor.getInt(_cursorIndexOfFocusSeconds);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanReminder> getRemindersByPlan(final long planId) {
    // There is no ORDER BY, so the plan's reminders come back in no fixed order; an unknown planId
    // gives an empty list.
    final String _sql = "SELECT * FROM plan_reminder WHERE planId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final List<PlanReminder> _result = new ArrayList<PlanReminder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlanReminder _item;
        _item = new PlanReminder();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _item.enabled = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PlanReminder getReminderById(final long id) {
    // One reminder by id, or null when none has it.
    final String _sql = "SELECT * FROM plan_reminder WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final PlanReminder _result;
      if (_cursor.moveToFirst()) {
        _result = new PlanReminder();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.planId = _cursor.getLong(_cursorIndexOfPlanId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _result.enabled = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanReminder> getAllEnabledReminders() {
    // Matches the 1 that the adapters bind for true. A stored value other than 0 or 1 would not be
    // selected here, although the mapping below would read it as enabled.
    final String _sql = "SELECT * FROM plan_reminder WHERE enabled = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final List<PlanReminder> _result = new ArrayList<PlanReminder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlanReminder _item;
        _item = new PlanReminder();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _item.enabled = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlanReminder> getAllReminders() {
    // Every reminder, enabled or not, in no fixed order.
    final String _sql = "SELECT * FROM plan_reminder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final List<PlanReminder> _result = new ArrayList<PlanReminder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlanReminder _item;
        _item = new PlanReminder();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _item.enabled = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  /**
   * This DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    // An immutable empty list, so callers cannot add to it.
    return Collections.emptyList();
  }
}
