/*
 * Keeps one Firebase Analytics handle for the process and copies each event's string map into a
 * Bundle of string parameters before logging it under the event name.
 */
package io.velbetia.gamechanger.helpers;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's analytics events to Firebase Analytics.
 */
public class AnalyticsManager {

    private static AnalyticsManager mInstance = null;

    private final FirebaseAnalytics mFirebaseAnalytics;

    private AnalyticsManager(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    /**
     * Lazy, synchronized singleton that takes the application context, so a passed activity is not
     * retained.
     */
    public static synchronized AnalyticsManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AnalyticsManager(context);
        }
        return mInstance;
    }

    /**
     * params may be null for an event without parameters.
     */
    public void sendEvent(String eventName, HashMap<String, String> params) {
        Bundle bundle = new Bundle();
        // With null params the event is still logged, with an empty bundle.
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Every value is put as a string, so Firebase receives no numeric parameters from
                // this path.
                bundle.putString(param.getKey(), param.getValue());
            }
        }
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }
}
