/*
 * Declares the Dagger component for the whole app, built from AppModule and DatabaseModule in
 * singleton scope. Each inject method fills the injectable fields of one kind of object: services,
 * the repository, view models and a fragment.
 */
package com.zalnobex.soundrecorder.didagger2;

import com.zalnobex.soundrecorder.RecordingService;
import com.zalnobex.soundrecorder.ScheduledRecordingService;
import com.zalnobex.soundrecorder.database.RecordingsRepository;
import com.zalnobex.soundrecorder.ui.activities.scheduled_recording.ScheduledRecordingDetailsViewModel;
import com.zalnobex.soundrecorder.ui.fragments.fileviewer.FileViewerViewModel;
import com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsFragment;
import com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsViewModel;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, DatabaseModule.class})
public interface AppComponent {
    void inject(RecordingService recordingService);

    void inject(ScheduledRecordingService scheduledRecordingService);

    void inject(RecordingsRepository repository);

    void inject(FileViewerViewModel fileViewerViewModel);

    void inject(ScheduledRecordingsViewModel scheduledRecordingsViewModel);

    void inject(ScheduledRecordingDetailsViewModel scheduledRecordingDetailsViewModel);

    // The implementing DaggerAppComponent leaves this method empty, so calling it changes nothing
    // in the fragment.
    void inject(ScheduledRecordingsFragment scheduledRecordingsFragment);
}
