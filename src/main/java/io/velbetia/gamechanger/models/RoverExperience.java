package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

public class RoverExperience {

    @Expose
    private String roverID;
    @Expose
    private String title;
    @Expose
    private String url;
    /**
     * Null when answering the experience's poll earns no reward points.
     */
    @Expose
    private Integer rewardPointsValue;

    public String getRoverID() {
        return roverID;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Integer getRewardPointsValue() {
        return rewardPointsValue;
    }
}
