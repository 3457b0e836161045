/*
 * Holds one executor for disk work and one that runs work on the main thread. Both are built once
 * in the constructor. Callers hand background results from the first to the second.
 */
package com.zalnobex.soundrecorder.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * The executors of the app: disk IO on one background thread, and the main thread.
 */
public class AppExecutors {
    private final Executor diskIO;
    private final Executor mainThread;

    public AppExecutors() {
        this.diskIO = new DiskIOThreadExecutor();
        this.mainThread = new MainThreadExecutor();
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper rather than the current one, so AppExecutors can be built on
         * any thread.
         */
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // Always posts, even when called on the main thread, so commands run later and in
            // submission order, never inline.
            mainThreadHandler.post(command);
        }
    }
}
