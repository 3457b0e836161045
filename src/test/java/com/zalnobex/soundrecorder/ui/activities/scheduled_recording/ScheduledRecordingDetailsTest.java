/*
 * Exercises the scheduled recording details screen under Robolectric. Each test opens the activity
 * through its intent factory, sets start and end through the real date and time picker dialogs,
 * and then clicks the save menu item. The results are checked in the stored scheduled recordings,
 * in the bound views' text and colours, in whether the activity finishes, and in the service
 * intent the save starts. open must run first, because pick and save use the activity and binding
 * fields that it sets.
 */
package com.zalnobex.soundrecorder.ui.activities.scheduled_recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.zalnobex.soundrecorder.R;
import com.zalnobex.soundrecorder.ScheduledRecordingService;
import com.zalnobex.soundrecorder.TestUtil;
import com.zalnobex.soundrecorder.database.ScheduledRecording;
import com.zalnobex.soundrecorder.databinding.ActivityScheduledRecordingDetailsBinding;
import com.zalnobex.soundrecorder.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScheduledRecordingDetailsTest {
    private ScheduledRecordingDetailsActivity activity;
    private ActivityScheduledRecordingDetailsBinding binding;

    /**
     * setup() takes the activity through create, start and resume. The wait on dataAvailable keeps
     * the bound times and view model from being read before they are loaded. The tests pass 0 when
     * they create one and a stored id when they edit one.
     */
    private void open(int id) {
        TestUtil.resetViewModelFactory();
        activity = Robolectric.buildActivity(ScheduledRecordingDetailsActivity.class,
                ScheduledRecordingDetailsActivity.makeIntent(RuntimeEnvironment.getApplication(), id,
                        System.currentTimeMillis())).setup().get();
        // The data binding root is the first child of the content frame, so getBinding on it
        // returns the binding the activity set up.
        binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        TestUtil.waitFor(() -> binding.getViewModel().dataAvailable.get());
    }

    /** Picks the time through the date and time fields of the start or the end. */
    private void pick(View dateField, View timeField, Calendar time) {
        dateField.performClick();
        // Each field click must come right before its cast, because getLatestDialog returns
        // whichever dialog was shown last.
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button is what hands the chosen date to the dialog's listener;
        // updateDate alone only moves the picker.
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        timeField.performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pushes the view model's changes into the views now, so the asserts that follow read the
        // new text and colours.
        binding.executePendingBindings();
    }

    /** Now plus the hours, to the minute. */
    private static Calendar inHours(int hours) {
        // Seconds and milliseconds are zeroed because the pickers carry only hour and minute, so a
        // picked time can be compared exactly with getTimeInMillis; for example 14:37:52.123 plus
        // one hour becomes 15:37:00.000.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static Calendar calendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    private void save() {
        // Discards every service start recorded so far, so after the save the next started service
        // is the one the save requested and not one from opening the activity.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // earlier requests
        }
        shadowOf(activity).clickMenuItem(R.id.action_save);
    }

    @Test
    public void newOneIsSavedAndTheAlarmSetAgain() {
        long start = inHours(1).getTimeInMillis();
        long end = inHours(2).getTimeInMillis();
        open(0);
        pick(binding.tvDateStart, binding.tvTimeStart, calendar(start));
        pick(binding.tvDateEnd, binding.tvTimeEnd, calendar(end));
        assertEquals(Utils.formatTime(start), binding.tvTimeStart.getText().toString());
        save();

        // Finishing shows the save was accepted; the test with wrong times checks the opposite.
        assertTrue(activity.isFinishing());
        ScheduledRecording saved = TestUtil.scheduledRecordings(1).get(0);
        assertEquals(start, saved.getStart());
        assertEquals(end, saved.getEnd());
        assertEquals(ScheduledRecordingService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void existingOneOpensWithItsTimesAndIsUpdated() {
        long start = inHours(1).getTimeInMillis();
        long end = inHours(2).getTimeInMillis();
        long newEnd = inHours(3).getTimeInMillis();
        // Stored before opening, so the id read back is the one the database assigned.
        TestUtil.repository().insertScheduledRecording(new ScheduledRecording(start, end));
        int id = TestUtil.scheduledRecordings(1).get(0).getId();
        open(id);
        // open only waits for the view model, so the bindings are flushed before the text is read.
        binding.executePendingBindings();
        assertEquals(Utils.formatTime(start), binding.tvTimeStart.getText().toString());
        assertEquals(Utils.formatTime(end), binding.tvTimeEnd.getText().toString());

        pick(binding.tvDateEnd, binding.tvTimeEnd, calendar(newEnd));
        save();
        // The update can land after save returns, so await polls the query over all times until
        // the single row has the new end. The unchanged id and start then show the row was updated
        // in place, not inserted again.
        List<ScheduledRecording> saved = TestUtil.await(TestUtil.repository().getScheduledRecordings(0, Long.MAX_VALUE),
                list -> list.size() == 1 && list.get(0).getEnd() == newEnd);
        assertEquals(id, saved.get(0).getId());
        assertEquals(start, saved.get(0).getStart());
    }

    @Test
    public void wrongTimesTurnRedShowTheErrorAndSaveNothing() {
        open(0);
        int red = ContextCompat.getColor(activity, R.color.red);
        int normal = ContextCompat.getColor(activity, R.color.primary_text);
        // Start at +2h and end at +1h puts the end first; only the start fields turn red, and the
        // end keeps its normal colour.
        pick(binding.tvDateStart, binding.tvTimeStart, inHours(2));
        pick(binding.tvDateEnd, binding.tvTimeEnd, inHours(1));
        assertEquals(red, binding.tvDateStart.getCurrentTextColor());
        assertEquals(red, binding.tvTimeStart.getCurrentTextColor());
        assertEquals(normal, binding.tvTimeEnd.getCurrentTextColor());
        assertEquals("The end must come after the start", binding.textView4.getText().toString());
        save();
        assertFalse(activity.isFinishing());

        // With both in the past, the message names the start and the end time turns red as well.
        pick(binding.tvDateStart, binding.tvTimeStart, inHours(-1));
        pick(binding.tvDateEnd, binding.tvTimeEnd, inHours(-1));
        assertEquals("The start is in the past", binding.textView4.getText().toString());
        assertEquals(red, binding.tvTimeEnd.getCurrentTextColor());

        // Moving only the start an hour ahead leaves the end an hour back, so the message moves to
        // the end.
        pick(binding.tvDateStart, binding.tvTimeStart, inHours(1));
        assertEquals("The end is in the past", binding.textView4.getText().toString());
        save();
        assertFalse(activity.isFinishing());
        // Both saves were refused, since the activity stayed open and nothing was stored.
        assertEquals(0, TestUtil.scheduledRecordings(0).size());
    }
}
