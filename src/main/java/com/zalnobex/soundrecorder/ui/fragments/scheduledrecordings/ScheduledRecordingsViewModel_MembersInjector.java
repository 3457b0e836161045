/*
 * Sets the view model's repository field from a Provider. injectMembers asks the provider on every
 * call, so the provider's scope decides whether instances share one repository. The static setter
 * writes the package-private field directly, which is why this class sits in the view model's
 * package.
 */
package com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings;

import com.zalnobex.soundrecorder.database.RecordingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduledRecordingsViewModel_MembersInjector implements MembersInjector<ScheduledRecordingsViewModel> {
  /**
   * Consulted once per injectMembers call, never cached here.
   */
  private final Provider<RecordingsRepository> recordingsRepositoryProvider;

  public ScheduledRecordingsViewModel_MembersInjector(
      Provider<RecordingsRepository> recordingsRepositoryProvider) {
    this.recordingsRepositoryProvider = recordingsRepositoryProvider;
  }

  public static MembersInjector<ScheduledRecordingsViewModel> create(
      Provider<RecordingsRepository> recordingsRepositoryProvider) {
    return new ScheduledRecordingsViewModel_MembersInjector(recordingsRepositoryProvider);
  }

  @Override
  public void injectMembers(ScheduledRecordingsViewModel instance) {
    injectRecordingsRepository(instance, recordingsRepositoryProvider.get());
  }

  public static void injectRecordingsRepository(ScheduledRecordingsViewModel instance,
      RecordingsRepository recordingsRepository) {
    // Plain field write with no null check; the view model's queries will use whatever is set
    // here.
    instance.recordingsRepository = recordingsRepository;
  }
}
