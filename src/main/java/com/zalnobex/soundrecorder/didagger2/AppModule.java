/*
 * Dagger module that gives the one Context it was built with to the graph.
 * SoundRecorderApplication passes itself.
 */
package com.zalnobex.soundrecorder.didagger2;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Singleton
    @Provides
    Context provideContext() {
        return context;
    }
}
