// Stand-in for the Rover SDK's entry point: hands out the event emitter of the experiences.
package io.rover.sdk;

import android.app.Application;
import android.content.Context;

import io.rover.sdk.services.EventEmitter;

public class Rover {
    private static Rover sShared;

    private final EventEmitter mEventEmitter = new EventEmitter();

    /** The stand-in fetches nothing over HTTP, so there is nothing to cache. */
    public static void installSaneGlobalHttpCache(Context context) {
    }

    public static void initialize(Application application, String accountToken) {
        sShared = new Rover();
    }

    public static Rover getShared() {
        return sShared;
    }

    public EventEmitter getEventEmitter() {
        return mEventEmitter;
    }
}
