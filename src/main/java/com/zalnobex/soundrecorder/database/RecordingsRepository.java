/*
 * Wraps RecordingsDao for screens and services. Writes and one-off lookups are queued on the disk
 * executor of AppExecutors. Lookups then hand their result to a Callback through the main-thread
 * executor. List reads return the DAO's LiveData directly.
 */
package com.zalnobex.soundrecorder.database;

import android.arch.lifecycle.LiveData;

import com.zalnobex.soundrecorder.utils.AppExecutors;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * The one way to the recordings and the scheduled recordings. Writes and one-off reads run one at
 * a time, in order, on the disk IO executor; their results come back on the main thread.
 */
public class RecordingsRepository {
    @Inject
    RecordingsDao recordingsDao;
    @Inject
    AppExecutors appExecutors;

    /**
     * Receives a lookup result on the main thread; the result may be null.
     */
    public interface Callback<T> {
        void onResult(T result);
    }

    public RecordingsRepository(RecordingsDao recordingsDao, AppExecutors appExecutors) {
        this.recordingsDao = recordingsDao;
        this.appExecutors = appExecutors;
    }

    public void insertRecording(final Recording recording) {
        // Fire and forget: the new row id is dropped and no callback is given.
        appExecutors.diskIO().execute(() -> recordingsDao.insertRecording(recording));
    }

    /** All recordings, newest first. */
    public LiveData<List<Recording>> getRecordings() {
        return recordingsDao.getAllRecordings();
    }

    /** Deletes the recording's row, then its file. */
    public void deleteRecording(final Recording recording) {
        appExecutors.diskIO().execute(() -> {
            recordingsDao.deleteRecording(recording);
            // The row goes first and then the file, in the same task. If the row delete throws,
            // the file stays.
            new File(recording.getPath()).delete();
        });
    }

    /** The scheduled recordings that start in [from, to), by start. */
    public LiveData<List<ScheduledRecording>> getScheduledRecordings(long from, long to) {
        return recordingsDao.getScheduledRecordingsBetween(from, to);
    }

    public void getScheduledRecording(final int id, final Callback<ScheduledRecording> callback) {
        appExecutors.diskIO().execute(() -> {
            final ScheduledRecording scheduledRecording = recordingsDao.getScheduledRecordingById(id);
            // The value is read on the disk thread into a final local, then delivered on the main
            // thread. It is null when no row has the id.
            appExecutors.mainThread().execute(() -> callback.onResult(scheduledRecording));
        });
    }

    /** The first scheduled recording that starts after the given time, or null. */
    public void getNextScheduledRecording(final long time, final Callback<ScheduledRecording> callback) {
        appExecutors.diskIO().execute(() -> {
            final ScheduledRecording next = recordingsDao.getNextScheduledRecording(time);
            // ScheduledRecordingService arms or cancels its alarm from this result, so it is
            // delivered even when null.
            appExecutors.mainThread().execute(() -> callback.onResult(next));
        });
    }

    public void insertScheduledRecording(final ScheduledRecording scheduledRecording) {
        appExecutors.diskIO().execute(() -> recordingsDao.insertScheduledRecording(scheduledRecording));
    }

    public void updateScheduledRecording(final ScheduledRecording scheduledRecording) {
        appExecutors.diskIO().execute(() -> recordingsDao.updateScheduledRecording(scheduledRecording));
    }

    public void deleteScheduledRecording(final ScheduledRecording scheduledRecording) {
        appExecutors.diskIO().execute(() -> recordingsDao.deleteScheduledRecording(scheduledRecording));
    }
}
