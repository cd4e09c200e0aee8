/*
 * Carries out WheelDao against a RoomDatabase. The constructor builds one insert, delete or update
 * adapter per entity action, plus a shared delete statement, and every later call reuses them.
 * Each write runs inside its own transaction, which is committed only if setTransactionSuccessful
 * was reached. Each read binds its arguments to a pooled query, walks the cursor and copies the
 * columns field by field into new entity objects, and the finally block closes the cursor and
 * releases the query.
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

import com.weltario.getup.entity.wheel.WheelHistory;
import com.weltario.getup.entity.wheel.WheelTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WheelDao_Impl implements WheelDao {
  /**
   * Every adapter and statement below is tied to this database, and each method opens its
   * transactions on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WheelTemplate> __insertionAdapterOfWheelTemplate;

  private final EntityInsertionAdapter<WheelHistory> __insertionAdapterOfWheelHistory;

  private final EntityDeletionOrUpdateAdapter<WheelTemplate> __deletionAdapterOfWheelTemplate;

  private final EntityDeletionOrUpdateAdapter<WheelTemplate> __updateAdapterOfWheelTemplate;

  /**
   * A single compiled DELETE that is acquired and released around each call so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHistory;

  public WheelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWheelTemplate = new EntityInsertionAdapter<WheelTemplate>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid. A new template with
        // id 0 gets the next id, while one with id 5 replaces row 5 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `wheel_template` (`id`,`name`,`question`,`optionsJson`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WheelTemplate value) {
        stmt.bindLong(1, value.id);
        // Null strings must be bound with bindNull, because bindString takes only a non-null
        // value.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.question == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.question);
        }
        if (value.optionsJson == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.optionsJson);
        }
      }
    };
    this.__insertionAdapterOfWheelHistory = new EntityInsertionAdapter<WheelHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `wheel_history` (`id`,`question`,`result`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WheelHistory value) {
        // Same id rule as templates: an id of 0 becomes NULL and gets a new rowid.
        stmt.bindLong(1, value.id);
        if (value.question == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.question);
        }
        if (value.result == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.result);
        }
        // timestamp is a primitive long, so it needs no null check.
        stmt.bindLong(4, value.timestamp);
      }
    };
    this.__deletionAdapterOfWheelTemplate = new EntityDeletionOrUpdateAdapter<WheelTemplate>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so any other field values of the passed template are
        // ignored.
        return "DELETE FROM `wheel_template` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WheelTemplate value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfWheelTemplate = new EntityDeletionOrUpdateAdapter<WheelTemplate>(__db) {
      @Override
      public String createQuery() {
        // The id is set to itself and also used in WHERE. OR ABORT cancels the statement if a
        // constraint is broken.
        return "UPDATE OR ABORT `wheel_template` SET `id` = ?,`name` = ?,`question` = ?,`optionsJson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WheelTemplate value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.question == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.question);
        }
        if (value.optionsJson == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.optionsJson);
        }
        // The fifth parameter binds the id again for the WHERE clause, and it must match the
        // first.
        stmt.bindLong(5, value.id);
      }
    };
    this.__preparedStmtOfDeleteAllHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wheel_history";
        return _query;
      }
    };
  }

  @Override
  public long insertTemplate(final WheelTemplate template) {
    // Room's check that this blocking call is not made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row.
      final long _result = __insertionAdapterOfWheelTemplate.insertAndReturnId(template);
      // Marks success before returning. If the insert throws, endTransaction in finally runs
      // without it and the work is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertHistory(final WheelHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWheelHistory.insertAndReturnId(history);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTemplate(final WheelTemplate template) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, and that count is ignored here.
      __deletionAdapterOfWheelTemplate.handle(template);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTemplate(final WheelTemplate template) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWheelTemplate.handle(template);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllHistory() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it goes back to the shared slot even when
    // the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHistory.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllHistory.release(_stmt);
    }
  }

  @Override
  public List<WheelTemplate> getAllTemplates() {
    final String _sql = "SELECT * FROM wheel_template ORDER BY id ASC";
    // Takes a pooled query object with zero bind arguments, and release in finally returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop, and a missing column throws at once
      // rather than yielding wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfOptionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "optionsJson");
      // The list is sized to the row count so it does not grow while rows are added.
      final List<WheelTemplate> _result = new ArrayList<WheelTemplate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WheelTemplate _item;
        _item = new WheelTemplate();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        // Checking isNull first keeps NULL columns as Java null.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _item.question = null;
        } else {
          _item.question = _cursor.getString(_cursorIndexOfQuestion);
        }
        if (_cursor.isNull(_cursorIndexOfOptionsJson)) {
          _item.optionsJson = null;
        } else {
          _item.optionsJson = _cursor.getString(_cursorIndexOfOptionsJson);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WheelTemplate getTemplateById(final long id) {
    final String _sql = "SELECT * FROM wheel_template WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound to the single ? in the query, whose position is 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfOptionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "optionsJson");
      final WheelTemplate _result;
      // Only the first row is mapped, and null is returned when nothing matches the id.
      if (_cursor.moveToFirst()) {
        _result = new WheelTemplate();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _result.question = null;
        } else {
          _result.question = _cursor.getString(_cursorIndexOfQuestion);
        }
        if (_cursor.isNull(_cursorIndexOfOptionsJson)) {
          _result.optionsJson = null;
        } else {
          _result.optionsJson = _cursor.getString(_cursorIndexOfOptionsJson);
        }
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
  public List<WheelHistory> getAllHistory() {
    final String _sql = "SELECT * FROM wheel_history ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Rows already come in descending timestamp order from SQL, and the list keeps that order.
      final List<WheelHistory> _result = new ArrayList<WheelHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WheelHistory _item;
        _item = new WheelHistory();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _item.question = null;
        } else {
          _item.question = _cursor.getString(_cursorIndexOfQuestion);
        }
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _item.result = null;
        } else {
          _item.result = _cursor.getString(_cursorIndexOfResult);
        }
        // The timestamp is read with getLong and no null check, mirroring how it is bound on
        // insert.
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * These entities need no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
