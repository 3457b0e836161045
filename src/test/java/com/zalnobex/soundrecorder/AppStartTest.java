/*
 * Robolectric checks that the app starts. The launcher shows the three tabs in order, each layout
 * inflates to its binding class in portrait and landscape, and a recording and a scheduled
 * recording written through the repository read back field by field.
 */
package com.zalnobex.soundrecorder;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.zalnobex.soundrecorder.database.Recording;
import com.zalnobex.soundrecorder.database.RecordingsRepository;
import com.zalnobex.soundrecorder.database.ScheduledRecording;
import com.zalnobex.soundrecorder.databinding.ActivityScheduledRecordingDetailsBindingImpl;
import com.zalnobex.soundrecorder.databinding.FragmentFileViewerBindingImpl;
import com.zalnobex.soundrecorder.databinding.FragmentFileViewerItemBindingImpl;
import com.zalnobex.soundrecorder.databinding.FragmentRecordBindingImpl;
import com.zalnobex.soundrecorder.databinding.FragmentRecordBindingLandImpl;
import com.zalnobex.soundrecorder.databinding.FragmentScheduledRecordingsBindingImpl;
import com.zalnobex.soundrecorder.databinding.FragmentScheduledRecordingsBindingLandImpl;
import com.zalnobex.soundrecorder.databinding.FragmentScheduledRecordingsItemBindingImpl;
import com.zalnobex.soundrecorder.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsThreeTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Tab order is part of the test: other tests launch by tab index, with 0 as the record
        // tab.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Record", tabs.getTabAt(0).getText());
        assertEquals("Saved recordings", tabs.getTabAt(1).getText());
        assertEquals("Scheduled recordings", tabs.getTabAt(2).getText());
    }

    private Class<?> inflate(int layout) {
        // Layouts are inflated with the app's theme applied, as inside an activity; only the
        // binding's class is returned.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false).getClass();
    }

    @Test
    public void eachLayoutBindsToItsImpl() {
        assertEquals(ActivityScheduledRecordingDetailsBindingImpl.class, inflate(R.layout.activity_scheduled_recording_details));
        assertEquals(FragmentFileViewerBindingImpl.class, inflate(R.layout.fragment_file_viewer));
        assertEquals(FragmentFileViewerItemBindingImpl.class, inflate(R.layout.fragment_file_viewer_item));
        assertEquals(FragmentRecordBindingImpl.class, inflate(R.layout.fragment_record));
        assertEquals(FragmentScheduledRecordingsBindingImpl.class, inflate(R.layout.fragment_scheduled_recordings));
        assertEquals(FragmentScheduledRecordingsItemBindingImpl.class, inflate(R.layout.fragment_scheduled_recordings_item));
        // The qualifier stays for the rest of this test, so only the portrait checks may come
        // before it.
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals(FragmentRecordBindingLandImpl.class, inflate(R.layout.fragment_record));
        assertEquals(FragmentScheduledRecordingsBindingLandImpl.class, inflate(R.layout.fragment_scheduled_recordings));
    }

    @Test
    public void databaseKeepsRecordingsAndScheduledRecordings() {
        RecordingsRepository repository = TestUtil.repository();
        // Arguments are name, path, length and time added, in the order the assertions read them
        // back.
        repository.insertRecording(new Recording("a", "/a.mp4", 1500, 42));
        repository.insertScheduledRecording(new ScheduledRecording(1000, 2000));

        // recordings(1) waits until the write from the disk thread is visible, so the read can
        // follow the insert directly.
        Recording recording = TestUtil.recordings(1).get(0);
        assertEquals("a", recording.getName());
        assertEquals("/a.mp4", recording.getPath());
        assertEquals(1500, recording.getLength());
        assertEquals(42, recording.getTimeAdded());
        List<ScheduledRecording> scheduled = TestUtil.scheduledRecordings(1);
        assertEquals(1000, scheduled.get(0).getStart());
        assertEquals(2000, scheduled.get(0).getEnd());
    }
}
