/*
 * Holds a full-colour and a white variant of the logo key. It is Serializable so it can travel
 * inside a serialized Fixture or TableData.
 */
package io.velbetia.gamechanger.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Image keys of the competition logo, appended to image_handler_url.
 */
public class CompetitionIcons implements Serializable {

    @Expose
    private String pillFullColour;
    @Expose
    private String pillWhiteColour;

    public String getPillFullColour() {
        return pillFullColour;
    }

    public String getPillWhiteColour() {
        return pillWhiteColour;
    }
}
