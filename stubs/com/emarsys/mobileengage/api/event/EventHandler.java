// Stand-in for the Emarsys SDK's EventHandler: receives in-app and push events.
package com.emarsys.mobileengage.api.event;

import android.content.Context;

import org.json.JSONObject;

public interface EventHandler {
    void handleEvent(Context context, String eventName, JSONObject payload);
}
