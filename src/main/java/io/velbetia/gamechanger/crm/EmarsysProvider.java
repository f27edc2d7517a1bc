package io.velbetia.gamechanger.crm;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.auth0.android.jwt.JWT;
import com.emarsys.Emarsys;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import io.velbetia.gamechanger.auth.LoginManager;

import java.util.HashMap;

/**
 * CRM through Emarsys: the logged-in user is the Emarsys contact, push opt-in hands Emarsys the
 * FCM token, and the app's CRM actions are custom events.
 */
public class EmarsysProvider {

    private static final String CRM_PREFS = "CRM_PREFS";
    private static final String NOTIFICATIONS_ENABLED = "NOTIFICATIONS_ENABLED";

    private final Context mContext;

    EmarsysProvider(Context context) {
        mContext = context;
    }

    /**
     * Gives Emarsys the push token, unless the user switched its notifications off.
     */
    public void initialise() {
        if (prefs(mContext).getBoolean(NOTIFICATIONS_ENABLED, true)) {
            sendPushToken();
        }
    }

    public void login() {
        JWT token = LoginManager.getInstance(mContext).getAuthMethod().getValidatedToken();
        if (token != null) {
            Emarsys.setContact(token.getSubject());
        }
    }

    public void logout() {
        Emarsys.clearContact();
    }

    public void enableGeolocation() {
        Emarsys.getGeofence().enable();
    }

    public void enableNotifications(Application application, boolean enabled) {
        prefs(application).edit().putBoolean(NOTIFICATIONS_ENABLED, enabled).apply();
        if (enabled) {
            sendPushToken();
        } else {
            Emarsys.getPush().clearPushToken();
        }
    }

    /**
     * Codes: 0 stream audio started, 1 article read, 3 article of a women's category.
     */
    public void recordCRMAction(int actionCode, String date) {
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("action", String.valueOf(actionCode));
        attributes.put("date", date);
        Emarsys.trackCustomEvent("app_action", attributes);
    }

    /**
     * Without a token (its fetch fails offline) Emarsys gets none.
     */
    private void sendPushToken() {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String token) {
                Emarsys.getPush().setPushToken(token);
            }
        });
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(CRM_PREFS, Context.MODE_PRIVATE);
    }
}
