/*
 * Room table plan_focus_record: one row per focus session, tied to a plan only through the plain
 * planId column, with no foreign key declared.
 */
package com.weltario.getup.entity.plan;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "plan_focus_record")
public class PlanFocusRecord {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public long planId;
    public String date;
    public String content;
    public int focusSeconds;    // 专注时长(秒)
    public long createdAt = System.currentTimeMillis();
}
