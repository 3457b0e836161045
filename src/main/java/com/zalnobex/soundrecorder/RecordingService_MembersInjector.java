/*
 * Fills the recordingsRepository field of a RecordingService that already exists. create or the
 * constructor stores the provider, and each injectMembers call asks that provider for a repository
 * and assigns it with the static helper. The helper can also be called directly with a repository
 * in hand.
 */
package com.zalnobex.soundrecorder;

import com.zalnobex.soundrecorder.database.RecordingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordingService_MembersInjector implements MembersInjector<RecordingService> {
  private final Provider<RecordingsRepository> recordingsRepositoryProvider;

  public RecordingService_MembersInjector(
      Provider<RecordingsRepository> recordingsRepositoryProvider) {
    this.recordingsRepositoryProvider = recordingsRepositoryProvider;
  }

  public static MembersInjector<RecordingService> create(Provider<RecordingsRepository> recordingsRepositoryProvider) {
    return new RecordingService_MembersInjector(recordingsRepositoryProvider);
  }

  @Override
  public void injectMembers(RecordingService instance) {
    // Calls get on every injection. Whether instances repeat depends on how the provider is
    // scoped.
    injectRecordingsRepository(instance, recordingsRepositoryProvider.get());
  }

  public static void injectRecordingsRepository(RecordingService instance, RecordingsRepository recordingsRepository) {
    // Assigns the field directly, so the field must be accessible from this package.
    instance.recordingsRepository = recordingsRepository;
  }
}
