/*
 * Implements the stat_info data-access contract on a RoomDatabase, turning StatInfo objects into
 * bound SQL statements and cursor rows back into StatInfo objects. Writes go through one of three
 * statement adapters built once in the constructor. Each write call is wrapped in its own
 * transaction, so a failure rolls back everything that call wrote. Reads acquire a pooled query,
 * bind the date and event id, walk the cursor by column name and rebuild each entity field by
 * field. Dates are stored as yyyy-MM-dd text, and the stat method as its enum constant name.
 */
package stat.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.hm.common.report.db.entity.StatInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import converter.StatConverters;

public final class StatInfoDaoImpl implements StatInfoDao {
    /**
     * Shared by every bind and read below; writes format dates inline, but reads hand the stored
     * date text to its stringToDate.
     */
    public final StatConverters converter = new StatConverters();
    /**
     * Target of all transactions and queries; the three adapters are tied to this same database.
     */
    public final RoomDatabase database;
    public final StatInfoDeleteAdapter deleteAdapter;
    /**
     * Used only by insert; its INSERT OR ABORT makes a conflicting row fail the statement instead
     * of overwriting.
     */
    public final EntityInsertionAdapter<StatInfo> insertAdapter;
    /**
     * Used only by insertAll; INSERT OR REPLACE lets a conflicting row replace the stored one,
     * matching the REPLACE strategy the interface declares.
     */
    public final EntityInsertionAdapter<StatInfo> replaceAdapter;

    /**
     * Builds all three adapters once against the given database; each takes its SQL from
     * createQuery and reuses the compiled statement across calls.
     */
    public StatInfoDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<StatInfo>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, StatInfo value) {
                // Parameters 1 to 8 follow the column order in createQuery; a null id is bound as
                // SQL NULL rather than skipped, so the column list stays fixed.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id.longValue());
                }
                StatConverters statConverters = StatInfoDaoImpl.this.converter;
                Date date = value.date;
                Objects.requireNonNull(statConverters);
                // Produces zero-padded year-month-day text in the default time zone, which is the
                // exact string the date = ? and date <> ? queries compare against; a null date
                // makes format throw and aborts the write.
                String dateText = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
                if (dateText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, dateText);
                }
                if (value.serviceTag == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.serviceTag);
                }
                if (value.eventId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.eventId);
                }
                if (value.dimension == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.dimension);
                }
                if (value.statObj == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.statObj);
                }
                StatConverters statConverters2 = StatInfoDaoImpl.this.converter;
                StatInfo.StatMethod statMethod = value.statMethod;
                Objects.requireNonNull(statConverters2);
                // The method is stored by its enum constant name and read back with valueOf, so
                // renaming a constant leaves stored rows unreadable; a null statMethod throws
                // NullPointerException on this call.
                String methodName = statMethod.name();
                if (methodName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, methodName);
                }
                // statValue is boxed, so a missing value is stored as NULL rather than zero.
                if (value.statValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.statValue.longValue());
                }
            }

            @Override  // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The column order here fixes the bind indexes used above; changing one requires
                // changing the other.
                return "INSERT OR ABORT INTO `stat_info` (`id`,`date`,`serviceTag`,`eventId`,`dimension`,`statObj`,`statMethod`,`statValue`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.replaceAdapter = new EntityInsertionAdapter<StatInfo>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, StatInfo value) {
                // Binds exactly as the insert adapter does, so both statements write identical
                // column text; only the conflict clause in createQuery differs.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id.longValue());
                }
                StatConverters statConverters = StatInfoDaoImpl.this.converter;
                Date date = value.date;
                Objects.requireNonNull(statConverters);
                String dateText = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
                if (dateText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, dateText);
                }
                if (value.serviceTag == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.serviceTag);
                }
                if (value.eventId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.eventId);
                }
                if (value.dimension == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.dimension);
                }
                if (value.statObj == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.statObj);
                }
                StatConverters statConverters2 = StatInfoDaoImpl.this.converter;
                StatInfo.StatMethod statMethod = value.statMethod;
                Objects.requireNonNull(statConverters2);
                String methodName = statMethod.name();
                if (methodName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, methodName);
                }
                if (value.statValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.statValue.longValue());
                }
            }

            @Override  // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // REPLACE resolves a uniqueness conflict by deleting the old row before inserting
                // this one.
                return "INSERT OR REPLACE INTO `stat_info` (`id`,`date`,`serviceTag`,`eventId`,`dimension`,`statObj`,`statMethod`,`statValue`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // Deletes bind only the id, so entities passed to delete need their id set.
        this.deleteAdapter = new StatInfoDeleteAdapter(__db);
    }

    @Override // stat.db.StatInfoDao
    public void insert(StatInfo data) throws Exception {
        // Room's guard against running this blocking call while a suspending transaction is in
        // progress.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the row back; the exception still reaches the caller.
            this.insertAdapter.insert(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // stat.db.StatInfoDao
    public void insertAll(List<StatInfo> dataList) throws Exception {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is written in one transaction: if any row fails, none of the earlier
            // rows from this call are kept. An empty list commits with nothing written.
            this.replaceAdapter.insert(dataList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // stat.db.StatInfoDao
    public void delete(List<StatInfo> dataList) throws Exception {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple runs the DELETE once per entity, and the affected-row count it
            // returns is not used here. An entity with a null id binds id = NULL, which matches no
            // row, so it is passed over without error.
            this.deleteAdapter.handleMultiple(dataList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // stat.db.StatInfoDao
    public List<StatInfo> getHistoryDataByEventId(String today, String eventId) throws Exception {
        // Acquires a pooled statement with two parameter slots; it must be released in the finally
        // block so the pool can reuse it.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stat_info WHERE date <> ? AND eventId = ?", 2);
        // A null day binds NULL, and date <> NULL is never true in SQL, so the result is then
        // empty; rows whose stored date is NULL are never returned either.
        if (today == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, today);
        }
        if (eventId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, eventId);
        }
        this.database.assertNotSuspendingTransaction();
        // false asks for the cursor as returned rather than a copied one, and null means no
        // cancellation signal.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are looked up by name, so the order of SELECT * does not matter; a missing
            // column throws IllegalArgumentException before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfServiceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTag");
            int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            int _cursorIndexOfDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "dimension");
            int _cursorIndexOfStatObj = CursorUtil.getColumnIndexOrThrow(_cursor, "statObj");
            int _cursorIndexOfStatMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "statMethod");
            int _cursorIndexOfStatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statValue");
            // Sized to the row count; no matching rows yields an empty list, never null.
            List<StatInfo> _result = new ArrayList<>(_cursor.getCount());
            // Each row is converted fully before the cursor moves on; a throw part-way discards
            // the rows built so far.
            while (_cursor.moveToNext()) {
                String tmpServiceTag = _cursor.isNull(_cursorIndexOfServiceTag) ? null : _cursor.getString(_cursorIndexOfServiceTag);
                String tmpEventId = _cursor.isNull(_cursorIndexOfEventId) ? null : _cursor.getString(_cursorIndexOfEventId);
                // serviceTag and eventId go through the constructor; every other field is assigned
                // afterwards from its own column.
                StatInfo _item = new StatInfo(tmpServiceTag, tmpEventId);
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                }
                // The stored yyyy-MM-dd text goes back through the converter; a NULL column passes
                // null to stringToDate.
                _item.date = this.converter.stringToDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate));
                if (_cursor.isNull(_cursorIndexOfDimension)) {
                    _item.dimension = null;
                } else {
                    _item.dimension = _cursor.getString(_cursorIndexOfDimension);
                }
                if (_cursor.isNull(_cursorIndexOfStatObj)) {
                    _item.statObj = null;
                } else {
                    _item.statObj = _cursor.getString(_cursorIndexOfStatObj);
                }
                String tmpStatMethod = _cursor.isNull(_cursorIndexOfStatMethod) ? null : _cursor.getString(_cursorIndexOfStatMethod);
                Objects.requireNonNull(this.converter);
                // valueOf rebuilds the enum from the stored name; a NULL column throws
                // NullPointerException and an unknown name throws IllegalArgumentException, either
                // of which aborts the whole read.
                _item.statMethod = StatInfo.StatMethod.valueOf(tmpStatMethod);
                if (_cursor.isNull(_cursorIndexOfStatValue)) {
                    _item.statValue = null;
                } else {
                    _item.statValue = Long.valueOf(_cursor.getLong(_cursorIndexOfStatValue));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both calls run on every exit path, including a throw from a row conversion, so
            // neither the cursor nor the pooled statement is left open.
            _cursor.close();
            _statement.release();
        }
    }

    @Override // stat.db.StatInfoDao
    public List<StatInfo> getNonTodayDataByEventId(String date, String eventId) throws Exception {
        // Same SQL, binding and row mapping as getHistoryDataByEventId; only the parameter name
        // differs.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stat_info WHERE date <> ? AND eventId = ?", 2);
        if (date == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, date);
        }
        if (eventId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, eventId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfServiceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTag");
            int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            int _cursorIndexOfDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "dimension");
            int _cursorIndexOfStatObj = CursorUtil.getColumnIndexOrThrow(_cursor, "statObj");
            int _cursorIndexOfStatMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "statMethod");
            int _cursorIndexOfStatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statValue");
            List<StatInfo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String tmpServiceTag = _cursor.isNull(_cursorIndexOfServiceTag) ? null : _cursor.getString(_cursorIndexOfServiceTag);
                String tmpEventId = _cursor.isNull(_cursorIndexOfEventId) ? null : _cursor.getString(_cursorIndexOfEventId);
                StatInfo _item = new StatInfo(tmpServiceTag, tmpEventId);
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                }
                _item.date = this.converter.stringToDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate));
                if (_cursor.isNull(_cursorIndexOfDimension)) {
                    _item.dimension = null;
                } else {
                    _item.dimension = _cursor.getString(_cursorIndexOfDimension);
                }
                if (_cursor.isNull(_cursorIndexOfStatObj)) {
                    _item.statObj = null;
                } else {
                    _item.statObj = _cursor.getString(_cursorIndexOfStatObj);
                }
                String tmpStatMethod = _cursor.isNull(_cursorIndexOfStatMethod) ? null : _cursor.getString(_cursorIndexOfStatMethod);
                Objects.requireNonNull(this.converter);
                _item.statMethod = StatInfo.StatMethod.valueOf(tmpStatMethod);
                if (_cursor.isNull(_cursorIndexOfStatValue)) {
                    _item.statValue = null;
                } else {
                    _item.statValue = Long.valueOf(_cursor.getLong(_cursorIndexOfStatValue));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // stat.db.StatInfoDao
    public List<StatInfo> getTodayDataByEventId(String date, String eventId) throws Exception {
        // Uses = where the two methods above use <>, so only rows whose date text equals the
        // argument exactly are returned; passing the text the insert adapters wrote for a day
        // matches that day, while an unpadded month such as 3 instead of 03 matches nothing.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stat_info WHERE date = ? AND eventId = ?", 2);
        // A null date matches nothing, since date = NULL is never true in SQL.
        if (date == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, date);
        }
        if (eventId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, eventId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfServiceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTag");
            int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            int _cursorIndexOfDimension = CursorUtil.getColumnIndexOrThrow(_cursor, "dimension");
            int _cursorIndexOfStatObj = CursorUtil.getColumnIndexOrThrow(_cursor, "statObj");
            int _cursorIndexOfStatMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "statMethod");
            int _cursorIndexOfStatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statValue");
            List<StatInfo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String tmpServiceTag = _cursor.isNull(_cursorIndexOfServiceTag) ? null : _cursor.getString(_cursorIndexOfServiceTag);
                String tmpEventId = _cursor.isNull(_cursorIndexOfEventId) ? null : _cursor.getString(_cursorIndexOfEventId);
                StatInfo _item = new StatInfo(tmpServiceTag, tmpEventId);
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                }
                _item.date = this.converter.stringToDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate));
                if (_cursor.isNull(_cursorIndexOfDimension)) {
                    _item.dimension = null;
                } else {
                    _item.dimension = _cursor.getString(_cursorIndexOfDimension);
                }
                if (_cursor.isNull(_cursorIndexOfStatObj)) {
                    _item.statObj = null;
                } else {
                    _item.statObj = _cursor.getString(_cursorIndexOfStatObj);
                }
                String tmpStatMethod = _cursor.isNull(_cursorIndexOfStatMethod) ? null : _cursor.getString(_cursorIndexOfStatMethod);
                Objects.requireNonNull(this.converter);
                _item.statMethod = StatInfo.StatMethod.valueOf(tmpStatMethod);
                if (_cursor.isNull(_cursorIndexOfStatValue)) {
                    _item.statValue = null;
                } else {
                    _item.statValue = Long.valueOf(_cursor.getLong(_cursorIndexOfStatValue));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and pooled statement are freed here even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
