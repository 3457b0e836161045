/*
 * Shows scheduled recordings as a month calendar above a list for the selected day. Calendar taps
 * and month scrolls feed the selected date and month into ScheduledRecordingsViewModel; its day
 * list fills the adapter, and its month list becomes calendar events. A tap on a row opens
 * ScheduledRecordingDetailsActivity, and a long press offers to delete the recording.
 */
package com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.zalnobex.soundrecorder.BR;
import com.zalnobex.soundrecorder.R;
import com.zalnobex.soundrecorder.SoundRecorderApplication;
import com.zalnobex.soundrecorder.database.ScheduledRecording;
import com.zalnobex.soundrecorder.databinding.FragmentScheduledRecordingsBinding;
import com.zalnobex.soundrecorder.ui.BindingListAdapter;
import com.zalnobex.soundrecorder.ui.activities.scheduled_recording.ScheduledRecordingDetailsActivity;

import java.util.Date;
import java.util.List;

/**
 * The scheduled recordings tab: a calendar with a dot on each day that has scheduled recordings,
 * and the selected day's list.
 */
public class ScheduledRecordingsFragment extends Fragment implements ScheduledRecordingItemUserActionListener {
    private FragmentScheduledRecordingsBinding binding;
    private ScheduledRecordingsViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((SoundRecorderApplication) context.getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentScheduledRecordingsBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(this).get(ScheduledRecordingsViewModel.class);
        binding.setViewModel(viewModel);
        BindingListAdapter<ScheduledRecording> adapter = new BindingListAdapter<>(
                R.layout.fragment_scheduled_recordings_item, BR.scheduledRecording, this);
        binding.rvRecordings.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvRecordings.setAdapter(adapter);
        // Restores the calendar to the view model's selected date, which survives recreation.
        binding.compactcalendarView.setCurrentDate(viewModel.selectedDate.get());
        binding.compactcalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                viewModel.setSelectedDate(dateClicked);
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                viewModel.setSelectedMonth(firstDayOfNewMonth);
                // the calendar selects the new month's first day: the list and the add follow it
                viewModel.setSelectedDate(firstDayOfNewMonth);
            }
        });
        // The rows follow the view model's list for the selected day.
        viewModel.getDayRecordings().observe(this, adapter::setItems);
        // Each new month list redraws all the dots.
        viewModel.getMonthRecordings().observe(this, this::showEvents);
        return binding.getRoot();
    }

    private void showEvents(List<ScheduledRecording> scheduledRecordings) {
        int color = ContextCompat.getColor(getContext(), R.color.red);
        // Cleared first, so a deleted or moved recording leaves no dot from the previous list.
        binding.compactcalendarView.removeAllEvents();
        for (ScheduledRecording scheduledRecording : scheduledRecordings) {
            // One event per recording, placed at its start time, so a day gets a dot from any
            // recording that starts on it.
            binding.compactcalendarView.addEvent(new Event(color, scheduledRecording.getStart()));
        }
    }

    @Override
    public void onClick(ScheduledRecording scheduledRecording) {
        // Day 0 is passed because a non-zero id makes the details view model load the stored
        // recording and ignore the day.
        startActivity(ScheduledRecordingDetailsActivity.makeIntent(getContext(), scheduledRecording.getId(), 0));
    }

    @Override
    public boolean onLongClick(ScheduledRecording scheduledRecording) {
        // Deletes only after yes; no just closes the dialog.
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.delete_scheduled_recording_question)
                .setPositiveButton(R.string.yes, (dialog, which) -> viewModel.deleteScheduledRecording(scheduledRecording))
                .setNegativeButton(R.string.no, null)
                .show();
        // Consumed, so the tap does not also open the details.
        return true;
    }
}
