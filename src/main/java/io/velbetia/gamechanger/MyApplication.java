/*
 * Sets up the app process once at start: it registers a lifecycle handler, applies a default font
 * to inflated views, starts the Rover SDKs when an API key is configured, configures Emarsys
 * messaging, and asks Firebase for a push token. The application also acts as the Emarsys event
 * handler, so in-app and push events both arrive in handleEvent, which turns push payloads into
 * deeplinks. The token is published through a static field that is filled asynchronously, so
 * readers may see null until Firebase answers.
 */
package io.velbetia.gamechanger;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.emarsys.Emarsys;
import com.emarsys.config.EmarsysConfig;
import com.emarsys.mobileengage.api.event.EventHandler;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.rover.sdk.Rover;
import io.velbetia.gamechanger.helpers.ApplicationLifecycleHandler;
import io.velbetia.gamechanger.helpers.DeeplinkManager;
import io.velbetia.gamechanger.rover.kotlin.RoverManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements EventHandler so that setupEmarsys can register this same instance for both in-app and
 * push notification events.
 */
public class MyApplication extends Application implements EventHandler {
    private static final String TAG = "MyApplication";
    private ApplicationLifecycleHandler handler;
    /**
     * Latest FCM registration token. It is null until the asynchronous request in onCreate
     * succeeds, and it is left unchanged if that request fails.
     */
    public static String pushToken;

    @Override
    public void onCreate() {
        super.onCreate();
        // The same handler object receives activity callbacks and component callbacks such as
        // configuration and memory events.
        handler = new ApplicationLifecycleHandler();
        registerActivityLifecycleCallbacks(handler);
        registerComponentCallbacks(handler);

        // Apply the primary font to all inflated views
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath(getApplicationContext().getString(R.string.primary_font))
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());


        String roverApiKey = getApplicationContext().getString(R.string.rover_api_key);

        // Rover setup is skipped entirely when the key resource is empty, so a build without a key
        // runs without either Rover SDK.
        if (roverApiKey != null && !roverApiKey.isEmpty()){
            Rover.installSaneGlobalHttpCache(MyApplication.this);
            Rover.initialize(this, roverApiKey);

            // Initialize kotlin SDK
            RoverManager.Companion.getInstance(getApplicationContext()).init(this, roverApiKey);
            Log.d("MyApplication", "Rover Initialized");
        }

        setupEmarsys();

        // The token arrives in a later callback, not before onCreate returns.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }
                        // Get new FCM registration token
                        pushToken = task.getResult();
                        Log.d(TAG, "PUSH TOKEN: "+pushToken);
                    }
                });
    }

    public void setupEmarsys(){
        EmarsysConfig emarSysConfig = new EmarsysConfig.Builder()
                .application(this)
                .mobileEngageApplicationCode(getApplicationContext().getString(R.string.emarsys_application_code))
                .contactFieldId(14004)
                .build();

        // On API 26 and above, the channel is registered before Emarsys.setup runs.
        createNotificationChannels();

        Emarsys.setup(emarSysConfig);
        // Both registrations point at this application, so every Emarsys in-app and notification
        // event ends up in handleEvent.
        Emarsys.getInApp().setEventHandler(this);
        Emarsys.getPush().setNotificationEventHandler(this);
    }

    @Override
    public void handleEvent(Context context, String eventName, JSONObject jsonObject) {
        Log.d(TAG, "handleEvent: " + eventName + " ||| " + jsonObject.toString());
        // Only the push payload event is acted on; other event names are just logged. The "u"
        // field holds a JSON string rather than an object, so it is parsed a second time before
        // being passed to DeeplinkManager. If the field is missing or malformed, a JSONException
        // is thrown and printed, and the push opens no deeplink.
        if(eventName.equals("push:payload")) {
            try {
                // Create JSON Object from String
                JSONObject deeplinkInfo = new JSONObject(jsonObject.getString("u"));
                // Filter Deeplink type
                DeeplinkManager.getInstance(this).handleEmarsysDeeplink(deeplinkInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    private void createNotificationChannels() {
        // NotificationChannel exists only from Android 8.0 (API 26), so older devices skip channel
        // creation.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createNotificationChannel("promotions", "Promotions", "Receive personalised retail, ticketing, membership, rewards and selected partnership promotions.", NotificationManager.IMPORTANCE_HIGH);
        }
    }

    private void createNotificationChannel(String id, String name, String description, Integer importance) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = new NotificationChannel(
                id,
                name,
                importance);
        notificationChannel.setDescription(description);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Debug helper that hashes each signing certificate of the installed package with the "SHA"
     * MessageDigest and logs each digest in Base64. Any failure is logged and swallowed.
     */
    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);

            for (Signature signature : info.signatures) {

                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.i(TAG, "printHashKey() Hash Key: "+new String(Base64.encode(md.digest(), 0)));

            }
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "printHashKey()", e);
        } catch (Exception e) {
            Log.e(TAG, "printHashKey()", e);
        }
    }
}
