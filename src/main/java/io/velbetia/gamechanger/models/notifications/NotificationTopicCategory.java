package io.velbetia.gamechanger.models.notifications;

import com.google.gson.annotations.Expose;

import java.util.Map;

public class NotificationTopicCategory {

    /**
     * The push service the category belongs to, e.g. "emarsys".
     */
    @Expose
    private String vendor;
    @Expose
    private String title;
    /**
     * Push topic name to the title shown for it, in list order; null for a category without topics.
     */
    @Expose
    private Map<String, String> topics;

    public String getVendor() {
        return vendor;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, String> getTopics() {
        return topics;
    }
}
