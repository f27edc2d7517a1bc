// Stand-in for Kaltura's KPStateChangedEventListener: player state changes.
package com.kaltura.playersdk.events;

import com.kaltura.playersdk.PlayerViewController;

public interface KPStateChangedEventListener {
    void onKPlayerStateChanged(PlayerViewController playerViewController, KPlayerState state);
}
