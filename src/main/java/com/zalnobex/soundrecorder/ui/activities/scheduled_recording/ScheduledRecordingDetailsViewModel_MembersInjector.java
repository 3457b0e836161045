/*
 * Sets ScheduledRecordingDetailsViewModel's recordingsRepository field from a Provider for Dagger.
 * injectMembers takes a value from the provider on each call. The static
 * injectRecordingsRepository writes the field directly, which works because the field is
 * package-visible and both classes share a package.
 */
package com.zalnobex.soundrecorder.ui.activities.scheduled_recording;

import com.zalnobex.soundrecorder.database.RecordingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduledRecordingDetailsViewModel_MembersInjector implements MembersInjector<ScheduledRecordingDetailsViewModel> {
  private final Provider<RecordingsRepository> recordingsRepositoryProvider;

  public ScheduledRecordingDetailsViewModel_MembersInjector(
      Provider<RecordingsRepository> recordingsRepositoryProvider) {
    this.recordingsRepositoryProvider = recordingsRepositoryProvider;
  }

  public static MembersInjector<ScheduledRecordingDetailsViewModel> create(
      Provider<RecordingsRepository> recordingsRepositoryProvider) {
    return new ScheduledRecordingDetailsViewModel_MembersInjector(recordingsRepositoryProvider);
  }

  @Override
  public void injectMembers(ScheduledRecordingDetailsViewModel instance) {
    // Whether get returns a shared or a new repository depends on the provider's binding.
    injectRecordingsRepository(instance, recordingsRepositoryProvider.get());
  }

  public static void injectRecordingsRepository(ScheduledRecordingDetailsViewModel instance,
      RecordingsRepository recordingsRepository) {
    instance.recordingsRepository = recordingsRepository;
  }
}
