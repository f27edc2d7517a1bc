/*
 * Keeps one process-wide manager, created on the first getInstance call, whose provider is built
 * once from the application context.
 */
package io.velbetia.gamechanger.ticketing;

import android.content.Context;

/**
 * Holds the ticketing provider of this build (TICKETING_PROVIDER NONE).
 */
public class TicketingManager {

    private static TicketingManager mInstance = null;

    private final TicketingMethod mTicketingProvider;

    private TicketingManager(Context context) {
        mTicketingProvider = new TicketingMethod(context.getApplicationContext());
    }

    /**
     * Synchronized so concurrent first calls build one manager; contexts passed after that are
     * ignored.
     */
    public static synchronized TicketingManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new TicketingManager(context);
        }
        return mInstance;
    }

    public TicketingMethod getTicketingProvider() {
        return mTicketingProvider;
    }
}
