// Stand-in for the Rover SDK's event emitter: hands the events of experiences to the registered listeners.
package io.rover.sdk.services;

import io.rover.sdk.data.events.RoverEvent;

import java.util.ArrayList;
import java.util.List;

public class EventEmitter {
    private final List<RoverEventListener> mListeners = new ArrayList<>();

    public void addEventListener(RoverEventListener listener) {
        mListeners.add(listener);
    }

    public void emit(RoverEvent event) {
        for (RoverEventListener listener : mListeners) {
            event.sendTo(listener);
        }
    }
}
