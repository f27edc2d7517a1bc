// Stand-in for the Emarsys SDK's entry point: keeps the contact and the handler of push events, to which it delivers
// them; in-app events, the push token, geofencing and custom events go nowhere.
package com.emarsys;

import android.content.Context;

import com.emarsys.config.EmarsysConfig;
import com.emarsys.mobileengage.api.event.EventHandler;

import org.json.JSONObject;

import java.util.Map;

public class Emarsys {
    private static final InApp sInApp = new InApp();
    private static final Push sPush = new Push();
    private static final Geofence sGeofence = new Geofence();
    private static String sContactFieldValue;

    public static void setup(EmarsysConfig config) {
    }

    /** The app's user: the contact whose field (the config's contactFieldId) holds this value. */
    public static void setContact(String contactFieldValue) {
        sContactFieldValue = contactFieldValue;
    }

    public static void clearContact() {
        sContactFieldValue = null;
    }

    public static void trackCustomEvent(String eventName, Map<String, String> eventAttributes) {
    }

    public static Geofence getGeofence() {
        return sGeofence;
    }

    public static InApp getInApp() {
        return sInApp;
    }

    public static Push getPush() {
        return sPush;
    }

    public static class InApp {
        public void setEventHandler(EventHandler eventHandler) {
        }
    }

    public static class Push {
        private EventHandler mNotificationEventHandler;

        public void setPushToken(String pushToken) {
        }

        public void clearPushToken() {
        }

        public void setNotificationEventHandler(EventHandler eventHandler) {
            mNotificationEventHandler = eventHandler;
        }

        /** The SDK side: a push event arriving, e.g. "push:payload" with the push's custom data. */
        public void deliverEvent(Context context, String eventName, JSONObject payload) {
            if (mNotificationEventHandler != null) {
                mNotificationEventHandler.handleEvent(context, eventName, payload);
            }
        }
    }

    public static class Geofence {
        public void enable() {
        }
    }
}
