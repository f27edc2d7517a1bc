/*
 * Holds publication timing for an item as read from JSON. Creation, expiry and publish times are
 * kept as raw strings, in both plain and UTC-named forms, along with a numeric published value.
 * Each field has a plain getter and setter, and no field is parsed or checked.
 */
package io.velbetia.gamechanger.videos2.streamline.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PublicationData implements Serializable {

    @Expose
    private String createdAt;
    @Expose
    private String expiryAt;
    @Expose
    private String expiryUTCDateTime;
    /**
     * This is a boxed Long, so a missing key leaves it null rather than 0.
     */
    @Expose
    private Long published;
    @Expose
    private String publishedAt;
    @Expose
    private String publishedUTCDateTime;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getExpiryAt() {
        return expiryAt;
    }

    public void setExpiryAt(String expiryAt) {
        this.expiryAt = expiryAt;
    }

    public String getExpiryUTCDateTime() {
        return expiryUTCDateTime;
    }

    public void setExpiryUTCDateTime(String expiryUTCDateTime) {
        this.expiryUTCDateTime = expiryUTCDateTime;
    }

    public Long getPublished() {
        return published;
    }

    public void setPublished(Long published) {
        this.published = published;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getPublishedUTCDateTime() {
        return publishedUTCDateTime;
    }

    public void setPublishedUTCDateTime(String publishedUTCDateTime) {
        this.publishedUTCDateTime = publishedUTCDateTime;
    }

}
