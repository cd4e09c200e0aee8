/*
 * Room table plan_record, holding a plan's note, focus seconds and completed count for one date,
 * linked through planId. The id is generated on insert when 0, and createdAt takes the
 * construction time in milliseconds.
 */
package com.weltario.getup.entity.plan;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "plan_record")
public class PlanRecord {

    public static final int STATUS_INCOMPLETE = 0;  // 未完成
    public static final int STATUS_IN_PROGRESS = 1; // 进行中
    public static final int STATUS_COMPLETED = 2;   // 已完成

    @PrimaryKey(autoGenerate = true)
    public long id;
    public long planId;
    public String date;
    public String note;         // 备注
    public int focusSeconds;    // 专注时长(秒)
    public int completedCount;  // 已完成次数 (默认0)
    public long createdAt = System.currentTimeMillis();
}
