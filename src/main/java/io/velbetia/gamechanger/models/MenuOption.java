package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

/**
 * One menu entry. The first of fragment, link, activity, page slug and Facebook page that is set
 * decides what a tap opens.
 */
public class MenuOption {

    @Expose
    private String title;
    @Expose
    private boolean hero;
    @Expose
    private String fragment;
    @Expose
    private String link;
    /**
     * Fully qualified name of the activity class to start.
     */
    @Expose
    private String activity;
    @Expose
    private String pageSlug;
    @Expose
    private String facebookPage;

    public String getTitle() {
        return title;
    }

    public boolean isHero() {
        return hero;
    }

    public String getFragment() {
        return fragment;
    }

    public String getLink() {
        return link;
    }

    public String getActivity() {
        return activity;
    }

    public String getPageSlug() {
        return pageSlug;
    }

    public String getFacebookPage() {
        return facebookPage;
    }
}
