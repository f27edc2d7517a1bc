package io.velbetia.gamechanger.models.news;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Reference to an image served under image_handler_url.
 */
public class ImageData implements Serializable {

    @Expose
    private String key;
    /**
     * Shown under a gallery image.
     */
    @Expose
    private String caption;

    public String getKey() {
        return key;
    }

    public String getCaption() {
        return caption;
    }
}
