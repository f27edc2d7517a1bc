package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A promo shown once, while the current time lies between its start and end.
 */
public class PromoOverlay implements Serializable {

    @Expose
    private String promoID;
    @Expose
    private String title;
    @Expose
    private String startDateTime;
    @Expose
    private String endDateTime;

    public String getPromoID() {
        return promoID;
    }

    public String getTitle() {
        return title;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }
}
