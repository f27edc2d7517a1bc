/*
 * Gson model of a shop entry: a category label, its link, and a hero flag that reads false when
 * the key is missing.
 */
package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

public class ShopCategory {

    @Expose
    private String category;
    @Expose
    private String link;
    @Expose
    private boolean hero;

    public String getCategory() {
        return category;
    }

    public String getLink() {
        return link;
    }

    public boolean getHero() {
        return hero;
    }
}
