// Stand-in for the Rover SDK's event emitter: takes and drops listeners; no experience here sends events.
package io.rover.sdk.services;

public class EventEmitter {
    public void addEventListener(RoverEventListener listener) {
    }

    public void removeEventListener(RoverEventListener listener) {
    }
}
