/*
 * Adapts DatabaseModule.provideRecordingsRepository to a Provider. Each get fetches the executors,
 * then the DAO, from their providers and passes both to the module. A null repository is rejected
 * with NullPointerException. This factory does not memoize; in DaggerAppComponent the DoubleCheck
 * wrapper makes the repository a single shared instance.
 */
package com.zalnobex.soundrecorder.didagger2;

import com.zalnobex.soundrecorder.database.RecordingsDao;
import com.zalnobex.soundrecorder.database.RecordingsRepository;
import com.zalnobex.soundrecorder.utils.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRecordingsRepositoryFactory implements Factory<RecordingsRepository>
{
    private final DatabaseModule module;
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<RecordingsDao> recordingsDaoProvider;
    
    public DatabaseModule_ProvideRecordingsRepositoryFactory(final DatabaseModule module, final Provider<AppExecutors> appExecutorsProvider, final Provider<RecordingsDao> recordingsDaoProvider) {
        this.module = module;
        this.appExecutorsProvider = appExecutorsProvider;
        this.recordingsDaoProvider = recordingsDaoProvider;
    }
    
    public RecordingsRepository get() {
        // Java evaluates the arguments left to right, so the executors provider runs before the
        // DAO provider, and through it the database provider.
        return proxyProvideRecordingsRepository(this.module, this.appExecutorsProvider.get(), this.recordingsDaoProvider.get());
    }
    
    public static DatabaseModule_ProvideRecordingsRepositoryFactory create(final DatabaseModule databaseModule, final Provider<AppExecutors> appExecutorsProvider, final Provider<RecordingsDao> recordingsDaoProvider) {
        return new DatabaseModule_ProvideRecordingsRepositoryFactory(databaseModule, appExecutorsProvider, recordingsDaoProvider);
    }
    
    /**
     * With both dependencies passed in directly, this form can build a repository without any
     * providers.
     */
    public static RecordingsRepository proxyProvideRecordingsRepository(final DatabaseModule databaseModule, final AppExecutors appExecutors, final RecordingsDao recordingsDao) {
        return Preconditions.checkNotNull(databaseModule.provideRecordingsRepository(appExecutors, recordingsDao), "Cannot return null from a non-@Nullable @Provides method");
    }
}
