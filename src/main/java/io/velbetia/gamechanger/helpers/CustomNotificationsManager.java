/*
 * Loads the notification category list once from a raw JSON resource with Gson. The full list
 * stays on the singleton, and the categories whose vendor is "firebase" go into a static list.
 * setDefaultTopics then subscribes each default TopicEnum topic that notificationManager does not
 * yet contain and records it as followed.
 */
package io.velbetia.gamechanger.helpers;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.constants.TopicEnum;
import io.velbetia.gamechanger.models.notifications.NotificationTopicCategory;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The notification categories the user can choose from (raw notification_topic_categories): the
 * "emarsys" one is Emarsys push, the "firebase" ones are the match-event topics of Firebase
 * Messaging.
 */
public class CustomNotificationsManager {

    private static CustomNotificationsManager mInstance = null;
    /**
     * Static, yet written by the constructor, so it holds the firebase categories of the single
     * instance.
     */
    private static List<NotificationTopicCategory> mMatchEventsCategory;

    private final List<NotificationTopicCategory> mCategories;

    /**
     * Runs with the application context supplied by getInstance, so the singleton keeps no
     * activity.
     */
    private CustomNotificationsManager(Context context) {
        Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.notification_topic_categories),
                StandardCharsets.UTF_8);
        try {
            // The TypeToken keeps the List element type, which a plain List.class would lose.
            mCategories = new Gson().fromJson(reader, new TypeToken<List<NotificationTopicCategory>>() {}.getType());
        } finally {
            // A failure while closing is swallowed, so it cannot replace a parse exception or
            // discard a list already read.
            try {
                reader.close();
            } catch (IOException ignored) {
                // nothing more to release
            }
        }
        mMatchEventsCategory = new ArrayList<>();
        for (NotificationTopicCategory category : mCategories) {
            // The constant is written first, so a category with no vendor is skipped instead of
            // throwing. The match is exact and case-sensitive.
            if ("firebase".equals(category.getVendor())) {
                mMatchEventsCategory.add(category);
            }
        }
    }

    public static synchronized CustomNotificationsManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CustomNotificationsManager(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Null until getInstance has run.
     */
    public static List<NotificationTopicCategory> getMatchEventsCategory() {
        return mMatchEventsCategory;
    }

    public List<NotificationTopicCategory> getNotificationTopicCategories() {
        return mCategories;
    }

    /**
     * Subscribes the default topics the user has not yet chosen for or against.
     */
    public void setDefaultTopics(Application application) {
        // Resolves to NotificationManager in this package, not android.app.NotificationManager,
        // since it is neither imported nor qualified.
        NotificationManager notificationManager = new NotificationManager(application);
        for (TopicEnum topic : TopicEnum.values()) {
            // Only the five topics with isDefault true (lineups, kick-off, goals, half-time,
            // full-time) qualify, and any topic already contained by notificationManager is left
            // as it is.
            if (topic.isDefault() && !notificationManager.contains(topic.getName())) {
                notificationManager.subscribeToTopic(topic.getName());
                // The preference is stored alongside the subscription, so the stored choice and
                // the subscription agree.
                notificationManager.storeTopicPreference(topic.getName(), true);
            }
        }
    }
}
