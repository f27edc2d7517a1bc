/*
 * Gson model of club-wide settings: ticket hiding, the minutes before kick-off at which the live
 * video and audio buttons appear, per-team ticketing URLs, a website stylesheet, a seasonal image
 * and social links. The ticketing map arrives as Gson's plain map and is handed out as an org.json
 * JSONObject for callers that use JSONObject accessors.
 */
package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Club-wide settings. The boxed values stay null when their key is missing, so callers keep
 * their own defaults.
 */
public class Globals {

    @Expose
    private Boolean hideBuyTickets;
    @Expose
    private Integer appLiveVideoButtonShowBeforeKickOffMins;
    @Expose
    private Integer appLiveAudioButtonShowBeforeKickOffMins;
    /**
     * Keyed by team id, each entry holding "home", "away" and "default" ticket URLs.
     */
    @Expose
    private Map<String, Object> appMatchCentreTicketingURLs;
    @Expose
    private String websiteStylesheet;
    @Expose
    private SeasonalStyling seasonalStyling;
    @Expose
    private List<SocialLink> socialLinks;

    public Boolean getHideBuyTickets() {
        return hideBuyTickets;
    }

    public Integer getAppLiveVideoButtonShowBeforeKickOffMins() {
        return appLiveVideoButtonShowBeforeKickOffMins;
    }

    public Integer getAppLiveAudioButtonShowBeforeKickOffMins() {
        return appLiveAudioButtonShowBeforeKickOffMins;
    }

    /**
     * Builds a new JSONObject on every call, and returns null when the key was absent.
     */
    public JSONObject getAppMatchCentreTicketingURLs() {
        return appMatchCentreTicketingURLs != null ? new JSONObject(appMatchCentreTicketingURLs) : null;
    }

    public String getWebsiteStylesheet() {
        return websiteStylesheet;
    }

    public SeasonalStyling getSeasonalStyling() {
        return seasonalStyling;
    }

    public List<SocialLink> getSocialLinks() {
        return socialLinks;
    }

    /**
     * Only the seasonal image URL is read from this block.
     */
    public static class SeasonalStyling {

        @Expose
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
