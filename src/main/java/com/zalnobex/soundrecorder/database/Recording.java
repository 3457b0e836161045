/*
 * Room entity for a finished recording. RecordingService writes it on stop, and lists show it
 * newest first by time_added.
 */
package com.zalnobex.soundrecorder.database;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * A saved recording: its name, the path of its file, its length in milliseconds and the time it
 * was added.
 */
@Entity(tableName = "saved_recordings")
public class Recording {
    /**
     * Zero until the row is inserted. The insert turns 0 into NULL so SQLite assigns the key,
     * which reads bring back through setId.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @NonNull
    @ColumnInfo(name = "recording_name")
    private String name;
    @NonNull
    @ColumnInfo(name = "file_path")
    private String path;
    /**
     * Stored under the column length, in recorded milliseconds with pauses left out.
     */
    private long length;
    @ColumnInfo(name = "time_added")
    private long timeAdded;

    public Recording(@NonNull String name, @NonNull String path, long length, long timeAdded) {
        this.name = name;
        this.path = path;
        this.length = length;
        this.timeAdded = timeAdded;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getPath() {
        return path;
    }

    public long getLength() {
        return length;
    }

    public long getTimeAdded() {
        return timeAdded;
    }
}
