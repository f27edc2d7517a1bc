/*
 * Shows two switches whose starting state comes from private SharedPreferences, with on as the
 * default. Each change writes the preference first and then passes the choice to Firebase
 * Analytics: the analytics switch through setAnalyticsCollectionEnabled, and the advertising
 * switch as AD_STORAGE consent. The listeners are attached after setChecked, so loading the stored
 * state sends nothing to Firebase. Back finishes the screen with a slide to the right.
 */
package io.velbetia.gamechanger.versions.shared.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.versions.gc1.activities.BaseActivity;

import java.util.EnumMap;
import java.util.Map;

/**
 * The user's analytics and tracking consent. Each choice is kept in preferences and handed to
 * Firebase Analytics, which keeps it across sessions and applies it to every event
 * AnalyticsManager sends. Both are on until the user switches them off, as in Firebase.
 */
public class TrackingOptionActivity extends BaseActivity {
    /**
     * Preference file name and the keys of the two stored choices.
     */
    private static final String TRACKING_PREFS = "TRACKING_PREFS";
    private static final String ANALYTICS_ENABLED = "ANALYTICS_ENABLED";
    private static final String ADVERTISING_ENABLED = "ADVERTISING_ENABLED";

    private SharedPreferences mPreferences;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context so views inflated on this screen pass through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking_options);

        mPreferences = getSharedPreferences(TRACKING_PREFS, Context.MODE_PRIVATE);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());

        ImageButton backButton = findViewById(R.id.toolbar_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        SwitchCompat analyticsSwitch = findViewById(R.id.tracking_options_analytics_switch);
        // Set before the listener is attached, so restoring the saved state does not resend it to
        // Firebase.
        analyticsSwitch.setChecked(mPreferences.getBoolean(ANALYTICS_ENABLED, true));
        analyticsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // apply writes in the background; the switch already shows the new state.
                mPreferences.edit().putBoolean(ANALYTICS_ENABLED, isChecked).apply();
                mFirebaseAnalytics.setAnalyticsCollectionEnabled(isChecked);
            }
        });

        SwitchCompat advertisingSwitch = findViewById(R.id.tracking_options_advertising_switch);
        advertisingSwitch.setChecked(mPreferences.getBoolean(ADVERTISING_ENABLED, true));
        advertisingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPreferences.edit().putBoolean(ADVERTISING_ENABLED, isChecked).apply();
                // Only AD_STORAGE is put in the map, so this switch changes no other consent type.
                Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consent = new EnumMap<>(FirebaseAnalytics.ConsentType.class);
                consent.put(FirebaseAnalytics.ConsentType.AD_STORAGE,
                        isChecked ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
                mFirebaseAnalytics.setConsent(consent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finish comes first so the reverse slide replaces this activity's exit animation.
        finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
