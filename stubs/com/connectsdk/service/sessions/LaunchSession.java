// Stand-in for the Connect SDK's LaunchSession: media started on a cast device.
package com.connectsdk.service.sessions;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface LaunchSession {
    void close(ResponseListener<Object> listener);
}
