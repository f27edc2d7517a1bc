package io.velbetia.gamechanger.videos2.streamline.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * One video of a Streamline search response.
 */
public class StreamlineVideoData implements Serializable {

    @Expose
    private Attributes attributes;

    public Attributes getAttributes() {
        return attributes;
    }

}
