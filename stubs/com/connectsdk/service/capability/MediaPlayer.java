// Stand-in for the Connect SDK's MediaPlayer: starts media on a cast device.
package com.connectsdk.service.capability;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

public interface MediaPlayer {
    String Play_Video = "MediaPlayer.Play.Video";

    class MediaLaunchObject {
        public LaunchSession launchSession;
        public MediaControl mediaControl;
    }

    interface LaunchListener extends ResponseListener<MediaLaunchObject> {
    }

    void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener);
}
