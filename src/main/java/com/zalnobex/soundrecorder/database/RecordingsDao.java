/*
 * Room DAO declaring every query on both tables. Inserts return the new row id, deletes and
 * updates return the number of rows touched, and LiveData queries run again when their table
 * changes.
 */
package com.zalnobex.soundrecorder.database;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface RecordingsDao {
    /**
     * Aborts on a key conflict and returns the generated row id.
     */
    @Insert
    long insertRecording(Recording recording);

    @Query("SELECT * FROM saved_recordings ORDER BY time_added DESC")
    LiveData<List<Recording>> getAllRecordings();

    /**
     * Matches by id only and returns 0 when no such row exists.
     */
    @Delete
    int deleteRecording(Recording recording);

    @Insert
    long insertScheduledRecording(ScheduledRecording scheduledRecording);

    /**
     * Rewrites the start and end of the row with the same id, and returns 0 when that row is
     * missing.
     */
    @Update
    int updateScheduledRecording(ScheduledRecording scheduledRecording);

    @Delete
    int deleteScheduledRecording(ScheduledRecording scheduledRecording);

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM scheduled_recordings WHERE id = :id")
    ScheduledRecording getScheduledRecordingById(int id);

    /** The scheduled recordings that start in [from, to), by start. */
    @Query("SELECT * FROM scheduled_recordings WHERE start_time >= :from AND start_time < :to ORDER BY start_time")
    LiveData<List<ScheduledRecording>> getScheduledRecordingsBetween(long from, long to);

    /** The first scheduled recording that starts after the given time, or null. */
    @Query("SELECT * FROM scheduled_recordings WHERE start_time > :time ORDER BY start_time LIMIT 1")
    ScheduledRecording getNextScheduledRecording(long time);
}
