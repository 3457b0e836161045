/*
 * Drives the record tab against a real RecordingService in Robolectric. launch wires the service's
 * binder into the app so the fragment binds to this instance, letting the tests read its recorder.
 * advance moves the main looper's clock so the chronometer ticks, then flushes bindings to the
 * views. The tests cover pause and resume timing, state surviving a view rebuild, unique file
 * paths, a recorder that fails on stop, a refused permission, the high-quality setting and
 * landscape layout.
 */
package com.zalnobex.soundrecorder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;

import com.zalnobex.soundrecorder.database.Recording;
import com.zalnobex.soundrecorder.databinding.FragmentRecordBinding;
import com.zalnobex.soundrecorder.ui.activities.MainActivity;
import com.zalnobex.soundrecorder.ui.fragments.record.RecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    private RecordingService service;
    private MainActivity activity;
    private FragmentRecordBinding binding;

    /**
     * Permission must be set before the activity starts, since the fragment checks it on the
     * button click.
     */
    private void launch(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        }
        service = Robolectric.setupService(RecordingService.class);
        // Registers the service's binder for bindService, so the fragment's connection reaches
        // this service object.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RecordingService.class), service.onBind(null));
        activity = TestUtil.launch(0);
        // The fragment's binding is fetched from its view; a rebuilt view needs a fresh lookup.
        binding = DataBindingUtil.getBinding(TestUtil.fragment(activity, RecordFragment.class).getView());
    }

    private void advance(int seconds) {
        // Fake clock time only: the chronometer ticks without real waiting, though the stored
        // length comes from real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        binding.executePendingBindings();
    }

    @Test
    public void recordPauseResumeAndStopSavesOneRecording() {
        launch(true);
        binding.executePendingBindings();
        assertTrue(binding.btnRecord.isEnabled());

        // First click starts, a second click stops; btnPause toggles between pause and resume.
        binding.btnRecord.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(service.recorder).getState());
        advance(3);
        assertEquals("00:03", binding.tvChronometer.getText().toString());
        assertEquals("Recording…", binding.recordingStatusText.getText().toString());

        binding.btnPause.performClick();
        assertEquals("Resume", binding.btnPause.getText().toString());
        advance(2);
        // Two paused seconds must not count, so the display stays at 3 seconds.
        assertEquals("00:03", binding.tvChronometer.getText().toString());
        binding.btnPause.performClick();
        advance(1);
        assertEquals("00:04", binding.tvChronometer.getText().toString());

        binding.btnRecord.performClick();
        // Stopping releases the recorder, so a null recorder is how the tests see that recording
        // ended.
        assertNull(service.recorder);
        binding.executePendingBindings();
        assertEquals("Tap the button to start recording", binding.recordingStatusText.getText().toString());
        Recording recording = TestUtil.recordings(1).get(0);
        assertTrue(recording.getName().startsWith("Recording_"));
        assertTrue(recording.getPath().endsWith("/" + recording.getName()));
        // 3 s, the 2 s paused left out, then 1 s; the clock moves a little between the steps too
        assertTrue(recording.getLength() >= 4000 && recording.getLength() < 4500);
    }

    @Test
    public void pausedRecordingKeepsItsTimeWhenTheTabComesBack() {
        launch(true);
        binding.btnRecord.performClick();
        advance(3);
        binding.btnPause.performClick();
        // the tab's view goes, as the pager takes it when the tab is out of reach, and comes back
        RecordFragment fragment = TestUtil.fragment(activity, RecordFragment.class);
        // Detach and attach destroy and rebuild the view; the elapsed time and paused state must
        // come from outside the view.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        TestUtil.waitFor(() -> true);
        binding = DataBindingUtil.getBinding(fragment.getView());
        binding.executePendingBindings();
        assertEquals("00:03", binding.tvChronometer.getText().toString());
        assertEquals("Resume", binding.btnPause.getText().toString());
    }

    @Test
    public void twoRecordingsInOneSecondKeepTwoFiles() throws Exception {
        launch(true);
        binding.btnRecord.performClick();
        binding.btnRecord.performClick();
        // Both cycles fall inside one second; the saved paths must still differ.
        Thread.sleep(5);
        binding.btnRecord.performClick();
        binding.btnRecord.performClick();
        List<Recording> recordings = TestUtil.recordings(2);
        assertNotEquals(recordings.get(0).getPath(), recordings.get(1).getPath());
    }

    /** A recorder that has had no audio yet when it stops, as when stop comes right after start. */
    @Implements(MediaRecorder.class)
    public static class ShadowRecorderWithoutAudio extends ShadowMediaRecorder {
        @Implementation
        protected void stop() {
            // Mirrors the platform's MediaRecorder.stop, which throws a RuntimeException when no
            // audio was captured.
            throw new RuntimeException("stop failed.");
        }
    }

    @Test
    @Config(shadows = ShadowRecorderWithoutAudio.class)
    public void stopBeforeAnyAudioSavesNothingAndRecordsAgain() {
        launch(true);
        binding.btnRecord.performClick();
        binding.btnRecord.performClick();
        assertNull(service.recorder);
        binding.executePendingBindings();
        assertEquals("Tap the button to start recording", binding.recordingStatusText.getText().toString());
        // the disk thread takes writes in order: the app's would come before this one
        TestUtil.repository().insertRecording(new Recording("mark", "/mark.mp4", 0, 0));
        assertEquals("mark", TestUtil.recordings(1).get(0).getName());
        // Proves the failed stop left the service able to start again.
        binding.btnRecord.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(service.recorder).getState());
    }

    @Test
    public void refusedPermissionRecordsNothing() {
        launch(false);
        binding.btnRecord.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);

        // The denied answer is fed back by hand, since Robolectric does not answer permission
        // requests.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(service.recorder);
    }

    @Test
    public void highQualityRaisesSampleAndBitRate() {
        launch(true);
        binding.btnRecord.performClick();
        // 0 here means the shadow never had a rate set, so default quality leaves the rate alone.
        assertEquals(0, shadowOf(service.recorder).getAudioSamplingRate());
        binding.btnRecord.performClick();

        // The menu item flips the stored preference; the next start reads it, hence stop then
        // start again.
        shadowOf(activity).clickMenuItem(R.id.action_high_quality);
        assertTrue(MySharedPreferences.getPrefHighQuality(activity));
        binding.btnRecord.performClick();
        assertEquals(44100, shadowOf(service.recorder).getAudioSamplingRate());
        assertEquals(192000, shadowOf(service.recorder).getAudioEncodingBitRate());
    }

    /** The view lies whole inside the window, as high as it asks to be. */
    private void assertWhollyShown(View view) {
        // The laid-out height is read before measure(), which leaves the current height unchanged;
        // equal heights mean the view was not squeezed.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = activity.getWindow().getDecorView();
        int height = view.getHeight();
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(view.getMeasuredHeight(), height);
        // Both edges are checked against the decor view, so a view pushed off either side fails.
        assertTrue(at[0] >= 0 && at[0] + view.getWidth() <= window.getWidth());
        assertTrue(at[1] >= 0 && at[1] + height <= window.getHeight());
    }

    /**
     * Landscape at 732 by 412 dp, about a phone on its side, where the buttons have the least
     * height.
     */
    @Test
    @Config(qualifiers = "w732dp-h412dp-land")
    public void landscapeShowsRecordAndPauseWhole() {
        launch(true);
        binding.executePendingBindings();
        assertWhollyShown(binding.btnRecord);

        binding.btnRecord.performClick();
        advance(1);
        assertWhollyShown(binding.btnPause);
        binding.btnPause.performClick();
        assertEquals("Resume", binding.btnPause.getText().toString());
    }
}
