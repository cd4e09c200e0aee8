/*
 * Declares the Room queries for wheel templates and spin history. Templates come back in ascending
 * id order and history newest first by timestamp. History can only be cleared as a whole table.
 */
package com.weltario.getup.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.weltario.getup.entity.wheel.WheelHistory;
import com.weltario.getup.entity.wheel.WheelTemplate;

import java.util.List;

@Dao
public interface WheelDao {

    // ---- Template ----
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertTemplate(WheelTemplate template);

    /**
     * Ascending id order keeps templates in the order they were inserted when ids are
     * auto-assigned.
     */
    @Query("SELECT * FROM wheel_template ORDER BY id ASC")
    List<WheelTemplate> getAllTemplates();

    @Query("SELECT * FROM wheel_template WHERE id = :id")
    WheelTemplate getTemplateById(long id);

    @Update
    void updateTemplate(WheelTemplate template);

    @Delete
    void deleteTemplate(WheelTemplate template);

    // ---- History ----
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertHistory(WheelHistory history);

    @Query("SELECT * FROM wheel_history ORDER BY timestamp DESC")
    List<WheelHistory> getAllHistory();

    /**
     * Removes every history row, with no filter.
     */
    @Query("DELETE FROM wheel_history")
    void deleteAllHistory();
}
