package io.velbetia.gamechanger.helpers;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Opens links in a Chrome Custom Tab over the given activity.
 */
public class ChromeTabLauncher {

    private final Activity mActivity;

    private ChromeTabLauncher(Activity activity) {
        mActivity = activity;
    }

    /**
     * A launcher bound to this activity. It is not kept, so no activity outlives its screen.
     */
    public static ChromeTabLauncher getInstance(Activity activity) {
        return new ChromeTabLauncher(activity);
    }

    public void launchChromeTab(Uri uri) {
        new CustomTabsIntent.Builder().build().launchUrl(mActivity, uri);
    }
}
