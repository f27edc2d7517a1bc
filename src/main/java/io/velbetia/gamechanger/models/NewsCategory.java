package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

public class NewsCategory {

    @Expose
    private String newsCategory;
    /**
     * Sent as the postCategory filter of the news list.
     */
    @Expose
    private String newsCategoryID;

    public String getNewsCategory() {
        return newsCategory;
    }

    public String getNewsCategoryID() {
        return newsCategoryID;
    }
}
