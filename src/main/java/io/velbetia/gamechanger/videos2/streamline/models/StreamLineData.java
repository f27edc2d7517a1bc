/*
 * Gson model of a search response. The data list stays null when the JSON has no data field.
 */
package io.velbetia.gamechanger.videos2.streamline.models;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * A Streamline search response.
 */
public class StreamLineData {

    @Expose
    private List<StreamlineVideoData> data = null;

    public List<StreamlineVideoData> getData() {
        return data;
    }

}
