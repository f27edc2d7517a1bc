// Stand-in for the Connect SDK's DiscoveryManager: looks for cast devices on the network and finds none, so
// its listeners are kept but never called.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.discovery.provider.DiscoveryProvider;
import com.connectsdk.service.DeviceService;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryManager {
    private static DiscoveryManager sInstance;

    private final List<DiscoveryManagerListener> mListeners = new ArrayList<>();

    public static void init(Context context) {
        sInstance = new DiscoveryManager();
    }

    public static DiscoveryManager getInstance() {
        return sInstance;
    }

    public static void destroy() {
        sInstance = null;
    }

    public void registerDeviceService(Class<? extends DeviceService> deviceClass, Class<? extends DiscoveryProvider> discoveryClass) {
    }

    public void setCapabilityFilters(CapabilityFilter... capabilityFilters) {
    }

    public void start() {
    }

    public void stop() {
    }

    public void addListener(DiscoveryManagerListener listener) {
        mListeners.add(listener);
    }
}
