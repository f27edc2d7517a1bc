/*
 * Turns each connectivity broadcast into one callback per registered listener. onReceive asks
 * NetworkUtil whether the network is usable, then calls networkAvailable or networkUnavailable on
 * each listener. A listener added twice is called twice per broadcast.
 */
package io.velbetia.gamechanger.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.velbetia.gamechanger.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered for connectivity changes; tells its listeners whether the network is now usable.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * An ArrayList, so listeners are called in the order they were added.
     */
    private final List<NetworkStateReceiverListener> mListeners = new ArrayList<>();

    public interface NetworkStateReceiverListener {
        void networkAvailable();

        void networkUnavailable();
    }

    public void addListener(NetworkStateReceiverListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's extras are not read; the state is queried afresh on every broadcast.
        boolean available = NetworkUtil.isNetworkAvailable(context);
        // Callbacks must not call addListener, because changing the list during this loop throws
        // ConcurrentModificationException.
        for (NetworkStateReceiverListener listener : mListeners) {
            if (available) {
                listener.networkAvailable();
            } else {
                listener.networkUnavailable();
            }
        }
    }
}
