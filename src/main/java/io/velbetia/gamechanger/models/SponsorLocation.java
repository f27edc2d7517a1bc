package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The sponsors booked for one place in the app.
 */
public class SponsorLocation {

    @Expose
    private List<Sponsor> sponsors;

    public List<Sponsor> getSponsors() {
        return sponsors;
    }

    /**
     * Null when the location has no sponsor at that index.
     */
    public Sponsor getSponsor(int index) {
        return sponsors != null && index < sponsors.size() ? sponsors.get(index) : null;
    }
}
