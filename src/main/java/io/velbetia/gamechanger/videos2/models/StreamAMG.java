package io.velbetia.gamechanger.videos2.models;

/**
 * The "streamAMG" value of the videos2 config. The app reads none of its fields.
 */
public class StreamAMG {
}
