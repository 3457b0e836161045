/*
 * Holds one scheduled recording while its start and end are edited, and exposes it and its
 * validity to the layout through observable fields. start loads or creates the recording. setDate
 * and setTime adjust a fresh Calendar from calendarOf and pass it to change, which writes it back
 * and reruns checkTimes. save reruns checkTimes and writes through RecordingsRepository. start
 * must have delivered a recording before calendarOf, setDate or setTime are called.
 */
package com.zalnobex.soundrecorder.ui.activities.scheduled_recording;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zalnobex.soundrecorder.R;
import com.zalnobex.soundrecorder.SoundRecorderApplication;
import com.zalnobex.soundrecorder.database.RecordingsRepository;
import com.zalnobex.soundrecorder.database.ScheduledRecording;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * A new or an existing scheduled recording while its start and end are picked, with the rules
 * that they must keep before it is saved.
 */
public class ScheduledRecordingDetailsViewModel extends AndroidViewModel {
    public final ObservableField<ScheduledRecording> scheduledRecordingObservable = new ObservableField<>();
    public final ObservableBoolean dataLoading = new ObservableBoolean(false);
    public final ObservableBoolean dataAvailable = new ObservableBoolean(false);
    /**
     * Blank while every rule holds; otherwise it holds the first failing rule's message, which
     * save reads.
     */
    public final ObservableField<String> errorMsgObservable = new ObservableField<>("");
    public final ObservableBoolean timeStartCorrectObservable = new ObservableBoolean(true);
    public final ObservableBoolean timeEndCorrectObservable = new ObservableBoolean(true);
    public final ObservableBoolean timesCorrectObservable = new ObservableBoolean(true);
    /**
     * Set by the activity on each creation for the layout to read.
     */
    public boolean portrait = true;

    @Inject
    RecordingsRepository recordingsRepository;

    public ScheduledRecordingDetailsViewModel(@NonNull Application application) {
        super(application);
        ((SoundRecorderApplication) application).getAppComponent().inject(this);
    }

    /**
     * Loads the scheduled recording with the id, or with id 0 makes a new one that starts on the
     * given day, an hour from now, and lasts an hour.
     */
    public void start(int id, long day) {
        // A non-zero id loads asynchronously. dataLoading stays on until the callback runs, and if
        // no recording comes back, dataAvailable stays false.
        if (id != 0) {
            dataLoading.set(true);
            recordingsRepository.getScheduledRecording(id, scheduledRecording -> {
                dataLoading.set(false);
                if (scheduledRecording != null) {
                    show(scheduledRecording);
                }
            });
            return;
        }
        // For example, at 14:35:20 with day set to a later date: adding an hour gives 15:35:20,
        // the date is replaced by that day's, and seconds and milliseconds are zeroed. The start
        // is then 15:35:00 on that day, and the end is 3,600,000 ms later at 16:35:00. At 23:30
        // the added hour crosses midnight, but the date is replaced anyway, giving 00:30 on the
        // chosen day.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.HOUR_OF_DAY, 1);
        Calendar dayCalendar = Calendar.getInstance();
        dayCalendar.setTimeInMillis(day);
        start.set(dayCalendar.get(Calendar.YEAR), dayCalendar.get(Calendar.MONTH), dayCalendar.get(Calendar.DAY_OF_MONTH));
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        long startMillis = start.getTimeInMillis();
        show(new ScheduledRecording(startMillis, startMillis + 60 * 60 * 1000));
    }

    private void show(ScheduledRecording scheduledRecording) {
        scheduledRecordingObservable.set(scheduledRecording);
        dataAvailable.set(true);
        checkTimes();
    }

    /** The start or the end of the scheduled recording, as a calendar. */
    public Calendar calendarOf(boolean start) {
        ScheduledRecording scheduledRecording = scheduledRecordingObservable.get();
        Calendar calendar = Calendar.getInstance();
        // Returns a new Calendar on each call, so callers may change it without touching the
        // recording.
        calendar.setTimeInMillis(start ? scheduledRecording.getStart() : scheduledRecording.getEnd());
        return calendar;
    }

    /** Makes the calendar's time the start or the end, and checks the times again. */
    private void change(boolean start, Calendar calendar) {
        ScheduledRecording scheduledRecording = scheduledRecordingObservable.get();
        if (start) {
            scheduledRecording.setStart(calendar.getTimeInMillis());
        } else {
            scheduledRecording.setEnd(calendar.getTimeInMillis());
        }
        // The same object was changed in place, and ObservableField.set ignores the same
        // reference, so listeners must be told directly.
        scheduledRecordingObservable.notifyChange();
        checkTimes();
    }

    public void setDate(boolean start, int year, int month, int day) {
        Calendar calendar = calendarOf(start);
        // Changes only year, month and day; the hour, minute and second from calendarOf stay.
        calendar.set(year, month, day);
        change(start, calendar);
    }

    public void setTime(boolean start, int hour, int minute) {
        Calendar calendar = calendarOf(start);
        // Changes only hour and minute; the date and seconds stay, so times created by start keep
        // zero seconds.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        change(start, calendar);
    }

    private void checkTimes() {
        ScheduledRecording scheduledRecording = scheduledRecordingObservable.get();
        // A start or end exactly at now passes, but the end must be strictly after the start, so
        // equal times fail.
        long now = System.currentTimeMillis();
        timeStartCorrectObservable.set(scheduledRecording.getStart() >= now);
        timeEndCorrectObservable.set(scheduledRecording.getEnd() >= now);
        timesCorrectObservable.set(scheduledRecording.getEnd() > scheduledRecording.getStart());
        // Only one message shows, checked in this order: start in the past, then end in the past,
        // then end not after start. For example, a start an hour ago with an end before it gives
        // the start message. 0 is never a valid resource id, so it marks no error.
        int error = 0;
        if (!timeStartCorrectObservable.get()) {
            error = R.string.error_start_past;
        } else if (!timeEndCorrectObservable.get()) {
            error = R.string.error_end_past;
        } else if (!timesCorrectObservable.get()) {
            error = R.string.error_end_before_start;
        }
        errorMsgObservable.set(error == 0 ? "" : getApplication().getString(error));
    }

    /** Inserts or updates the scheduled recording; false, saving nothing, while a rule fails. */
    public boolean save() {
        ScheduledRecording scheduledRecording = scheduledRecordingObservable.get();
        if (scheduledRecording == null) {
            return false;
        }
        // Checked again because time has passed since the last edit, and a start that was ahead of
        // now then may be behind it now.
        checkTimes();
        if (!errorMsgObservable.get().isEmpty()) {
            return false;
        }
        // Id 0 marks a recording that was never stored, as made by start.
        if (scheduledRecording.getId() == 0) {
            recordingsRepository.insertScheduledRecording(scheduledRecording);
        } else {
            recordingsRepository.updateScheduledRecording(scheduledRecording);
        }
        return true;
    }
}
