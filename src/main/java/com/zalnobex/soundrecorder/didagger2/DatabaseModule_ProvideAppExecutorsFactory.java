/*
 * Adapts DatabaseModule.provideAppExecutors to a Provider. Each get calls the module again, and a
 * null result throws NullPointerException with the message below. In this component, reuse of a
 * single instance comes from the DoubleCheck wrapper, not from this factory.
 */
package com.zalnobex.soundrecorder.didagger2;

import com.zalnobex.soundrecorder.utils.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideAppExecutorsFactory implements Factory<AppExecutors>
{
    private final DatabaseModule module;
    
    public DatabaseModule_ProvideAppExecutorsFactory(final DatabaseModule module) {
        this.module = module;
    }
    
    public AppExecutors get() {
        return proxyProvideAppExecutors(this.module);
    }
    
    public static DatabaseModule_ProvideAppExecutorsFactory create(final DatabaseModule databaseModule) {
        return new DatabaseModule_ProvideAppExecutorsFactory(databaseModule);
    }
    
    /**
     * The static form lets callers obtain the value straight from a module without building a
     * factory.
     */
    public static AppExecutors proxyProvideAppExecutors(final DatabaseModule databaseModule) {
        return Preconditions.checkNotNull(databaseModule.provideAppExecutors(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
