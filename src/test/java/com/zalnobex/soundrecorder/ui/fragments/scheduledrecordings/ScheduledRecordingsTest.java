/*
 * Tests the scheduled recordings page of the main activity. Before each test three scheduled
 * recordings are stored, two on this month's 1st and one on the 2nd, and the activity is launched
 * through TestUtil onto the page holding ScheduledRecordingsFragment. Tests select a day through
 * the view model, then check the calendar's event dots, the day's list in start order, and the
 * details activity that the add button and a row tap lead to. A long press and yes is checked to
 * delete the row and to start the service again. A details activity is built by hand from the
 * recorded intent, since Robolectric records started activities rather than launching them.
 */
package com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import com.zalnobex.soundrecorder.ScheduledRecordingService;
import com.zalnobex.soundrecorder.TestUtil;
import com.zalnobex.soundrecorder.database.RecordingsRepository;
import com.zalnobex.soundrecorder.database.ScheduledRecording;
import com.zalnobex.soundrecorder.databinding.ActivityScheduledRecordingDetailsBinding;
import com.zalnobex.soundrecorder.databinding.FragmentScheduledRecordingsBinding;
import com.zalnobex.soundrecorder.databinding.FragmentScheduledRecordingsItemBinding;
import com.zalnobex.soundrecorder.ui.activities.MainActivity;
import com.zalnobex.soundrecorder.ui.activities.scheduled_recording.ScheduledRecordingDetailsActivity;
import com.zalnobex.soundrecorder.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // room for the calendar and the list below it
public class ScheduledRecordingsTest {
    private MainActivity activity;
    private FragmentScheduledRecordingsBinding binding;

    /** This month's given day at the given hour. */
    private static long at(int day, int hour) {
        // Minute through millisecond are cleared so each value is exactly on the hour, and at(day,
        // 0) is that day's midnight, the time used for event lookups and for selecting a day.
        // Month and year stay those of the moment the test runs.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Before
    public void launchWithTwoDays() {
        RecordingsRepository repository = TestUtil.repository();
        // The 10:00 one is inserted before the 08:00 one, so the list showing 08:00 first proves
        // it is sorted by start rather than by insertion.
        repository.insertScheduledRecording(new ScheduledRecording(at(1, 10), at(1, 11)));
        repository.insertScheduledRecording(new ScheduledRecording(at(1, 8), at(1, 9)));
        repository.insertScheduledRecording(new ScheduledRecording(at(2, 12), at(2, 13)));
        TestUtil.scheduledRecordings(3);
        activity = TestUtil.launch(2);
        binding = DataBindingUtil.getBinding(TestUtil.fragment(activity, ScheduledRecordingsFragment.class).getView());
    }

    private void selectDay(int day, int count) {
        // The date is set on the view model rather than by tapping the calendar. The wait needs
        // both the laid-out children and the adapter at count, so row(position) reads a bound
        // child and no stale rows remain.
        binding.getViewModel().setSelectedDate(new Date(at(day, 0)));
        TestUtil.waitFor(() -> binding.rvRecordings.getChildCount() == count
                && binding.rvRecordings.getAdapter().getItemCount() == count);
    }

    private FragmentScheduledRecordingsItemBinding row(int position) {
        return DataBindingUtil.getBinding(binding.rvRecordings.getChildAt(position));
    }

    @Test
    public void showsMonthDayDotsAndTheSelectedDaysList() {
        // Before any selection, the header shows today's month and day number.
        assertEquals(Utils.formatDateMonthName(new Date()), binding.tvMonth.getText().toString());
        assertEquals(Utils.formatDateDayNumber(new Date()), binding.tvDate.getText().toString());
        // The dots arrive from the stored rows asynchronously, hence the wait: day 1 holds two
        // events and day 2 one.
        TestUtil.waitFor(() -> binding.compactcalendarView.getEvents(at(1, 0)).size() == 2);
        assertEquals(1, binding.compactcalendarView.getEvents(at(2, 0)).size());

        selectDay(1, 2);
        assertEquals("1", binding.tvDate.getText().toString());
        assertEquals(Utils.formatTime(at(1, 8)), row(0).tvStart.getText().toString());
        assertEquals(Utils.formatTime(at(1, 9)), row(0).tvEnd.getText().toString());
        assertEquals(Utils.formatTime(at(1, 10)), row(1).tvStart.getText().toString());
        selectDay(2, 1);
        assertEquals(Utils.formatTime(at(2, 12)), row(0).tvStart.getText().toString());
    }

    private ActivityScheduledRecordingDetailsBinding openDetails(Intent intent) {
        // Checking the component first makes a wrong target fail on the class name rather than
        // later inside the build.
        assertEquals(ScheduledRecordingDetailsActivity.class.getName(), intent.getComponent().getClassName());
        ScheduledRecordingDetailsActivity details =
                Robolectric.buildActivity(ScheduledRecordingDetailsActivity.class, intent).setup().get();
        ActivityScheduledRecordingDetailsBinding detailsBinding =
                DataBindingUtil.getBinding(((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0));
        TestUtil.waitFor(() -> detailsBinding.getViewModel().dataAvailable.get());
        detailsBinding.executePendingBindings();
        return detailsBinding;
    }

    @Test
    public void addOpensDetailsForANewOneOnTheSelectedDay() {
        selectDay(2, 1);
        binding.fabAdd.performClick();
        ActivityScheduledRecordingDetailsBinding details =
                openDetails(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(Utils.formatDateMedium(at(2, 0)), details.tvDateStart.getText().toString());
        // Its start date is the selected 2nd, and id 0, where a stored one has its own id, shows a
        // new recording is being made.
        assertEquals(0, details.getViewModel().scheduledRecordingObservable.get().getId());
    }

    @Test
    public void monthScrollSelectsItsFirstDayForTheListAndAdd() {
        // scrollRight moves the calendar one month on. The page then selects that month's 1st, so
        // the header day reads 1 and add starts on that date.
        binding.compactcalendarView.scrollRight();
        Calendar first = Calendar.getInstance();
        first.setTime(binding.compactcalendarView.getFirstDayOfCurrentMonth());
        assertEquals(1, first.get(Calendar.DAY_OF_MONTH));
        // Flushes the bindings so the header shows the new month before it is read.
        binding.executePendingBindings();
        assertEquals(Utils.formatDateMonthName(first.getTime()), binding.tvMonth.getText().toString());
        assertEquals("1", binding.tvDate.getText().toString());
        binding.fabAdd.performClick();
        ActivityScheduledRecordingDetailsBinding details =
                openDetails(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(Utils.formatDateMedium(first.getTimeInMillis()), details.tvDateStart.getText().toString());
    }

    @Test
    public void tapOpensDetailsForThatOne() {
        selectDay(2, 1);
        row(0).getRoot().performClick();
        ActivityScheduledRecordingDetailsBinding details = openDetails(shadowOf(activity).getNextStartedActivity());
        // The tapped row is the 2nd's only one, 12:00 to 13:00, and its times fill the details.
        assertEquals(Utils.formatTime(at(2, 12)), details.tvTimeStart.getText().toString());
        assertEquals(Utils.formatTime(at(2, 13)), details.tvTimeEnd.getText().toString());
    }

    @Test
    public void longPressAndYesDeletesAndReschedules() {
        selectDay(1, 2);
        // Drains service starts already recorded, so the service checked after the delete is the
        // one the delete requested.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // the start's own request to set the alarm
        }
        // Row 0 on the 1st is the 08:00 one, so the one left afterwards starts at 10:00.
        assertTrue(row(0).getRoot().performLongClick());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUtil.waitFor(() -> binding.rvRecordings.getAdapter().getItemCount() == 1);
        assertEquals(at(1, 10), TestUtil.scheduledRecordings(2).get(0).getStart());
        assertEquals(ScheduledRecordingService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
