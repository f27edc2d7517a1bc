/*
 * Groups text fields for a video's title, date, duration and image alongside a StreamAMGVideoData
 * reference.
 */
package io.velbetia.gamechanger.videos2.ui;

import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;

public class Videos2Item {
    private String title;
    private String date;
    private String duration;
    private String image;

    private StreamAMGVideoData streamAmgVideo;
}
