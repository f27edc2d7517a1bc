// Stand-in for the Emarsys SDK's entry point: keeps the config and the handlers of in-app and push events.
package com.emarsys;

import android.content.Context;

import com.emarsys.config.EmarsysConfig;
import com.emarsys.mobileengage.api.event.EventHandler;

import org.json.JSONObject;

public class Emarsys {
    private static EmarsysConfig sConfig;
    private static final InApp sInApp = new InApp();
    private static final Push sPush = new Push();

    public static void setup(EmarsysConfig config) {
        sConfig = config;
    }

    public static InApp getInApp() {
        return sInApp;
    }

    public static Push getPush() {
        return sPush;
    }

    public static class InApp {
        private EventHandler mEventHandler;

        public void setEventHandler(EventHandler eventHandler) {
            mEventHandler = eventHandler;
        }
    }

    public static class Push {
        private EventHandler mNotificationEventHandler;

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
}
