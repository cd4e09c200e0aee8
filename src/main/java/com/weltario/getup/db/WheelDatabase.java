/*
 * Defines one Room database file, "wheel_db", at schema version 4, holding the two wheel tables
 * and the four plan tables. It hands out one DAO for each group. The instance is created lazily as
 * a process-wide singleton.
 */
package com.weltario.getup.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.weltario.getup.entity.plan.Plan;
import com.weltario.getup.entity.plan.PlanFocusRecord;
import com.weltario.getup.entity.plan.PlanRecord;
import com.weltario.getup.entity.plan.PlanReminder;
import com.weltario.getup.entity.wheel.WheelHistory;
import com.weltario.getup.entity.wheel.WheelTemplate;

@Database(entities = {
        WheelTemplate.class, WheelHistory.class,
        Plan.class, PlanRecord.class, PlanFocusRecord.class, PlanReminder.class
}, version = 4, exportSchema = false)
public abstract class WheelDatabase extends RoomDatabase {

    public abstract WheelDao wheelDao();
    public abstract PlanDao planDao();

    // volatile lets other threads see the fully built database once the field is assigned during
    // double-checked locking.
    private static volatile WheelDatabase instance;

    // Adds isDefault to existing plan rows with a default of 0, so every plan from version 3
    // starts as non-default.
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE plan ADD COLUMN isDefault INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static WheelDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (WheelDatabase.class) {
                if (instance == null) {
                    // Uses the application context so the singleton does not keep an Activity
                    // alive. allowMainThreadQueries lets the blocking DAO calls run on the UI
                    // thread. An upgrade from 3 to 4 goes through MIGRATION_3_4, and any other
                    // version change with no migration, for example from 2, drops and recreates
                    // the tables, and their data is lost.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            WheelDatabase.class, "wheel_db")
                            .allowMainThreadQueries()
                            .addMigrations(MIGRATION_3_4)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
