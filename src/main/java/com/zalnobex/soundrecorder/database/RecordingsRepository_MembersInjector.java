/*
 * Sets the DAO and executor fields of an existing RecordingsRepository, taking each value from its
 * Provider. injectMembers calls the two static setters, which callers can also use directly with
 * values they already hold.
 */
package com.zalnobex.soundrecorder.database;

import com.zalnobex.soundrecorder.utils.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordingsRepository_MembersInjector implements MembersInjector<RecordingsRepository> {
  private final Provider<RecordingsDao> recordingsDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public RecordingsRepository_MembersInjector(Provider<RecordingsDao> recordingsDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.recordingsDaoProvider = recordingsDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<RecordingsRepository> create(
      Provider<RecordingsDao> recordingsDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new RecordingsRepository_MembersInjector(recordingsDaoProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(RecordingsRepository instance) {
    // Each call asks the providers again, so what is injected depends on their scoping. The DAO is
    // requested before the executors.
    injectRecordingsDao(instance, recordingsDaoProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectRecordingsDao(RecordingsRepository instance,
      RecordingsDao recordingsDao) {
    // Assigns the field directly, so it must be visible from this package. A null value is stored
    // without any check.
    instance.recordingsDao = recordingsDao;
  }

  public static void injectAppExecutors(RecordingsRepository instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
