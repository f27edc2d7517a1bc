package io.velbetia.gamechanger.models.stream_play;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The fixtures that have live streams, each with the media to check for a live signal.
 */
public class StreamPlayFeed {

    @Expose
    private List<StreamFixture> streamFixtures;

    public List<StreamFixture> getStreamFixtures() {
        return streamFixtures;
    }
}
