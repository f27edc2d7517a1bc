/*
 * One shared instance owns the rewards provider, built on the application context, and builds
 * success or error snackbars for point allocations.
 */
package io.velbetia.gamechanger.rewards;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Holds the rewards provider of this build (REWARDS_PROVIDER NONE) and builds the snackbars that
 * report allocated points.
 */
public class RewardsManager {

    private static RewardsManager mInstance = null;

    private final RewardsMethod mRewardsProvider;

    private RewardsManager(Context context) {
        mRewardsProvider = new RewardsMethod(context.getApplicationContext());
    }

    public static synchronized RewardsManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new RewardsManager(context);
        }
        return mInstance;
    }

    public RewardsMethod getRewardsProvider() {
        return mRewardsProvider;
    }

    public Snackbar showSuccessSnackbar(Activity activity, RewardsActionEnum rewardsAction, View view, int duration) {
        // Only ACTION_ARTICLE_READ gets the article wording; ACTION_ROVER_EXPERIENCE, and a null
        // action, fall to the generic one.
        String message = rewardsAction == RewardsActionEnum.ACTION_ARTICLE_READ
                ? "Points added for reading this article"
                : "Points added for taking part";
        // The snackbar is returned unshown; the caller must call show on it.
        return Snackbar.make(view, message, duration);
    }

    public Snackbar showErrorSnackbar(Activity activity, View view, int duration) {
        return Snackbar.make(view, "Your points could not be added", duration);
    }
}
