/*
 * Holds one media asset as read from JSON: its identifiers, status, timing and size details, token
 * strings with their expiry strings, and its list of playback ids. It is a plain bean of private
 * fields, each with a getter and setter. Nothing is validated or converted, so times and expiries
 * stay as the raw strings received. Being Serializable lets an instance pass through Java
 * serialization, for example inside an Android Bundle.
 */
package io.velbetia.gamechanger.videos2.streamline.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AssetData implements Serializable {

    @Expose
    private String aspectRatio;
    @Expose
    private String createdAt;
    /**
     * This is a boxed Double, so an absent key leaves it null rather than 0, and callers that
     * unbox it must check for null first.
     */
    @Expose
    private Double duration;
    @Expose
    private String gifToken;
    @Expose
    private String gifTokenExpiry;
    @Expose
    private String id;
    @Expose
    private Double maxFramerate;
    @Expose
    private String maxResolution;
    @SerializedName("playbackIds")
    private List<PlaybackId> playbackIds = null;
    @Expose
    private String status;
    @Expose
    private String storyboardToken;
    @Expose
    private String storyboardTokenExpiry;
    @Expose
    private String thumbnailToken;
    @Expose
    private String thumbnailTokenExpiry;
    @Expose
    private String updatedAt;

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Double getDuration() {
        return duration;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public String getGifToken() {
        return gifToken;
    }

    public void setGifToken(String gifToken) {
        this.gifToken = gifToken;
    }

    public String getGifTokenExpiry() {
        return gifTokenExpiry;
    }

    public void setGifTokenExpiry(String gifTokenExpiry) {
        this.gifTokenExpiry = gifTokenExpiry;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double getMaxFramerate() {
        return maxFramerate;
    }

    public void setMaxFramerate(Double maxFramerate) {
        this.maxFramerate = maxFramerate;
    }

    public String getMaxResolution() {
        return maxResolution;
    }

    public void setMaxResolution(String maxResolution) {
        this.maxResolution = maxResolution;
    }

    /**
     * Returns the stored list itself, so any change made through it changes this asset.
     */
    public List<PlaybackId> getPlaybackIds() {
        return playbackIds;
    }

    public void setPlaybackIds(List<PlaybackId> playbackIds) {
        this.playbackIds = playbackIds;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStoryboardToken() {
        return storyboardToken;
    }

    public void setStoryboardToken(String storyboardToken) {
        this.storyboardToken = storyboardToken;
    }

    public String getStoryboardTokenExpiry() {
        return storyboardTokenExpiry;
    }

    public void setStoryboardTokenExpiry(String storyboardTokenExpiry) {
        this.storyboardTokenExpiry = storyboardTokenExpiry;
    }

    public String getThumbnailToken() {
        return thumbnailToken;
    }

    public void setThumbnailToken(String thumbnailToken) {
        this.thumbnailToken = thumbnailToken;
    }

    public String getThumbnailTokenExpiry() {
        return thumbnailTokenExpiry;
    }

    public void setThumbnailTokenExpiry(String thumbnailTokenExpiry) {
        this.thumbnailTokenExpiry = thumbnailTokenExpiry;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
