/*
 * Checks whether fine location is granted and otherwise asks for fine and coarse location
 * together. The user's answer is reported later under request code 7100, which the receiving
 * activity has to match.
 */
package io.velbetia.gamechanger.geofence;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Location permission for geofenced campaigns. The answer to a request arrives in the activity's
 * onRequestPermissionsResult.
 */
public class GeofenceManager {

    /**
     * The activity compares this code in its permission result callback, so it must differ from
     * that activity's other request codes.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 7100;

    private final Activity mActivity;

    public GeofenceManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * Only fine location counts: a user who granted just approximate location reads as not
     * granted.
     */
    public boolean checkLocationPermissions() {
        return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks through the activity passed here rather than the one held in the field, so the result
     * is delivered to that activity.
     */
    public void makePermissionsAttempt(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
    }
}
