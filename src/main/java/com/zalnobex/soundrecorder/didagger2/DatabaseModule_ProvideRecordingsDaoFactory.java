/*
 * Adapts DatabaseModule.provideRecordingsDao to a Provider. Each get fetches the AppDatabase from
 * its provider and passes it to the module, and a null DAO is rejected with NullPointerException.
 */
package com.zalnobex.soundrecorder.didagger2;

import com.zalnobex.soundrecorder.database.AppDatabase;
import com.zalnobex.soundrecorder.database.RecordingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRecordingsDaoFactory implements Factory<RecordingsDao>
{
    private final DatabaseModule module;
    private final Provider<AppDatabase> appDatabaseProvider;
    
    public DatabaseModule_ProvideRecordingsDaoFactory(final DatabaseModule module, final Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }
    
    public RecordingsDao get() {
        // The database is fetched on every call. When the provider is memoized, as in
        // DaggerAppComponent, every call still receives the same database.
        return proxyProvideRecordingsDao(this.module, this.appDatabaseProvider.get());
    }
    
    public static DatabaseModule_ProvideRecordingsDaoFactory create(final DatabaseModule databaseModule, final Provider<AppDatabase> appDatabaseProvider) {
        return new DatabaseModule_ProvideRecordingsDaoFactory(databaseModule, appDatabaseProvider);
    }
    
    /**
     * The database is passed in, so this static form works without any provider.
     */
    public static RecordingsDao proxyProvideRecordingsDao(final DatabaseModule databaseModule, final AppDatabase appDatabase) {
        return Preconditions.checkNotNull(databaseModule.provideRecordingsDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
