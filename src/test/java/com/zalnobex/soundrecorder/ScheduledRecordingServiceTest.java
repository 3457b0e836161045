/*
 * Checks the service that keeps one alarm set for the nearest upcoming scheduled recording. A
 * started ScheduledRecordingService picks the first entry whose start is ahead and sets an alarm
 * for it. When that alarm fires, the service starts RecordingService and sets the next alarm.
 * Recording stops at the entry's end. With nothing ahead, the service stops itself and sets no
 * alarm.
 */
package com.zalnobex.soundrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zalnobex.soundrecorder.database.Recording;
import com.zalnobex.soundrecorder.database.RecordingsRepository;
import com.zalnobex.soundrecorder.database.ScheduledRecording;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScheduledRecordingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** Runs the next service that the app started, as the platform would. */
    private <T extends Service> T runStartedService(Class<T> type) {
        // Started services queue up in order; other services' intents are skipped until the wanted
        // type turns up.
        Intent intent = shadowOf(app).getNextStartedService();
        while (!intent.getComponent().getClassName().equals(type.getName())) {
            intent = shadowOf(app).getNextStartedService();
        }
        // The platform would call onCreate and then onStartCommand with this intent; the start id
        // 1 stands for the first start.
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
    }

    @Test
    public void alarmRecordsUntilTheEndThenTheNextAlarmIsSet() throws Exception {
        TestUtil.launch(0);
        long now = System.currentTimeMillis();
        ScheduledRecording first = new ScheduledRecording(now + 3000, now + 60000);
        ScheduledRecording second = new ScheduledRecording(now + 3600000, now + 7200000);
        RecordingsRepository repository = TestUtil.repository();
        // Inserted past first and nearest last, so picking by insertion order would fail; the past
        // entry must be skipped.
        repository.insertScheduledRecording(new ScheduledRecording(now - 7200000, now - 3600000));
        repository.insertScheduledRecording(second);
        repository.insertScheduledRecording(first);
        TestUtil.scheduledRecordings(3);
        // The app's launch had queued this service start; the test runs it as the platform would.
        runStartedService(ScheduledRecordingService.class);
        TestUtil.waitFor(() -> alarms().peekNextScheduledAlarm() != null);
        assertEquals(1, alarms().getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals(first.getStart(), alarm.getTriggerAtMs());

        // Empties the started-service queue, so the next lookup finds only what the alarm starts.
        while (shadowOf(app).getNextStartedService() != null) {
            // the record tab binds RecordingService too
        }
        // Waits real time until the start, since the service compares against the wall clock.
        Thread.sleep(Math.max(0, first.getStart() - System.currentTimeMillis()));
        // Replays the alarm's saved intent as if the alarm had fired.
        Robolectric.buildService(ScheduledRecordingService.class, shadowOf(alarm.operation).getSavedIntent())
                .create().startCommand(0, 1);
        RecordingService recordingService = runStartedService(RecordingService.class);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recordingService.recorder).getState());
        TestUtil.waitFor(() -> alarms().peekNextScheduledAlarm() != null);
        assertEquals(second.getStart(), alarms().peekNextScheduledAlarm().getTriggerAtMs());

        // Runs the main looper past the end by 100 ms, so the scheduled stop fires and the
        // recording is saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(first.getEnd() - System.currentTimeMillis() + 100));
        Recording recording = TestUtil.recordings(1).get(0);
        long length = recording.getLength();
        // Recording runs from about now+3 s to now+60 s, so about 57 s; the bounds allow for
        // startup delay and timer slack.
        assertTrue(length > 55000 && length < 61000);
    }

    @Test
    public void noneAheadSetsNoAlarm() {
        long now = System.currentTimeMillis();
        TestUtil.repository().insertScheduledRecording(new ScheduledRecording(now - 7200000, now - 3600000));
        TestUtil.scheduledRecordings(1);

        TestUtil.launch(0);
        // The service is found and run after launch, as in the test above.
        ScheduledRecordingService service = runStartedService(ScheduledRecordingService.class);
        // Stopping itself shows the service finished its work without finding an entry ahead.
        TestUtil.waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(0, alarms().getScheduledAlarms().size());
    }
}
