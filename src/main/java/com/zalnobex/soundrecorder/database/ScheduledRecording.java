/*
 * Room entity for a planned recording window. ScheduledRecordingService arms its alarm at start
 * and passes end to RecordingService.
 */
package com.zalnobex.soundrecorder.database;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

/**
 * A recording planned from start to end, both in milliseconds since the epoch.
 */
@Entity(tableName = "scheduled_recordings",
        indices = {@Index("start_time"), @Index({"start_time", "end_time"})})
public class ScheduledRecording {
    // Zero until inserted, then set from the row on reads.
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "start_time")
    private long start;
    @ColumnInfo(name = "end_time")
    private long end;

    public ScheduledRecording(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getStart() {
        return start;
    }

    // Setters change only this object; updateScheduledRecording must follow to store the change.
    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }
}
