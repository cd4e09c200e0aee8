/*
 * Deletes stat_info rows by id: Room prepares the DELETE from createQuery and calls bind once per
 * entity, binding only the id as the single parameter.
 */
package stat.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.hm.common.report.db.entity.StatInfo;

public final class StatInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter<StatInfo> {
    public StatInfoDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement statement, StatInfo value) {
        // A null id binds NULL, and id = NULL matches no row, so that entity deletes nothing.
        if (value.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.id.longValue());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM `stat_info` WHERE `id` = ?";
    }
}
