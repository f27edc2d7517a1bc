/*
 * Shows a given list of videos through the gc2 video adapter and passes each tapped video on to a
 * ClickListener of its own.
 */
package io.velbetia.gamechanger.versions.efc.adapters;

import android.content.Context;

import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_VideoAdapter;

import java.util.List;

/**
 * The video cards of one section, as the gc2 video lists show them.
 */
public class EFC_VideoCategoryAdapter extends GC2_VideoAdapter {

    public interface ClickListener {
        void VideoClicked(StreamAMGVideoData video);
    }

    public EFC_VideoCategoryAdapter(Context context, List<StreamAMGVideoData> videos, final ClickListener callback, boolean horizontal) {
        // The anonymous gc2 listener captures callback and calls it on every tap, so a null
        // callback fails only when a card is tapped.
        super(context, new GC2_VideoAdapter.ClickListener() {
            @Override
            public void onVideoClicked(StreamAMGVideoData video) {
                callback.VideoClicked(video);
            }
        }, horizontal, true);

        for (StreamAMGVideoData video : videos) {
            addVideoItem(video);
        }
    }
}
