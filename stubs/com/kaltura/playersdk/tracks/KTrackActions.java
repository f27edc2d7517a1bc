// Stand-in for Kaltura's KTrackActions: the audio, video and text tracks of the media, of which a player that decodes
// nothing has none.
package com.kaltura.playersdk.tracks;

import java.util.Collections;
import java.util.List;

public class KTrackActions {
    public interface EventListener {
        void onTracksUpdate(KTrackActions tracks);
    }

    public interface VideoTrackEventListener {
        void onVideoTrackChanged(int index);
    }

    public interface TextTrackEventListener {
        void onTextTrackChanged(int index);
    }

    public interface AudioTrackEventListener {
        void onAudioTrackChanged(int index);
    }

    public List<TrackFormat> getAudioTrackList() {
        return Collections.emptyList();
    }

    public List<TrackFormat> getVideoTrackList() {
        return Collections.emptyList();
    }

    public List<TrackFormat> getTextTrackList() {
        return Collections.emptyList();
    }
}
