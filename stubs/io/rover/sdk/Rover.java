// Stand-in for the Rover SDK's entry point: keeps the account key and the event emitter of the experiences.
package io.rover.sdk;

import android.app.Application;
import android.content.Context;

import io.rover.sdk.services.EventEmitter;

public class Rover {
    private static Rover sShared;

    private final String mAccountToken;
    private final EventEmitter mEventEmitter = new EventEmitter();

    private Rover(String accountToken) {
        mAccountToken = accountToken;
    }

    /** The stand-in fetches nothing over HTTP, so there is nothing to cache. */
    public static void installSaneGlobalHttpCache(Context context) {
    }

    public static void initialize(Application application, String accountToken) {
        sShared = new Rover(accountToken);
    }

    public static Rover getShared() {
        return sShared;
    }

    public EventEmitter getEventEmitter() {
        return mEventEmitter;
    }
}
