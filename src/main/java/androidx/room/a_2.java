/*
 * Adapts two database callbacks to one Function: kind picks the target, and d holds the bound
 * argument that is passed along with the database given to apply.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 implements Function {

    public final int c;

    public a_2(Object instance, int kind) {
        this.c = kind;
        this.d = instance;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 expects d to be a String; any other kind casts d to RoomDatabase, so a mismatched
        // pair fails with ClassCastException when apply runs.
        if (this.c == 0) {
            return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g((String) this.d, (SupportSQLiteDatabase) obj);
        }
        return RoomDatabase.b((RoomDatabase) this.d, (SupportSQLiteDatabase) obj);
    }

    public final Object d;
}
