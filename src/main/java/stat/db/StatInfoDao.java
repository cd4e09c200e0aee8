/*
 * Declares the Room data-access contract for the stat_info table: single and batch inserts, batch
 * delete, and per-event lookups that split rows by whether their date text equals a given day.
 */
package stat.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.hihonor.hm.common.report.db.entity.StatInfo;

import java.util.List;

@Dao
public interface StatInfoDao {
    @Delete
    void delete(List<StatInfo> list) throws Exception;

    /**
     * Same SQL as getNonTodayDataByEventId below; both return the event's rows whose stored date
     * text differs from the argument.
     */
    @Query("SELECT * FROM stat_info WHERE date <> :today AND eventId = :eventId")
    List<StatInfo> getHistoryDataByEventId(String today, String eventId) throws Exception;

    @Query("SELECT * FROM stat_info WHERE date <> :date AND eventId = :eventId")
    List<StatInfo> getNonTodayDataByEventId(String date, String eventId) throws Exception;

    @Query("SELECT * FROM stat_info WHERE date = :date AND eventId = :eventId")
    List<StatInfo> getTodayDataByEventId(String date, String eventId) throws Exception;

    @Insert
    void insert(StatInfo statInfo) throws Exception;

    /**
     * Conflict strategy 1 is Room's REPLACE, so a colliding batch row replaces the stored row.
     */
    @Insert(onConflict = 1)
    void insertAll(List<StatInfo> list) throws Exception;
}
