package io.velbetia.gamechanger.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Push topics through Firebase Messaging, with the user's choice per topic kept in preferences.
 * Subscribing needs Google's servers; offline, Firebase retries it later.
 */
public class NotificationManager {

    private static final String NOTIFICATION_PREFS = "NOTIFICATION_PREFS";

    private final SharedPreferences mPreferences;

    public NotificationManager(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(NOTIFICATION_PREFS, Context.MODE_PRIVATE);
    }

    public void subscribeToTopic(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    public void unsubscribeFromTopic(String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }

    public void storeTopicPreference(String topic, boolean subscribed) {
        mPreferences.edit().putBoolean(topic, subscribed).apply();
    }

    public boolean getSubscribed(String topic, boolean defaultValue) {
        return mPreferences.getBoolean(topic, defaultValue);
    }

    /**
     * Whether the user's choice for this topic is stored.
     */
    public boolean contains(String topic) {
        return mPreferences.contains(topic);
    }
}
