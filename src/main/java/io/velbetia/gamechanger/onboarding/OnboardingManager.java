/*
 * Decides at start-up whether to show the registration or update bottom sheet, and shows it on the
 * given fragment manager. One shared instance, built on the application context, reads login state
 * from LoginManager and a registration flag from a private preferences file. The update check asks
 * Play's app update service and shows its sheet later, from the success callback.
 */
package io.velbetia.gamechanger.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

import io.velbetia.gamechanger.auth.LoginManager;

/**
 * Start-up prompts, shown as bottom sheets: registration, once, to a user who is not logged in,
 * and an update when Google Play has a newer version of the app.
 */
public class OnboardingManager {

    private static final String ONBOARDING_PREFS = "ONBOARDING_PREFS";
    /**
     * Set before the registration sheet is shown, so the sheet appears at most once while this
     * preferences data is kept, even if the user dismisses it without answering.
     */
    private static final String REGISTRATION_PROMPT_SHOWN = "REGISTRATION_PROMPT_SHOWN";

    private static OnboardingManager mInstance = null;

    private final Context mContext;

    private OnboardingManager(Context context) {
        mContext = context;
    }

    public static synchronized OnboardingManager getInstance(Context context) {
        if (mInstance == null) {
            // The application context keeps the shared instance from holding on to the first
            // caller's activity.
            mInstance = new OnboardingManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void shouldShowRegistrationPrompt(FragmentManager fragmentManager) {
        SharedPreferences preferences = mContext.getSharedPreferences(ONBOARDING_PREFS, Context.MODE_PRIVATE);
        // A logged-in user neither sees the sheet nor uses up the flag, so the sheet can still
        // appear after a later logout.
        if (!LoginManager.getInstance(mContext).getAuthMethod().isUserLoggedIn()
                && !preferences.getBoolean(REGISTRATION_PROMPT_SHOWN, false)) {
            preferences.edit().putBoolean(REGISTRATION_PROMPT_SHOWN, true).apply();
            new RegistrationPromptFragment().show(fragmentManager, "RegistrationPrompt");
        }
    }

    /**
     * Play answers asynchronously; without Play (or offline) no prompt appears.
     */
    public void shouldShowUpdatePrompt(final FragmentManager fragmentManager) {
        AppUpdateManagerFactory.create(mContext).getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && !fragmentManager.isStateSaved()) {
                    new UpdatePromptFragment().show(fragmentManager, "UpdatePrompt");
                }
            }
        });
    }
}
