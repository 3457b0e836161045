/*
 * Dagger module wiring the storage layer: one AppExecutors, one Room database, its DAO and a
 * RecordingsRepository over both. Each is marked @Singleton so the component shares it.
 */
package com.zalnobex.soundrecorder.didagger2;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.zalnobex.soundrecorder.database.AppDatabase;
import com.zalnobex.soundrecorder.database.RecordingsDao;
import com.zalnobex.soundrecorder.database.RecordingsRepository;
import com.zalnobex.soundrecorder.utils.AppExecutors;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class DatabaseModule {
    @Singleton
    @Provides
    AppExecutors provideAppExecutors() {
        return new AppExecutors();
    }

    @Singleton
    @Provides
    AppDatabase provideAppDatabase(Context context) {
        // The database file is named saved_recordings.db in the app's database directory. A
        // different name would start an empty database.
        return Room.databaseBuilder(context, AppDatabase.class, "saved_recordings.db").build();
    }

    @Singleton
    @Provides
    RecordingsDao provideRecordingsDao(AppDatabase appDatabase) {
        return appDatabase.recordingsDao();
    }

    @Singleton
    @Provides
    RecordingsRepository provideRecordingsRepository(AppExecutors appExecutors, RecordingsDao recordingsDao) {
        // The repository is built through its constructor with the shared DAO and executors, so
        // its @Inject fields are already filled.
        return new RecordingsRepository(recordingsDao, appExecutors);
    }
}
