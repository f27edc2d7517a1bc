package io.velbetia.gamechanger.versions.gc1.activities;

import io.velbetia.gamechanger.versions.gc2.activities.GC2_VideoPlayerActivity;

/**
 * The on-demand player the match centre highlights and article videos open with "VIDEO_DATA";
 * it is the GC2 player.
 */
public class VideoPlayerActivity extends GC2_VideoPlayerActivity {
}
