/*
 * Defines the SQLite schema behind the wheel and plan features and plugs it into Room's open
 * lifecycle. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop,
 * validate and open the six tables. onOpen stores the live database and starts the invalidation
 * tracker, which watches the same tables that clearAllTables empties. Any table added to the
 * schema must therefore be added to createAllTables, dropAllTables, onValidateSchema, the tracker
 * list and clearAllTables together. DAOs are built lazily, once per database instance, and all
 * share this instance.
 */
package com.weltario.getup.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of WheelDatabase (schema version 4): creates and validates the six entity
 * tables and hands out the DAOs. The identity hash is the one Room 2.6.1 computes for these
 * entities, so it must change whenever an entity changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WheelDatabase_Impl extends WheelDatabase {
  // Cached DAO. It is volatile so that the unsynchronized fast-path read in wheelDao sees a fully
  // constructed object published by another thread.
  private volatile WheelDao _wheelDao;

  // Cached DAO, published through the same double-checked pattern as _wheelDao.
  private volatile PlanDao _planDao;

  // Builds the platform open helper. Room's create, upgrade and open events reach the delegate
  // below through the RoomOpenHelper callback, which is passed to the factory that the database
  // configuration supplies.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 4 passed to the Delegate is the schema version. RoomOpenHelper compares the two hash
    // strings passed after the delegate with the identity_hash stored in room_master_table before
    // it trusts an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Each table has an AUTOINCREMENT id, so SQLite never reuses a row id, even after that row
        // is deleted. TEXT columns are nullable and must stay in step with the notNull flags in
        // onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wheel_template` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `question` TEXT, `optionsJson` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `wheel_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT, `result` TEXT, `timestamp` INTEGER NOT NULL)");
        // Every column here must match the plan TableInfo in onValidateSchema by name, type and
        // nullability. If they differ, a newly created database fails its own validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `plan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `icon` TEXT, `repeatType` INTEGER NOT NULL, `repeatValue` TEXT, `startDate` TEXT, `noEndDate` INTEGER NOT NULL, `endDate` TEXT, `remindEnabled` INTEGER NOT NULL, `remindTime` TEXT, `focusMode` INTEGER NOT NULL, `focusDuration` INTEGER NOT NULL, `dailyCount` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // planId is a plain INTEGER with no FOREIGN KEY clause. Deleting a plan therefore leaves
        // its plan_record, plan_focus_record and plan_reminder rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `plan_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `planId` INTEGER NOT NULL, `date` TEXT, `note` TEXT, `focusSeconds` INTEGER NOT NULL, `completedCount` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `plan_focus_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `planId` INTEGER NOT NULL, `date` TEXT, `content` TEXT, `focusSeconds` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `plan_reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `planId` INTEGER NOT NULL, `enabled` INTEGER NOT NULL)");
        // Bookkeeping table that Room reads on every open to detect a schema that differs from the
        // one this class expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id together with INSERT OR REPLACE keeps exactly one row, which is overwritten
        // on each create. The hash written here must equal the first hash passed to
        // RoomOpenHelper, or the next open rejects the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30ca2f35b64b018ea0bd2e3d5c9fa3b8')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // No table declares a foreign key, so the drop order does not matter.
        db.execSQL("DROP TABLE IF EXISTS `wheel_template`");
        db.execSQL("DROP TABLE IF EXISTS `wheel_history`");
        db.execSQL("DROP TABLE IF EXISTS `plan`");
        db.execSQL("DROP TABLE IF EXISTS `plan_record`");
        db.execSQL("DROP TABLE IF EXISTS `plan_focus_record`");
        db.execSQL("DROP TABLE IF EXISTS `plan_reminder`");
        // Reads mCallbacks into a local once, so the null check and the loop use the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Lets user callbacks react after every table has been dropped. Room then rebuilds the
            // tables through createAllTables.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs user onCreate callbacks, after createAllTables has already built the schema.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is recorded before the tracker is initialised and before user callbacks
        // run. Those callbacks then see this database as open and can use it.
        mDatabase = db;
        // Prepares change tracking on this connection before any onOpen callback can write. Writes
        // made by a callback therefore still notify observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before migrations alter tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: nothing has to be restored after a migration.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Compares each table on disk with the schema the entities expect, in a fixed order. It
      // returns at the first mismatch, so later tables go unchecked until the earlier one is
      // fixed.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsWheelTemplate = new HashMap<String, TableInfo.Column>(4);
        // The Column arguments are name, SQL type, notNull, primary-key position (1 for id, 0 for
        // columns outside the key) and default value (none).
        _columnsWheelTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWheelTemplate.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWheelTemplate.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWheelTemplate.put("optionsJson", new TableInfo.Column("optionsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWheelTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWheelTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWheelTemplate = new TableInfo("wheel_template", _columnsWheelTemplate, _foreignKeysWheelTemplate, _indicesWheelTemplate);
        // TableInfo.read builds its result from what SQLite reports for the table. A missing table
        // yields no columns, so the equality check below fails instead of throwing.
        final TableInfo _existingWheelTemplate = TableInfo.read(db, "wheel_template");
        if (!_infoWheelTemplate.equals(_existingWheelTemplate)) {
          // The message names the table and its entity class, then prints the expected and found
          // definitions. RoomOpenHelper raises it as a migration error, so a maintainer can see
          // which column differs.
          return new RoomOpenHelper.ValidationResult(false, "wheel_template(com.weltario.getup.entity.wheel.WheelTemplate).\n"
                  + " Expected:\n" + _infoWheelTemplate + "\n"
                  + " Found:\n" + _existingWheelTemplate);
        }
        final HashMap<String, TableInfo.Column> _columnsWheelHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsWheelHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWheelHistory.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWheelHistory.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWheelHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWheelHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWheelHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWheelHistory = new TableInfo("wheel_history", _columnsWheelHistory, _foreignKeysWheelHistory, _indicesWheelHistory);
        final TableInfo _existingWheelHistory = TableInfo.read(db, "wheel_history");
        if (!_infoWheelHistory.equals(_existingWheelHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "wheel_history(com.weltario.getup.entity.wheel.WheelHistory).\n"
                  + " Expected:\n" + _infoWheelHistory + "\n"
                  + " Found:\n" + _existingWheelHistory);
        }
        // For example, if an existing file's plan table lacked dailyCount, read would return 15
        // columns against these 16. equals would then be false, and the open would fail with the
        // Plan entity named in the message.
        final HashMap<String, TableInfo.Column> _columnsPlan = new HashMap<String, TableInfo.Column>(16);
        _columnsPlan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("repeatType", new TableInfo.Column("repeatType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("repeatValue", new TableInfo.Column("repeatValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("noEndDate", new TableInfo.Column("noEndDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("remindEnabled", new TableInfo.Column("remindEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("remindTime", new TableInfo.Column("remindTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("focusMode", new TableInfo.Column("focusMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("focusDuration", new TableInfo.Column("focusDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("dailyCount", new TableInfo.Column("dailyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlan.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlan = new TableInfo("plan", _columnsPlan, _foreignKeysPlan, _indicesPlan);
        final TableInfo _existingPlan = TableInfo.read(db, "plan");
        if (!_infoPlan.equals(_existingPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "plan(com.weltario.getup.entity.plan.Plan).\n"
                  + " Expected:\n" + _infoPlan + "\n"
                  + " Found:\n" + _existingPlan);
        }
        final HashMap<String, TableInfo.Column> _columnsPlanRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsPlanRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanRecord.put("planId", new TableInfo.Column("planId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanRecord.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanRecord.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanRecord.put("focusSeconds", new TableInfo.Column("focusSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanRecord.put("completedCount", new TableInfo.Column("completedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanRecord.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanRecord = new TableInfo("plan_record", _columnsPlanRecord, _foreignKeysPlanRecord, _indicesPlanRecord);
        final TableInfo _existingPlanRecord = TableInfo.read(db, "plan_record");
        if (!_infoPlanRecord.equals(_existingPlanRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "plan_record(com.weltario.getup.entity.plan.PlanRecord).\n"
                  + " Expected:\n" + _infoPlanRecord + "\n"
                  + " Found:\n" + _existingPlanRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsPlanFocusRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsPlanFocusRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanFocusRecord.put("planId", new TableInfo.Column("planId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanFocusRecord.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanFocusRecord.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanFocusRecord.put("focusSeconds", new TableInfo.Column("focusSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanFocusRecord.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanFocusRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanFocusRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanFocusRecord = new TableInfo("plan_focus_record", _columnsPlanFocusRecord, _foreignKeysPlanFocusRecord, _indicesPlanFocusRecord);
        final TableInfo _existingPlanFocusRecord = TableInfo.read(db, "plan_focus_record");
        if (!_infoPlanFocusRecord.equals(_existingPlanFocusRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "plan_focus_record(com.weltario.getup.entity.plan.PlanFocusRecord).\n"
                  + " Expected:\n" + _infoPlanFocusRecord + "\n"
                  + " Found:\n" + _existingPlanFocusRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsPlanReminder = new HashMap<String, TableInfo.Column>(3);
        _columnsPlanReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanReminder.put("planId", new TableInfo.Column("planId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanReminder.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanReminder = new TableInfo("plan_reminder", _columnsPlanReminder, _foreignKeysPlanReminder, _indicesPlanReminder);
        final TableInfo _existingPlanReminder = TableInfo.read(db, "plan_reminder");
        if (!_infoPlanReminder.equals(_existingPlanReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "plan_reminder(com.weltario.getup.entity.plan.PlanReminder).\n"
                  + " Expected:\n" + _infoPlanReminder + "\n"
                  + " Found:\n" + _existingPlanReminder);
        }
        // Reached only when all six tables match. A null message signals success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "30ca2f35b64b018ea0bd2e3d5c9fa3b8", "70527abb6820fa20539b630a2ca747a8");
    // Passes the configured file name and the callback above to the SQLite layer. The same
    // callback object receives all lifecycle events for this file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the database configuration, so tests or callers can replace the
    // SQLite implementation without changing this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables listed here raise change notifications. Observers of a table left out of this
    // list would never be told it changed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "wheel_template","wheel_history","plan","plan_record","plan_focus_record","plan_reminder");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and the VACUUM below can take
    // noticeable time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes run in one transaction, so the clear is all or nothing.
      super.beginTransaction();
      // DELETE removes rows but does not reset AUTOINCREMENT counters. If wheel_template last
      // handed out id 7, the next insert after a clear still gets 8.
      _db.execSQL("DELETE FROM `wheel_template`");
      _db.execSQL("DELETE FROM `wheel_history`");
      _db.execSQL("DELETE FROM `plan`");
      _db.execSQL("DELETE FROM `plan_record`");
      _db.execSQL("DELETE FROM `plan_focus_record`");
      _db.execSQL("DELETE FROM `plan_reminder`");
      super.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached because a delete threw, ending the transaction
      // rolls back every delete.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deleted pages reach the main file before VACUUM. The
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller still holds an outer
      // transaction, the space is not reclaimed, but the rows are still gone.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs. Room uses this
    // map to check the converters supplied in the configuration.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WheelDao.class, WheelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanDao.class, PlanDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, so a new empty set is returned on each call.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared. Moving from an older version relies on migrations
    // supplied through the configuration, or on destructive fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WheelDao wheelDao() {
    // Fast path without a lock. It is correct because _wheelDao is volatile and is never reset
    // once set.
    if (_wheelDao != null) {
      return _wheelDao;
    } else {
      synchronized(this) {
        if(_wheelDao == null) {
          // The second null check inside the lock ensures that two threads racing past the fast
          // path create only one WheelDao_Impl.
          _wheelDao = new WheelDao_Impl(this);
        }
        return _wheelDao;
      }
    }
  }

  @Override
  public PlanDao planDao() {
    // Same double-checked lazy creation as wheelDao, guarded by the same lock on this database
    // instance.
    if (_planDao != null) {
      return _planDao;
    } else {
      synchronized(this) {
        if(_planDao == null) {
          _planDao = new PlanDao_Impl(this);
        }
        return _planDao;
      }
    }
  }
}
