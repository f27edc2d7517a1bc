/*
 * On launch it checks for a network. With one it requests the configuration once, stores five
 * parts of it through StorageUtil, and then calls openFirstScreen; without one it goes straight
 * there. Success, an unreadable body and a request error each end in exactly one openFirstScreen
 * call. openFirstScreen picks onboarding or the main screen from a boolean resource and the stored
 * completion flag, then finishes the splash so Back does not return to it.
 */
package io.velbetia.gamechanger.versions.shared.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import io.velbetia.gamechanger.MainActivity;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.onboarding.OnboardingActivity;
import io.velbetia.gamechanger.utils.NetworkUtil;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.activities.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher: stores the app's configuration (teams, news categories, globals, settings,
 * promos), then opens onboarding if it is switched on and not yet complete, else the main
 * screen. Offline, or when the configuration cannot be loaded, the last stored one is used.
 */
public class SplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";

    /**
     * The application context, used for storage, resources and the request queue.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getApplicationContext();

        if (NetworkUtil.isNetworkAvailable(mContext)) {
            loadConfig();
        } else {
            openFirstScreen();
        }
    }

    private void loadConfig() {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, mContext.getString(R.string.app_config_url), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The configuration is a JSON string under "body", parsed a second
                            // time here.
                            JSONObject config = new JSONObject(response.getString("body"));
                            StorageUtil storage = StorageUtil.getInstance(mContext);
                            // All five parts are read before any is saved, so one missing key,
                            // e.g. no "promoOverlays", throws before anything is stored and the
                            // earlier configuration stays whole.
                            String teams = config.getJSONArray("teams").toString();
                            String newsCategories = config.getJSONArray("newsCategories").toString();
                            String globals = config.getJSONObject("globals").toString();
                            String appSettings = config.getJSONObject("appSettings").toString();
                            String promoOverlays = config.getJSONArray("promoOverlays").toString();
                            storage.saveTeamsListData(teams);
                            storage.saveNewsCategories(newsCategories);
                            storage.saveGlobalVariables(globals);
                            storage.saveAppSettings(appSettings);
                            storage.savePromoOverlays(promoOverlays);
                        } catch (JSONException e) {
                            Log.d(TAG, "Unreadable configuration: " + e);
                        }
                        // Runs whether or not the configuration was stored.
                        openFirstScreen();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "Configuration not loaded: " + error);
                        // A failed request still moves on, using whatever configuration was stored
                        // before.
                        openFirstScreen();
                    }
                });
        // 5-second timeout, one retry, multiplier 1: the retry waits 10 seconds, so about 15
        // seconds at worst before the first screen opens.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));
        VolleyRequest.getInstance(mContext).addToRequestQueue(request);
    }

    private void openFirstScreen() {
        boolean hasOnboarding = mContext.getResources().getBoolean(R.bool.has_onboarding);
        boolean onboardingComplete = StorageUtil.getInstance(mContext).isOnboardingComplete();
        // Onboarding opens only when the resource enables it and it is not yet complete; e.g. with
        // has_onboarding false, the main screen opens even if onboarding was never done.
        Class<?> next = hasOnboarding && !onboardingComplete ? OnboardingActivity.class : MainActivity.class;
        startActivity(new Intent(SplashActivity.this, next));
        // Removes the splash from the back stack.
        finish();
    }
}
