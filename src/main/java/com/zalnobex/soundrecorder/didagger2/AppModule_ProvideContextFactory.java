/*
 * Dagger factory that turns AppModule.provideContext into a Provider of Context for the component,
 * checking that the result is not null.
 */
package com.zalnobex.soundrecorder.didagger2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for its context. Reuse of one instance comes only from the
 * DoubleCheck wrapper in the component.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context>
{
    private final AppModule module;
    
    public AppModule_ProvideContextFactory(final AppModule module) {
        this.module = module;
    }
    
    public Context get() {
        return proxyProvideContext(this.module);
    }
    
    public static AppModule_ProvideContextFactory create(final AppModule appModule) {
        return new AppModule_ProvideContextFactory(appModule);
    }
    
    public static Context proxyProvideContext(final AppModule appModule) {
        // A null from the module fails here with a NullPointerException carrying this message,
        // rather than later where it is injected.
        return Preconditions.checkNotNull(appModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
