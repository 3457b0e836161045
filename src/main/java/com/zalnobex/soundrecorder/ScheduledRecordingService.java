/*
 * Keeps a single AlarmManager alarm aimed at the earliest future ScheduledRecording. Every start
 * command, whether from reschedule or from the alarm, looks up the next recording after now and
 * re-arms or cancels the alarm. An alarm start also launches RecordingService with that
 * recording's end time. The service stops itself once the lookup answers.
 */
package com.zalnobex.soundrecorder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;

import com.zalnobex.soundrecorder.database.RecordingsRepository;
import com.zalnobex.soundrecorder.database.ScheduledRecording;

import javax.inject.Inject;

/**
 * Keeps one exact alarm at the start of the next scheduled recording. When the alarm fires it
 * starts RecordingService until that recording's end, then sets the alarm for the next one.
 */
public class ScheduledRecordingService extends Service {
    private static final String ACTION_RECORD = "com.zalnobex.soundrecorder.action.RECORD";

    @Inject
    RecordingsRepository recordingsRepository;

    /** Has the service set the alarm again, after the scheduled recordings changed. */
    public static void reschedule(Context context) {
        context.startService(new Intent(context, ScheduledRecordingService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((SoundRecorderApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // The fired alarm's intent carries the end time that setAlarm put in, and it is forwarded
        // unchanged.
        if (intent != null && ACTION_RECORD.equals(intent.getAction())) {
            ContextCompat.startForegroundService(this, new Intent(this, RecordingService.class)
                    .putExtra(RecordingService.EXTRA_END_TIME, intent.getLongExtra(RecordingService.EXTRA_END_TIME, 0)));
        }
        // The lookup is strictly after now. When the alarm fires at start S, now is at least S, so
        // the recording just launched is skipped and the alarm moves to the next one.
        recordingsRepository.getNextScheduledRecording(System.currentTimeMillis(), next -> {
            setAlarm(next);
            // stopSelf(startId) stops the service only if no newer start came in meanwhile, so an
            // overlapping reschedule keeps it alive for its own lookup.
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    private void setAlarm(ScheduledRecording next) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The same component, action and request code 0 are used every time, so all calls address
        // one PendingIntent. FLAG_UPDATE_CURRENT swaps in the new end time, and the new alarm
        // replaces the old one.
        Intent intent = new Intent(this, ScheduledRecordingService.class).setAction(ACTION_RECORD);
        if (next == null) {
            alarmManager.cancel(PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE));
            return;
        }
        intent.putExtra(RecordingService.EXTRA_END_TIME, next.getEnd());
        PendingIntent operation = PendingIntent.getService(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // RTC_WAKEUP uses wall-clock time, the same clock as the stored start and end. The alarm
        // is exact and allowed while idle, so Doze does not delay the start.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.getStart(), operation);
    }
}
