// Stand-in for the Rover Campaigns SDK (the Kotlin SDK that RoverManager wraps), which no registry serves: it keeps its
// key and the permissions it is told about; its inbox holds no messages.
package io.rover.campaigns;

import android.app.Application;

import java.util.HashSet;
import java.util.Set;

public class RoverCampaigns {
    private static RoverCampaigns sShared;

    private final String mAccountToken;
    private final Set<String> mGrantedPermissions = new HashSet<>();

    private RoverCampaigns(String accountToken) {
        mAccountToken = accountToken;
    }

    public static void initialize(Application application, String accountToken) {
        sShared = new RoverCampaigns(accountToken);
    }

    public static RoverCampaigns getShared() {
        return sShared;
    }

    public void permissionGranted(String permission) {
        mGrantedPermissions.add(permission);
    }

    public int getUnreadMessageCount() {
        return 0;
    }
}
