package io.velbetia.gamechanger.versions.efc.activities;

import io.velbetia.gamechanger.versions.gc2.activities.GC2_VideoPlayerActivity;

/**
 * The video player, as the gc2 screen plays it (extra VIDEO_DATA).
 */
public class EFC_VideoPlayerActivity extends GC2_VideoPlayerActivity {
}
