/*
 * Records microphone audio into an AAC file in MPEG-4 form under the app's files directory,
 * holding a foreground notification, and hands each finished take to RecordingsRepository as a
 * Recording row. A bound client drives startRecording, pauseRecording, resumeRecording and
 * stopRecording. An intent carrying EXTRA_END_TIME starts a take and posts stopper to end it. A
 * non-null recorder is the recording state. ticker and stopper run on the main looper, and ticker
 * reports elapsed seconds and amplitude until the take is paused or stopped.
 */
package com.zalnobex.soundrecorder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.zalnobex.soundrecorder.database.Recording;
import com.zalnobex.soundrecorder.database.RecordingsRepository;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Records audio with MediaRecorder into a new file of the app's storage, in the foreground so that
 * it goes on when the screen goes, and saves the result as a Recording. The record tab binds to it;
 * a scheduled recording starts it with EXTRA_END_TIME, the time at which it stops.
 */
public class RecordingService extends Service {
    public static final String EXTRA_END_TIME = "com.zalnobex.soundrecorder.EXTRA_END_TIME";
    private static final String CHANNEL_ID = "recording";
    private static final int NOTIFICATION_ID = 1;
    /**
     * Period of ticker. Each tick re-aligns to the next multiple of this many elapsed
     * milliseconds.
     */
    private static final long TICK_MILLIS = 100;

    public interface OnRecordingStatusChangedListener {
        void onRecordingStatusChanged(boolean recording, boolean paused);

        void onTimerChanged(int secondsElapsed, int amplitude);
    }

    @Inject
    RecordingsRepository recordingsRepository;

    /**
     * Assigned in startRecording and set back to null after a failed prepare or in stopRecording.
     * isRecording reads only this.
     */
    MediaRecorder recorder;
    private String fileName;
    private String filePath;
    /**
     * These times are elapsedRealtime readings, which keep counting in deep sleep and ignore
     * wall-clock changes. getElapsedMillis combines them.
     */
    private long startMillis;
    private long pausedMillis;
    private long pauseStartMillis;
    private boolean paused;
    private OnRecordingStatusChangedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                // Seconds are truncated, so 1999 ms reports 1.
                listener.onTimerChanged((int) (getElapsedMillis() / 1000), recorder.getMaxAmplitude());
            }
            // Waits for the next 100 ms mark of recorded time rather than a flat 100 ms, so drift
            // does not build up. At 1234 ms elapsed the delay is 100 - 34 = 66, landing on 1300.
            handler.postDelayed(this, TICK_MILLIS - getElapsedMillis() % TICK_MILLIS);
        }
    };
    /**
     * onStartCommand posts this at the scheduled end. stopRecording removes it, so it cannot fire
     * later on a manual take.
     */
    private final Runnable stopper = this::stopRecording;

    /**
     * Gives a client in the same process the service instance itself.
     */
    public class LocalBinder extends Binder {
        public RecordingService getService() {
            return RecordingService.this;
        }
    }

    @Override
    public void onCreate() {
        // Injection happens here, before any start command or binding can reach
        // recordingsRepository.
        super.onCreate();
        ((SoundRecorderApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only intents with the end-time extra act. The plain start that startRecording sends to
        // itself does nothing here.
        if (intent != null && intent.hasExtra(EXTRA_END_TIME)) {
            if (!isRecording()) {
                startRecording();
            }
            // Replaces any earlier stop, so a second schedule during a take moves the end rather
            // than adding another stop. The delay is end minus now: an end 60000 ms ahead stops
            // the take in one minute, and a past end gives a negative delay that runs at once.
            handler.removeCallbacks(stopper);
            handler.postDelayed(stopper, intent.getLongExtra(EXTRA_END_TIME, 0) - System.currentTimeMillis());
        }
        // After the process is killed the service is not restarted with a null intent.
        return START_NOT_STICKY;
    }

    /** Sets the listener; one set while a recording goes on hears its time at once, paused or not. */
    public void setOnRecordingStatusChangedListener(OnRecordingStatusChangedListener listener) {
        this.listener = listener;
        if (listener != null && isRecording()) {
            // Amplitude is sent as 0 here. Real values come with the next tick.
            listener.onTimerChanged((int) (getElapsedMillis() / 1000), 0);
        }
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public boolean isPaused() {
        return paused;
    }

    public void startRecording() {
        // Being started as well as bound keeps the service alive when the client unbinds.
        // startForeground follows at once, as the platform requires.
        ContextCompat.startForegroundService(this, new Intent(this, RecordingService.class));
        startForeground(NOTIFICATION_ID, createNotification());

        // Locale.US keeps the timestamp digits ASCII. The milliseconds part keeps two starts in
        // the same second apart.
        fileName = getString(R.string.default_file_name) + "_"
                + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".mp4";
        filePath = new File(getFilesDir(), fileName).getAbsolutePath();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setOutputFile(filePath);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioChannels(1);
        // Without this preference the recorder keeps its own default rate and bitrate.
        if (MySharedPreferences.getPrefHighQuality(this)) {
            recorder.setAudioSamplingRate(44100);
            recorder.setAudioEncodingBitRate(192000);
        }
        try {
            recorder.prepare();
        } catch (IOException e) {
            // On failure the recorder is dropped, so isRecording stays false and no listener is
            // told.
            recorder.release();
            recorder = null;
            stopForeground(true);
            return;
        }
        recorder.start();
        // The clock is read after start, so setup time is not counted.
        startMillis = SystemClock.elapsedRealtime();
        pausedMillis = 0;
        paused = false;
        handler.post(ticker);
        notifyStatus();
    }

    public void pauseRecording() {
        // Elapsed time freezes at pauseStartMillis until resume adds the gap to pausedMillis.
        // Start 10000, pause 15000, resume 18000 gives pausedMillis 3000; at 20000 the elapsed
        // time is 7000.
        recorder.pause();
        paused = true;
        pauseStartMillis = SystemClock.elapsedRealtime();
        handler.removeCallbacks(ticker);
        notifyStatus();
    }

    public void resumeRecording() {
        recorder.resume();
        paused = false;
        pausedMillis += SystemClock.elapsedRealtime() - pauseStartMillis;
        handler.post(ticker);
        notifyStatus();
    }

    /** Stops the recorder and saves the recording; one stopped before any audio came is dropped. */
    public void stopRecording() {
        // stopSelf leads to onDestroy, which calls this again; the second call returns here.
        if (!isRecording()) {
            return;
        }
        // Length is read before stop and teardown, while the timing fields are still valid.
        long length = getElapsedMillis();
        handler.removeCallbacks(ticker);
        handler.removeCallbacks(stopper);
        boolean hasAudio = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // MediaRecorder's way of saying that no audio came: the file is not a recording
            hasAudio = false;
            new File(filePath).delete();
        }
        recorder.release();
        // Cleared before notifyStatus, so the listener hears recording false.
        recorder = null;
        paused = false;
        if (hasAudio) {
            // The row is written only when stop succeeded. Its wall-clock time orders the
            // recordings list.
            recordingsRepository.insertRecording(new Recording(fileName, filePath, length, System.currentTimeMillis()));
        }
        stopForeground(true);
        stopSelf();
        notifyStatus();
    }

    private long getElapsedMillis() {
        // While paused, the clock is held at the moment the pause began.
        long now = paused ? pauseStartMillis : SystemClock.elapsedRealtime();
        return now - startMillis - pausedMillis;
    }

    private void notifyStatus() {
        if (listener != null) {
            listener.onRecordingStatusChanged(isRecording(), paused);
        }
    }

    private Notification createNotification() {
        // Channels exist from Android O on. Creating a channel that already exists has no effect,
        // so this runs on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_mic_white_36dp)
                .setContentTitle(getString(R.string.record_in_progress))
                .setOngoing(true)
                .build();
    }

    @Override
    public void onDestroy() {
        // Saves any take still running when the service is destroyed.
        stopRecording();
        super.onDestroy();
    }
}
