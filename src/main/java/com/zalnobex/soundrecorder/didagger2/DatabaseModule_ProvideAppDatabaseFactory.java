/*
 * Dagger factory that feeds DatabaseModule.provideAppDatabase a context drawn from its Provider of
 * Context, then null-checks the database it returns.
 */
package com.zalnobex.soundrecorder.didagger2;

import android.content.Context;

import com.zalnobex.soundrecorder.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks the module for a database built on the provided context. Under DoubleCheck the
 * component opens one database and shares it.
 */
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase>
{
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;
    
    public DatabaseModule_ProvideAppDatabaseFactory(final DatabaseModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
    
    /**
     * contextProvider is asked on every call and its result passed straight through. Nothing is
     * cached in this class.
     */
    public AppDatabase get() {
        return proxyProvideAppDatabase(this.module, this.contextProvider.get());
    }
    
    /**
     * Lets the component build the factory from its module and the context binding.
     */
    public static DatabaseModule_ProvideAppDatabaseFactory create(final DatabaseModule databaseModule, final Provider<Context> contextProvider) {
        return new DatabaseModule_ProvideAppDatabaseFactory(databaseModule, contextProvider);
    }
    
    /**
     * Static, so the module method can run without a factory instance. A null database fails here
     * with a NullPointerException.
     */
    public static AppDatabase proxyProvideAppDatabase(final DatabaseModule databaseModule, final Context context) {
        return Preconditions.checkNotNull(databaseModule.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
