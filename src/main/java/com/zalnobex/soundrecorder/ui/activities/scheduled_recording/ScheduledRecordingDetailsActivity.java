/*
 * Hosts the editor for one scheduled recording. The activity builds the layout, hands itself to
 * the binding as PickerListener, and turns picker results into setDate or setTime calls on
 * ScheduledRecordingDetailsViewModel, which keeps the recording across recreation. The save menu
 * item asks the view model to save and, only when that succeeds, reschedules and closes.
 */
package com.zalnobex.soundrecorder.ui.activities.scheduled_recording;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zalnobex.soundrecorder.R;
import com.zalnobex.soundrecorder.ScheduledRecordingService;
import com.zalnobex.soundrecorder.databinding.ActivityScheduledRecordingDetailsBinding;

import java.util.Calendar;

/**
 * Picks the start and end of a new or an existing scheduled recording, and saves it.
 */
public class ScheduledRecordingDetailsActivity extends AppCompatActivity implements PickerListener {
    private static final String EXTRA_ID = "com.zalnobex.soundrecorder.EXTRA_ID";
    private static final String EXTRA_DAY = "com.zalnobex.soundrecorder.EXTRA_DAY";

    private ActivityScheduledRecordingDetailsBinding binding;
    private ScheduledRecordingDetailsViewModel viewModel;

    /** For the scheduled recording with the id, or with id 0 for a new one on the given day. */
    public static Intent makeIntent(Context context, int id, long day) {
        return new Intent(context, ScheduledRecordingDetailsActivity.class)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_DAY, day);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(ScheduledRecordingDetailsViewModel.class);
        // Set on every creation, since the view model outlives a rotation but the orientation may
        // have changed.
        viewModel.portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scheduled_recording_details);
        setSupportActionBar(binding.myToolbar);
        binding.setViewModel(viewModel);
        binding.setListener(this);
        // A view model that survived recreation already holds its recording, so start runs only
        // when none is held yet.
        if (viewModel.scheduledRecordingObservable.get() == null) {
            viewModel.start(getIntent().getIntExtra(EXTRA_ID, 0), getIntent().getLongExtra(EXTRA_DAY, 0));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scheduled_recording_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // When a rule fails, the activity stays open with the view model's error message
            // showing; the item is consumed either way.
            if (viewModel.save()) {
                ScheduledRecordingService.reschedule(this);
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showDatePickerDialog(View view) {
        // Any view other than the start date field is taken as the end date field; the callback
        // captures this flag.
        final boolean start = view == binding.tvDateStart;
        Calendar calendar = viewModel.calendarOf(start);
        // DatePickerDialog and Calendar both count months from 0, so the month passes through
        // unchanged; for example, March is 2 both ways.
        new DatePickerDialog(this, (picker, year, month, day) -> viewModel.setDate(start, year, month, day),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void showTimePickerDialog(View view) {
        final boolean start = view == binding.tvTimeStart;
        Calendar calendar = viewModel.calendarOf(start);
        // Opens on the current start or end hour and minute, in the device's 12 or 24 hour format;
        // setTime keeps the date.
        new TimePickerDialog(this, (picker, hour, minute) -> viewModel.setTime(start, hour, minute),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this)).show();
    }
}
