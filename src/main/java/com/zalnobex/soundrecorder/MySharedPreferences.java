/*
 * Saves and reads one boolean, the high-quality recording flag, in the app's default shared
 * preferences. A flag that was never written reads as false.
 */
package com.zalnobex.soundrecorder;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MySharedPreferences {

    private static String PREF_HIGH_QUALITY = "pref_high_quality";

    public static void setPrefHighQuality(Context context, boolean isActive) {
        SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(PREF_HIGH_QUALITY, isActive);
        // apply updates the in-memory value at once and writes to disk asynchronously, so a read
        // that follows sees the new value.
        editor.apply();
    }

    public static boolean getPrefHighQuality(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(PREF_HIGH_QUALITY, false);
    }

}
