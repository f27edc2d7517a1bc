package io.velbetia.gamechanger.constants;

import io.velbetia.gamechanger.R;

/**
 * The push topics a user can follow: the FCM topic name, the section it is grouped under, the
 * switch that toggles it and whether it is followed before the user chooses.
 */
public enum TopicEnum {

    LINEUPS("lineups", "Match Events", R.id.notification_switch_lineups, true),
    KICK_OFF("kick_off", "Match Events", R.id.notification_switch_kick_off, true),
    GOALS("goals", "Match Events", R.id.notification_switch_goals, true),
    HALF_TIME("half_time", "Match Events", R.id.notification_switch_half_time, true),
    FULL_TIME("full_time", "Match Events", R.id.notification_switch_full_time, true),
    BOOKINGS("bookings", "Match Events", R.id.notification_switch_bookings, false),
    EXTRA_TIME("extra_time", "Match Events", R.id.notification_switch_extra_time, false);

    private final String name;
    private final String section;
    private final int buttonId;
    private final boolean isDefault;

    TopicEnum(String name, String section, int buttonId, boolean isDefault) {
        this.name = name;
        this.section = section;
        this.buttonId = buttonId;
        this.isDefault = isDefault;
    }

    /**
     * The topic toggled by this switch id, or null when the id is no topic's switch.
     */
    public static TopicEnum getTopicById(int viewId) {
        for (TopicEnum topic : values()) {
            if (topic.buttonId == viewId) {
                return topic;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getSection() {
        return section;
    }

    public int getButtonId() {
        return buttonId;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
