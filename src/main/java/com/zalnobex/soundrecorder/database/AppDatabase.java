/*
 * Room database of schema version 1 over the saved_recordings and scheduled_recordings tables,
 * reached through its one RecordingsDao.
 */
package com.zalnobex.soundrecorder.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

@Database(entities = {Recording.class, ScheduledRecording.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract RecordingsDao recordingsDao();
}
