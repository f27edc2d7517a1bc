package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

/**
 * One entry of the aggregated "Latest" feed. An entry without a content type is a promo.
 */
public class AggregatedFeedItem {

    @Expose
    private String contentType;
    @Expose
    private String agcPromoID;
    @Expose
    private boolean hideInApp;
    @Expose
    private String title;
    @Expose
    private String url;

    public String getContentType() {
        return contentType;
    }

    public String getAgcPromoID() {
        return agcPromoID;
    }

    public boolean getHideInApp() {
        return hideInApp;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
