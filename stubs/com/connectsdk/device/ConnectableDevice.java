// Stand-in for the Connect SDK's ConnectableDevice: a cast device. Discovery finds none, so nothing implements it.
package com.connectsdk.device;

import com.connectsdk.service.capability.MediaPlayer;

public interface ConnectableDevice {
    boolean isConnected();

    String getFriendlyName();

    String getId();

    void addListener(ConnectableDeviceListener listener);

    void connect();

    void disconnect();

    boolean hasCapability(String capability);

    MediaPlayer getMediaPlayer();
}
