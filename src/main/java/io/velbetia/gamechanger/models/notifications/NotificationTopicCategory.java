package io.velbetia.gamechanger.models.notifications;

import com.google.gson.annotations.Expose;

public class NotificationTopicCategory {

    /**
     * The push service the category belongs to, e.g. "emarsys".
     */
    @Expose
    private String vendor;

    public String getVendor() {
        return vendor;
    }
}
