/*
 * Tracks a single background flag. onTrimMemory at TRIM_MEMORY_UI_HIDDEN sets it when the app's UI
 * leaves the screen, and the next resumed activity clears it and logs the return. The class has to
 * be registered both as activity lifecycle callbacks and as component callbacks, or one half of
 * the pair never fires.
 */
package io.velbetia.gamechanger.helpers;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

/**
 * Logs when the app goes to the background (its UI is hidden) and when it comes back.
 */
public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    private static final String TAG = "ApplicationLifecycleHan";

    /**
     * False at start, so the first resume after launch logs nothing.
     */
    private boolean mInBackground = false;

    @Override
    public void onActivityResumed(Activity activity) {
        // Only the first resume after the UI was hidden logs anything. Moving between visible
        // activities leaves the flag false.
        if (mInBackground) {
            Log.d(TAG, "App came to the foreground");
            mInBackground = false;
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // Other trim levels leave the flag unchanged, so only UI hidden marks the app as
        // backgrounded.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Log.d(TAG, "App went to the background");
            mInBackground = true;
        }
    }

    /**
     * The remaining callbacks are required by the two interfaces and do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
