// Stand-in for the Rover Campaigns SDK (the Kotlin SDK that RoverManager wraps), which no registry serves: it is
// initialised or not; its inbox holds no messages.
package io.rover.campaigns;

import android.app.Application;

public class RoverCampaigns {
    private static RoverCampaigns sShared;

    public static void initialize(Application application, String accountToken) {
        sShared = new RoverCampaigns();
    }

    public static RoverCampaigns getShared() {
        return sShared;
    }

    public void permissionGranted(String permission) {
    }

    public int getUnreadMessageCount() {
        return 0;
    }
}
