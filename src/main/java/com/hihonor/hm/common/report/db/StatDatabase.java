/*
 * Room database declaration holding the single stat_info table of StatInfo rows, using
 * StatConverters for column conversion; StatDatabase_Impl supplies statDao.
 */
package com.hihonor.hm.common.report.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.hihonor.hm.common.report.db.entity.StatInfo;

import converter.StatConverters;
import stat.db.StatInfoDao;

@Database(entities = {StatInfo.class}, version = 1, exportSchema = false)
@TypeConverters(StatConverters.class)
public abstract class StatDatabase extends RoomDatabase {

    public static volatile StatDatabase instance;

    public abstract StatInfoDao statDao();
}
