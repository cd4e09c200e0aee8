/*
 * Room table wheel_history, one row per wheel result with its question and a timestamp; the id is
 * generated on insert when left at 0.
 */
package com.weltario.getup.entity.wheel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "wheel_history")
public class WheelHistory {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String question;
    public String result;
    public long timestamp;
}
