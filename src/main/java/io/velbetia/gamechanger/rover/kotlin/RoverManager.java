package io.velbetia.gamechanger.rover.kotlin;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.rover.campaigns.RoverCampaigns;

/**
 * Wraps the Rover Campaigns SDK: location for its geofences and the count of unread inbox
 * messages. It is enabled only once init has run with an API key. Reached from Java as
 * RoverManager.Companion.getInstance(context).
 */
public class RoverManager {

    public static final Companion Companion = new Companion();

    private static final int LOCATION_PERMISSION_REQUEST = 7200;
    private static RoverManager mInstance = null;

    private final Context mContext;

    public static final class Companion {
        private Companion() {
        }

        public synchronized RoverManager getInstance(Context context) {
            if (mInstance == null) {
                mInstance = new RoverManager(context.getApplicationContext());
            }
            return mInstance;
        }
    }

    private RoverManager(Context context) {
        mContext = context;
    }

    public void init(Application application, String apiKey) {
        RoverCampaigns.initialize(application, apiKey);
    }

    public boolean RoverEnabled() {
        return RoverCampaigns.getShared() != null;
    }

    /**
     * Hands Rover a location permission already held, or asks the user for it.
     */
    public void makePermissionsAttempt(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSION_REQUEST);
        }
    }

    public void permissionGranted(String permission) {
        if (RoverEnabled()) {
            RoverCampaigns.getShared().permissionGranted(permission);
        }
    }

    /**
     * Answers with the local broadcast "rover-campaigns-unread-message-count" (extra "unreadCount").
     */
    public void getUnreadMessageCount() {
        Intent intent = new Intent("rover-campaigns-unread-message-count");
        intent.putExtra("unreadCount", RoverEnabled() ? RoverCampaigns.getShared().getUnreadMessageCount() : 0);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }
}
