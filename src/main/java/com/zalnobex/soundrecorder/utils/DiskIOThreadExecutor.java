/*
 * Runs every submitted task on one background thread it creates itself, one at a time and in
 * submission order.
 */
package com.zalnobex.soundrecorder.utils;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Single-thread executor for disk IO tasks.
 */
public class DiskIOThreadExecutor implements Executor {

    private final Executor mDiskIO;

    public DiskIOThreadExecutor() {
        // One worker thread is shared by all tasks.
        mDiskIO = Executors.newSingleThreadExecutor();
    }

    @Override
    public void execute(@NonNull Runnable command) {
        mDiskIO.execute(command);
    }
}
