/*
 * Supplies a ScheduledRecordingService with its RecordingsRepository. injectMembers takes a value
 * from the stored Provider and writes it straight into the service's recordingsRepository field,
 * so that field cannot be private. The static create and injectRecordingsRepository let callers
 * build the injector, or set the field with an instance they already hold.
 */
package com.zalnobex.soundrecorder;

import com.zalnobex.soundrecorder.database.RecordingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduledRecordingService_MembersInjector implements MembersInjector<ScheduledRecordingService> {
  private final Provider<RecordingsRepository> recordingsRepositoryProvider;

  public ScheduledRecordingService_MembersInjector(
      Provider<RecordingsRepository> recordingsRepositoryProvider) {
    this.recordingsRepositoryProvider = recordingsRepositoryProvider;
  }

  public static MembersInjector<ScheduledRecordingService> create(
      Provider<RecordingsRepository> recordingsRepositoryProvider) {
    return new ScheduledRecordingService_MembersInjector(recordingsRepositoryProvider);
  }

  @Override
  public void injectMembers(ScheduledRecordingService instance) {
    // Each call asks the provider again, so whether services share one repository depends on how
    // the provider is scoped.
    injectRecordingsRepository(instance, recordingsRepositoryProvider.get());
  }

  public static void injectRecordingsRepository(ScheduledRecordingService instance,
      RecordingsRepository recordingsRepository) {
    instance.recordingsRepository = recordingsRepository;
  }
}
