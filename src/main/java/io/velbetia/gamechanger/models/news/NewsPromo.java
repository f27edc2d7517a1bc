/*
 * Gson model of a promo widget, handed to onLinkClicked when its button is tapped.
 */
package io.velbetia.gamechanger.models.news;

import com.google.gson.annotations.Expose;

public class NewsPromo {

    @Expose
    private String title;
    @Expose
    private String buttonLink;

    public String getTitle() {
        return title;
    }

    public String getButtonLink() {
        return buttonLink;
    }
}
