/*
 * Exposes the repository's recordings LiveData, mapped so that each delivery also updates the
 * loading and availability flags the layout reads; deletion is passed to the repository as well.
 */
package com.zalnobex.soundrecorder.ui.fragments.fileviewer;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.zalnobex.soundrecorder.SoundRecorderApplication;
import com.zalnobex.soundrecorder.database.Recording;
import com.zalnobex.soundrecorder.database.RecordingsRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * The saved recordings, newest first, following the database.
 */
public class FileViewerViewModel extends AndroidViewModel {
    /**
     * True until the first list arrives; the map function then sets it false.
     */
    public final ObservableBoolean dataLoading = new ObservableBoolean(true);
    public final ObservableBoolean dataAvailable = new ObservableBoolean(false);

    @Inject
    RecordingsRepository recordingsRepository;

    private final LiveData<List<Recording>> recordings;

    public FileViewerViewModel(@NonNull Application application) {
        super(application);
        ((SoundRecorderApplication) application).getAppComponent().inject(this);
        // The map runs only while the result is observed, so both flags keep their starting values
        // until a view observes getRecordings. An empty list sets dataAvailable false.
        recordings = Transformations.map(recordingsRepository.getRecordings(), list -> {
            dataLoading.set(false);
            dataAvailable.set(!list.isEmpty());
            return list;
        });
    }

    public LiveData<List<Recording>> getRecordings() {
        return recordings;
    }

    /** Deletes the recording's row and its file. */
    public void deleteRecording(Recording recording) {
        recordingsRepository.deleteRecording(recording);
    }
}
