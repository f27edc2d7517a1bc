package io.velbetia.gamechanger.videos2.streamline.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A Mux playback id; thumbnails are fetched under it.
 */
public class PlaybackId implements Serializable {

    @Expose
    private String id;

    public String getId() {
        return id;
    }

}
