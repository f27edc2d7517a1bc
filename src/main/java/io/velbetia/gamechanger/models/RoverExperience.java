/*
 * Gson model of a Rover experience: an id, title, URL and image, plus a reward-point value. That
 * value is boxed, so a missing reward stays distinct from a reward of 0.
 */
package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

import io.velbetia.gamechanger.models.news.ImageData;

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
    @Expose
    private ImageData imageData;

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

    public ImageData getImageData() {
        return imageData;
    }
}
