/*
 * A Room row. Because of autoGenerate, an id of 0 on a new object means it has not been inserted
 * yet. planId has no declared foreign key, so Room does not check it.
 */
package com.weltario.getup.entity.plan;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table of plan reminders, linked by planId; PlanDao reads the enabled ones.
 */
@Entity(tableName = "plan_reminder")
public class PlanReminder {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public long planId;
    public boolean enabled;
}
