/*
 * Gson model of one named section of a StreamAMG feed: its id, its display name and the videos
 * listed under it.
 */
package io.velbetia.gamechanger.models.stream_amg_video;

import com.google.gson.annotations.Expose;

import java.util.List;

public class VideoSection {

    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private List<StreamAMGVideoData> itemData;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<StreamAMGVideoData> getItemData() {
        return itemData;
    }
}
