/*
 * Gson model of one social link, a category and its URL, as listed in Globals.
 */
package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

public class SocialLink {

    @Expose
    private String category;
    @Expose
    private String link;

    public String getCategory() {
        return category;
    }

    public String getLink() {
        return link;
    }
}
