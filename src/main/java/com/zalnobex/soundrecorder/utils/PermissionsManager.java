/*
 * Filters permission names down to those the fragment's activity has not been granted, so callers
 * can ask for just those.
 */
package com.zalnobex.soundrecorder.utils;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PermissionsManager {
    /**
     * Returns the given permissions that are not yet granted.
     */
    public static String[] checkPermissions(Fragment fragment, String... permissions) {
        List<String> permissionsNeeded = new ArrayList<>();

        for (String p : permissions) {
            // Throws NullPointerException if the fragment is not attached to an activity.
            boolean hasPermission = (ContextCompat.checkSelfPermission(Objects.requireNonNull(fragment.getActivity()),
                    p) == PackageManager.PERMISSION_GRANTED);

            if (!hasPermission) permissionsNeeded.add(p);
        }

        // Returns an empty array when every permission is granted or none are passed.
        return permissionsNeeded.toArray(new String[permissionsNeeded.size()]);
    }
}
