/*
 * Implemented by ScheduledRecordingsFragment and given to each row's binding; onLongClick returns
 * whether the press was consumed.
 */
package com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings;

import com.zalnobex.soundrecorder.database.ScheduledRecording;

/**
 * What a row of the scheduled recordings does when tapped or long-pressed.
 */
public interface ScheduledRecordingItemUserActionListener {
    void onClick(ScheduledRecording scheduledRecording);

    boolean onLongClick(ScheduledRecording scheduledRecording);
}
