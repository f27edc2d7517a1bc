package io.velbetia.gamechanger.models.stream_play;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * One stream of a fixture, e.g. its video or its audio.
 */
public class MediaDatum implements Serializable {

    @Expose
    private String entryId;
    /**
     * Answers {"isLive": true|false}.
     */
    @Expose
    private String isLiveUrl;
    /**
     * Set by the live checks, not read from the feed.
     */
    private boolean isLiveStatus;

    public String getEntryId() {
        return entryId;
    }

    public String getIsLiveUrl() {
        return isLiveUrl;
    }

    public void setIsLiveStatus(boolean isLiveStatus) {
        this.isLiveStatus = isLiveStatus;
    }
}
