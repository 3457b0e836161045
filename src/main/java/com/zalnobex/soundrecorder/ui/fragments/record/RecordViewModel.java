/*
 * Holds the record tab's observable state, read by the layout, which survives recreation of the
 * fragment's view; RecordFragment writes every field from the service's callbacks.
 */
package com.zalnobex.soundrecorder.ui.fragments.record;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

/**
 * The record tab's state: whether RecordingService is bound, whether it records, and for how many
 * seconds.
 */
public class RecordViewModel extends ViewModel {
    public final ObservableBoolean serviceConnected = new ObservableBoolean(false);
    public final ObservableBoolean serviceRecording = new ObservableBoolean(false);
    public final ObservableInt secondsElapsed = new ObservableInt(0);
}
