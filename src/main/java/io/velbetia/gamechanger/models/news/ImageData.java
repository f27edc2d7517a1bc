package io.velbetia.gamechanger.models.news;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Reference to an image served under image_handler_url.
 */
public class ImageData implements Serializable {

    @Expose
    private String key;

    public String getKey() {
        return key;
    }
}
