/*
 * Gson model of the notification screen texts. It holds a title and description for the
 * notification settings, and another pair for the match-events topic sub-screen. Each text stays
 * null when its key is absent.
 */
package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

public class AppSettings {

    @Expose
    private String notificationsTitle;
    @Expose
    private String notificationsDescription;
    @Expose
    private String notificationsTopicMatchEventsSubScreenTitle;
    @Expose
    private String notificationsTopicMatchEventsSubScreenDesc;

    public String getNotificationsTitle() {
        return notificationsTitle;
    }

    public String getNotificationsDescription() {
        return notificationsDescription;
    }

    public String getNotificationsTopicMatchEventsSubScreenTitle() {
        return notificationsTopicMatchEventsSubScreenTitle;
    }

    public String getNotificationsTopicMatchEventsSubScreenDesc() {
        return notificationsTopicMatchEventsSubScreenDesc;
    }
}
