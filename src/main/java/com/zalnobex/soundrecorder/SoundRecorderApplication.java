/*
 * Builds the app's Dagger component once per process. Services call getAppComponent in their
 * onCreate, which works because Application.onCreate runs before any service is created.
 */
package com.zalnobex.soundrecorder;

import android.app.Application;

import com.zalnobex.soundrecorder.didagger2.AppComponent;
import com.zalnobex.soundrecorder.didagger2.AppModule;
import com.zalnobex.soundrecorder.didagger2.DaggerAppComponent;

public class SoundRecorderApplication extends Application {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
