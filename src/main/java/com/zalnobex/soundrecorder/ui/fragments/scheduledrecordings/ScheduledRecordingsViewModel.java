/*
 * Keeps the scheduled tab's chosen day and month and turns each choice into a query for the
 * scheduled recordings in that day or month. A new date goes to both a data-binding field, which
 * the views read, and a LiveData trigger. switchMap on that trigger swaps in the matching
 * repository query. The day's results also drive the loading and has-data flags. The injected
 * repository must be set before the queries are built, and the initial values are pushed last so
 * the first observer gets today's lists.
 */
package com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zalnobex.soundrecorder.ScheduledRecordingService;
import com.zalnobex.soundrecorder.SoundRecorderApplication;
import com.zalnobex.soundrecorder.database.RecordingsRepository;
import com.zalnobex.soundrecorder.database.ScheduledRecording;
import com.zalnobex.soundrecorder.ui.activities.scheduled_recording.ScheduledRecordingDetailsActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The scheduled tab's state: the shown month, the selected day, the selected day's scheduled
 * recordings and the shown month's ones.
 */
public class ScheduledRecordingsViewModel extends AndroidViewModel {
    public final ObservableField<Date> selectedDate = new ObservableField<>(new Date());
    public final ObservableField<Date> selectedMonth = new ObservableField<>(new Date());
    public final ObservableBoolean dataLoading = new ObservableBoolean(true);
    public final ObservableBoolean dataAvailable = new ObservableBoolean(false);

    @Inject
    RecordingsRepository recordingsRepository;

    /**
     * Triggers for the two queries; every setter pushes into these, and nothing else makes the
     * queries re-run.
     */
    private final MutableLiveData<Date> day = new MutableLiveData<>();
    private final MutableLiveData<Date> month = new MutableLiveData<>();
    private final LiveData<List<ScheduledRecording>> dayRecordings;
    private final LiveData<List<ScheduledRecording>> monthRecordings;

    public ScheduledRecordingsViewModel(@NonNull Application application) {
        super(application);
        ((SoundRecorderApplication) application).getAppComponent().inject(this);
        // Each new day starts a new query. switchMap drops the old source, so results for an
        // earlier day stop arriving. The flag is raised here and cleared in the map step once a
        // list comes back.
        dayRecordings = Transformations.map(Transformations.switchMap(day, date -> {
            dataLoading.set(true);
            return recordingsBetween(date, Calendar.DAY_OF_MONTH);
        }), list -> {
            dataLoading.set(false);
            // An empty list still ends loading but marks no data, so the view can tell "nothing
            // scheduled" apart from "still loading".
            dataAvailable.set(!list.isEmpty());
            return list;
        });
        monthRecordings = Transformations.switchMap(month, date -> recordingsBetween(date, Calendar.MONTH));
        // setValue runs before any observer exists; LiveData keeps the value, so the first
        // observer triggers the first query.
        day.setValue(selectedDate.get());
        month.setValue(selectedMonth.get());
    }

    /** The scheduled recordings of the day or the month (by field) that holds the date. */
    private LiveData<List<ScheduledRecording>> recordingsBetween(Date date, int field) {
        // Start: midnight of the date's day, or of the 1st for MONTH. End: one field step later.
        // Example: 14 March 15:20 gives 14 March 00:00 to 15 March 00:00 as a day, or 1 March
        // 00:00 to 1 April 00:00 as a month.
        Calendar from = Calendar.getInstance();
        from.setTime(date);
        if (field == Calendar.MONTH) {
            // Moving to the 1st before adding a month keeps 31 January from landing on a clamped
            // end of February; it gives 1 February.
            from.set(Calendar.DAY_OF_MONTH, 1);
        }
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        // The end is cloned from the start so both use the same time zone and truncation;
        // Calendar.add carries over month and year ends, so 31 December plus a day gives 1
        // January.
        Calendar to = (Calendar) from.clone();
        to.add(field, 1);
        return recordingsRepository.getScheduledRecordings(from.getTimeInMillis(), to.getTimeInMillis());
    }

    public LiveData<List<ScheduledRecording>> getDayRecordings() {
        return dayRecordings;
    }

    public LiveData<List<ScheduledRecording>> getMonthRecordings() {
        return monthRecordings;
    }

    /**
     * LiveData.setValue must run on the main thread, so these setters must be called there too.
     */
    public void setSelectedDate(Date date) {
        selectedDate.set(date);
        day.setValue(date);
    }

    public void setSelectedMonth(Date date) {
        selectedMonth.set(date);
        month.setValue(date);
    }

    /** Opens the details screen for a new scheduled recording on the selected day. */
    public void addScheduledRecording() {
        // Started from the application context rather than an activity, so the new-task flag is
        // needed to launch an activity.
        Intent intent = ScheduledRecordingDetailsActivity.makeIntent(getApplication(), 0, selectedDate.get().getTime());
        getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void deleteScheduledRecording(ScheduledRecording scheduledRecording) {
        recordingsRepository.deleteScheduledRecording(scheduledRecording);
        // The reschedule call comes after the delete request, so the service works from the list
        // that no longer holds this entry.
        ScheduledRecordingService.reschedule(getApplication());
    }
}
