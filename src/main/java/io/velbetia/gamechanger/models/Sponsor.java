/*
 * Gson model of a sponsor with an image key, link and supporting text. Setters let code fill one
 * in without JSON.
 */
package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

public class Sponsor {

    @Expose
    private String name;
    /**
     * 1 when the sponsor is shown, 0 when it is switched off.
     */
    @Expose
    private int active;
    @Expose
    private String imageKey;
    @Expose
    private String link;
    @Expose
    private String supportingText;

    public void setName(String name) {
        this.name = name;
    }

    public void setActive(int active) {
        this.active = active;
    }

    /**
     * Only exactly 1 counts as enabled. A missing key leaves active at 0, and any other number
     * also gives false.
     */
    public boolean isEnabled() {
        return active == 1;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getSupportingText() {
        return supportingText;
    }
}
