/*
 * Implements AppComponent by wiring one chain of memoized providers: context to database to DAO,
 * and executors plus DAO to repository. Each inject method takes the single repository, or the DAO
 * and executors, from that chain and sets them on the given instance. The chain is set up once, in
 * initialize, from the modules held by the Builder. build requires an AppModule and supplies a
 * default DatabaseModule.
 */
package com.zalnobex.soundrecorder.didagger2;

import android.content.Context;

import com.zalnobex.soundrecorder.RecordingService;
import com.zalnobex.soundrecorder.RecordingService_MembersInjector;
import com.zalnobex.soundrecorder.ScheduledRecordingService;
import com.zalnobex.soundrecorder.ScheduledRecordingService_MembersInjector;
import com.zalnobex.soundrecorder.database.AppDatabase;
import com.zalnobex.soundrecorder.database.RecordingsDao;
import com.zalnobex.soundrecorder.database.RecordingsRepository;
import com.zalnobex.soundrecorder.database.RecordingsRepository_MembersInjector;
import com.zalnobex.soundrecorder.ui.activities.scheduled_recording.ScheduledRecordingDetailsViewModel;
import com.zalnobex.soundrecorder.ui.activities.scheduled_recording.ScheduledRecordingDetailsViewModel_MembersInjector;
import com.zalnobex.soundrecorder.ui.fragments.fileviewer.FileViewerViewModel;
import com.zalnobex.soundrecorder.ui.fragments.fileviewer.FileViewerViewModel_MembersInjector;
import com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsFragment;
import com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsViewModel;
import com.zalnobex.soundrecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsViewModel_MembersInjector;
import com.zalnobex.soundrecorder.utils.AppExecutors;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent
{
    /**
     * Each provider is wrapped in DoubleCheck, so every get after the first returns the same
     * instance for the life of this component.
     */
    private Provider<Context> provideContextProvider;
    private Provider<AppDatabase> provideAppDatabaseProvider;
    private Provider<RecordingsDao> provideRecordingsDaoProvider;
    private Provider<AppExecutors> provideAppExecutorsProvider;
    private Provider<RecordingsRepository> provideRecordingsRepositoryProvider;
    
    private void initialize(final Builder builder) {
        // The order matters. Each create call captures the current value of the provider fields it
        // is given, so a provider must be assigned before any later provider uses it. Building the
        // database before the context would capture null and fail on the first get.
        this.provideAppExecutorsProvider = DoubleCheck.provider(DatabaseModule_ProvideAppExecutorsFactory.create(builder.databaseModule));
        this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
        this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(builder.databaseModule, this.provideContextProvider));
        this.provideRecordingsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideRecordingsDaoFactory.create(builder.databaseModule, this.provideAppDatabaseProvider));
        this.provideRecordingsRepositoryProvider = DoubleCheck.provider(DatabaseModule_ProvideRecordingsRepositoryFactory.create(builder.databaseModule, this.provideAppExecutorsProvider, this.provideRecordingsDaoProvider));
    }
    
    /**
     * The only constructor is private, so instances come only from Builder.build.
     */
    private DaggerAppComponent(final Builder builder) {
        this.initialize(builder);
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    @CanIgnoreReturnValue
    private FileViewerViewModel injectFileViewerViewModel(FileViewerViewModel instance) {
        // Every view model and service receives the same repository instance, because the provider
        // is memoized.
        FileViewerViewModel_MembersInjector.injectRecordingsRepository(instance, this.provideRecordingsRepositoryProvider.get());
        return instance;
    }
    
    @CanIgnoreReturnValue
    private ScheduledRecordingDetailsViewModel injectScheduledRecordingDetailsViewModel(ScheduledRecordingDetailsViewModel instance) {
        ScheduledRecordingDetailsViewModel_MembersInjector.injectRecordingsRepository(instance, this.provideRecordingsRepositoryProvider.get());
        return instance;
    }
    
    @CanIgnoreReturnValue
    private RecordingService injectRecordingService(RecordingService instance) {
        RecordingService_MembersInjector.injectRecordingsRepository(instance, this.provideRecordingsRepositoryProvider.get());
        return instance;
    }
    
    @CanIgnoreReturnValue
    private RecordingsRepository injectRecordingsRepository(RecordingsRepository instance) {
        // This fills the fields of the repository instance passed in, which need not be the one
        // held by provideRecordingsRepositoryProvider. It receives the shared DAO and executors.
        RecordingsRepository_MembersInjector.injectRecordingsDao(instance, this.provideRecordingsDaoProvider.get());
        RecordingsRepository_MembersInjector.injectAppExecutors(instance, this.provideAppExecutorsProvider.get());
        return instance;
    }
    
    @CanIgnoreReturnValue
    private ScheduledRecordingService injectScheduledRecordingService(ScheduledRecordingService instance) {
        ScheduledRecordingService_MembersInjector.injectRecordingsRepository(instance, this.provideRecordingsRepositoryProvider.get());
        return instance;
    }
    
    @CanIgnoreReturnValue
    private ScheduledRecordingsViewModel injectScheduledRecordingsViewModel(ScheduledRecordingsViewModel instance) {
        ScheduledRecordingsViewModel_MembersInjector.injectRecordingsRepository(instance, this.provideRecordingsRepositoryProvider.get());
        return instance;
    }
    
    public void inject(final RecordingService recordingService) {
        this.injectRecordingService(recordingService);
    }
    
    public void inject(final ScheduledRecordingService scheduledRecordingService) {
        this.injectScheduledRecordingService(scheduledRecordingService);
    }
    
    /**
     * No members are injected into the fragment, so this method does nothing.
     */
    public void inject(final ScheduledRecordingsFragment scheduledRecordingsFragment) {
    }
    
    public void inject(final ScheduledRecordingsViewModel scheduledRecordingsViewModel) {
        this.injectScheduledRecordingsViewModel(scheduledRecordingsViewModel);
    }
    
    public void inject(final ScheduledRecordingDetailsViewModel scheduledRecordingDetailsViewModel) {
        this.injectScheduledRecordingDetailsViewModel(scheduledRecordingDetailsViewModel);
    }
    
    public void inject(final FileViewerViewModel fileViewerViewModel) {
        this.injectFileViewerViewModel(fileViewerViewModel);
    }
    
    public void inject(final RecordingsRepository recordingsRepository) {
        this.injectRecordingsRepository(recordingsRepository);
    }
    
    /**
     * Collects the two modules. The constructor reads them once, in initialize, so changing the
     * builder after build has no effect on that component.
     */
    public static final class Builder
    {
        private AppModule appModule;
        private DatabaseModule databaseModule;
        
        private Builder() {
        }
        
        public AppComponent build() {
            // A missing DatabaseModule is replaced by a default one, so only AppModule has to be
            // supplied.
            if (this.databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            // AppModule has no default, because the context provider comes from it. Leaving it
            // unset makes build throw IllegalStateException.
            if (this.appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }
        
        public Builder databaseModule(final DatabaseModule databaseModule) {
            // Passing null throws NullPointerException here, not later in build.
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }
        
        public Builder appModule(final AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
