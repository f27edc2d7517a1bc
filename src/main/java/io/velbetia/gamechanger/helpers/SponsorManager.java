/*
 * Loads a JSON object from a raw resource once, mapping each location key to a SponsorLocation,
 * and answers lookups from that map. getInstance builds the single instance on its first call;
 * later calls ignore their context. The reader is closed whether parsing succeeds or throws.
 */
package io.velbetia.gamechanger.helpers;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.SponsorLocation;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The sponsors booked for places in the app (raw sponsor_locations), by location key.
 */
public class SponsorManager {

    private static SponsorManager mInstance = null;

    private final Map<String, SponsorLocation> mLocations;

    private SponsorManager(Context context) {
        // UTF-8 is given explicitly, so parsing does not depend on the platform's default charset.
        InputStreamReader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.sponsor_locations), StandardCharsets.UTF_8);
        try {
            // The anonymous TypeToken subclass keeps the generic map type at runtime, so Gson
            // builds SponsorLocation values rather than its default maps.
            mLocations = new Gson().fromJson(
                    reader,
                    new TypeToken<Map<String, SponsorLocation>>() {}.getType());
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static synchronized SponsorManager getInstance(Context context) {
        if (mInstance == null) {
            // Only the application context is kept, so the long-lived singleton does not hold an
            // activity.
            mInstance = new SponsorManager(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Null when nothing is booked for the location.
     */
    public SponsorLocation getSponsorLocation(String locationKey) {
        return mLocations.get(locationKey);
    }
}
