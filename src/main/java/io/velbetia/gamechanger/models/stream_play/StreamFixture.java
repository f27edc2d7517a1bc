/*
 * Gson model of one fixture that has streams: both teams, the kick-off time as a raw UTC string,
 * and the list of streamable media. It is Serializable, so it can be passed to another screen.
 * hasLiveMedia has no @Expose and is changed only through its setter.
 */
package io.velbetia.gamechanger.models.stream_play;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class StreamFixture implements Serializable {

    @Expose
    private String name;
    @Expose
    private StreamTeam homeTeam;
    @Expose
    private StreamTeam awayTeam;
    @Expose
    private String kickOffUTC;
    /**
     * Each MediaDatum has its own live flag. Nothing here derives hasLiveMedia from this list, so
     * it stays false until setHasLiveMedia is called.
     */
    @Expose
    private List<MediaDatum> mediaData;
    /**
     * Set by the live checks, not read from the feed.
     */
    private boolean hasLiveMedia;

    public String getName() {
        return name;
    }

    public StreamTeam getHomeTeam() {
        return homeTeam;
    }

    public StreamTeam getAwayTeam() {
        return awayTeam;
    }

    public String getKickOffUTC() {
        return kickOffUTC;
    }

    public List<MediaDatum> getMediaData() {
        return mediaData;
    }

    public boolean hasLiveMedia() {
        return hasLiveMedia;
    }

    public void setHasLiveMedia(boolean hasLiveMedia) {
        this.hasLiveMedia = hasLiveMedia;
    }

    public static class StreamTeam implements Serializable {

        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
