// Stand-in for the Rover SDK's RoverActivity: the screen that shows an experience, opened by id or by URL.
package io.rover.sdk.ui.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opening it shows an empty screen; unlike the Rover SDK's, nothing here loads the experience.
 */
public class RoverActivity extends Activity {
    private static final String EXTRA_EXPERIENCE_ID = "EXPERIENCE_ID";
    private static final String EXTRA_EXPERIENCE_URL = "EXPERIENCE_URL";
    private static final String EXTRA_CAMPAIGN_ID = "CAMPAIGN_ID";

    public static Intent makeIntent(Context context, String experienceId, String campaignId) {
        return new Intent(context, RoverActivity.class)
                .putExtra(EXTRA_EXPERIENCE_ID, experienceId)
                .putExtra(EXTRA_CAMPAIGN_ID, campaignId);
    }

    public static Intent makeIntent(Context context, Uri experienceUrl, String campaignId) {
        return new Intent(context, RoverActivity.class)
                .putExtra(EXTRA_EXPERIENCE_URL, experienceUrl.toString())
                .putExtra(EXTRA_CAMPAIGN_ID, campaignId);
    }
}
