/*
 * Gson model of one StreamAMG video, split into media, metadata and publication parts that each
 * map to a nested JSON object. It is Serializable, nested classes included, so a video can be
 * passed whole to another screen. The id, media, metadata and publication data are read-only after
 * parsing. The section id and name also have setters, so they can be filled in or replaced later.
 */
package io.velbetia.gamechanger.models.stream_amg_video;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * One StreamAMG video. The section it was listed under is set by the app.
 */
public class StreamAMGVideoData implements Serializable {

    @Expose
    private String id;
    @Expose
    private MediaData mediaData;
    @Expose
    private MetaData metaData;
    @Expose
    private PublicationData publicationData;
    /**
     * Unlike the other fields, sectionID and sectionName have setters, so their values can be
     * changed after the video is parsed.
     */
    @Expose
    private String sectionID;
    @Expose
    private String sectionName;

    public String getId() {
        return id;
    }

    public MediaData getMediaData() {
        return mediaData;
    }

    public MetaData getMetaData() {
        return metaData;
    }

    public PublicationData getPublicationData() {
        return publicationData;
    }

    public String getSectionID() {
        return sectionID;
    }

    public void setSectionID(String sectionID) {
        this.sectionID = sectionID;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public static class MediaData implements Serializable {

        /**
         * Kaltura entry id, which the player plays.
         */
        @Expose
        private String entryId;
        @Expose
        private String thumbnailUrl;

        public String getEntryId() {
            return entryId;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }
    }

    public static class MetaData implements Serializable {

        @Expose
        private String title;
        /**
         * In seconds.
         */
        @Expose
        private int videoDuration;
        /**
         * "free", or the package a viewer needs, such as "paid".
         */
        @Expose
        private String entitlement;

        public String getTitle() {
            return title;
        }

        /**
         * An int field, so it reads 0 when the feed leaves the duration out.
         */
        public int getVideoDuration() {
            return videoDuration;
        }

        public String getEntitlement() {
            return entitlement;
        }
    }

    public static class PublicationData implements Serializable {

        /**
         * Kept as the raw string from the feed; nothing here parses it into a date.
         */
        @Expose
        private String releaseFrom;

        public String getReleaseFrom() {
            return releaseFrom;
        }
    }
}
