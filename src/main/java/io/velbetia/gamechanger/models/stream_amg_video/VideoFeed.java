package io.velbetia.gamechanger.models.stream_amg_video;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * A StreamAMG feed: loose videos plus named sections of videos.
 */
public class VideoFeed {

    @Expose
    private List<StreamAMGVideoData> itemData;
    @Expose
    private List<VideoSection> sections;

    public List<StreamAMGVideoData> getItemData() {
        return itemData;
    }

    public List<VideoSection> getSections() {
        return sections;
    }
}
