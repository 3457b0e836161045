/*
 * Sets FileViewerViewModel's recordingsRepository field from a Provider for Dagger. injectMembers
 * takes a value on each call, and the static setter writes the package-visible field directly, so
 * both classes must share this package.
 */
package com.zalnobex.soundrecorder.ui.fragments.fileviewer;

import com.zalnobex.soundrecorder.database.RecordingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileViewerViewModel_MembersInjector implements MembersInjector<FileViewerViewModel> {
  private final Provider<RecordingsRepository> recordingsRepositoryProvider;

  public FileViewerViewModel_MembersInjector(
      Provider<RecordingsRepository> recordingsRepositoryProvider) {
    this.recordingsRepositoryProvider = recordingsRepositoryProvider;
  }

  public static MembersInjector<FileViewerViewModel> create(
      Provider<RecordingsRepository> recordingsRepositoryProvider) {
    return new FileViewerViewModel_MembersInjector(recordingsRepositoryProvider);
  }

  @Override
  public void injectMembers(FileViewerViewModel instance) {
    // The repository is requested from the provider once per injected instance.
    injectRecordingsRepository(instance, recordingsRepositoryProvider.get());
  }

  public static void injectRecordingsRepository(FileViewerViewModel instance,
      RecordingsRepository recordingsRepository) {
    instance.recordingsRepository = recordingsRepository;
  }
}
