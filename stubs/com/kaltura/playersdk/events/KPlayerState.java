// Stand-in for Kaltura's KPlayerState: the states the player reports.
package com.kaltura.playersdk.events;

public enum KPlayerState {
    READY, PLAYING, PAUSED, ENDED
}
