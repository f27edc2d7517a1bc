/*
 * Keeps the install date, launch count and last invitation time in a private preferences file.
 * When the thresholds set through the chained setters are met, it asks Play for its in-app review
 * flow. The host configures the shared instance from with(), calls monitor on each launch, then
 * calls showRateDialogIfMeetsConditions. Thresholds left unset stay 0.
 */
package io.velbetia.gamechanger.review;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnSuccessListener;

import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.utils.StorageUtil;

import java.util.concurrent.TimeUnit;

/**
 * Asks for a Google Play review once the app has been installed for some days and launched
 * some times, at least a few days after the last invitation, and not within some days of the
 * featured match's kick-off. Play decides whether its review sheet then appears.
 */
public class GCReviewManager {

    private static final String REVIEW_PREFS = "REVIEW_PREFS";
    private static final String INSTALL_DATE = "INSTALL_DATE";
    private static final String LAUNCH_TIMES = "LAUNCH_TIMES";
    private static final String REMIND_DATE = "REMIND_DATE";

    /**
     * Set only by with(); until then showRateDialogIfMeetsConditions does nothing.
     */
    private static GCReviewManager mInstance = null;

    private final Context mContext;
    private final SharedPreferences mPreferences;
    private int mInstallDays;
    private int mLaunchTimes;
    private int mRemindInterval;
    private int mDaysSinceFixture;
    private boolean mDebug;

    private GCReviewManager(Context context) {
        mContext = context;
        mPreferences = context.getSharedPreferences(REVIEW_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Returns the one shared instance even when later called with another activity, and keeps the
     * thresholds already set. The application context avoids holding the activity.
     */
    public static synchronized GCReviewManager with(Activity activity) {
        if (mInstance == null) {
            mInstance = new GCReviewManager(activity.getApplicationContext());
        }
        return mInstance;
    }

    public GCReviewManager setInstallDays(int installDays) {
        mInstallDays = installDays;
        return this;
    }

    public GCReviewManager setLaunchTimes(int launchTimes) {
        mLaunchTimes = launchTimes;
        return this;
    }

    public GCReviewManager setRemindInterval(int remindInterval) {
        mRemindInterval = remindInterval;
        return this;
    }

    public GCReviewManager setDaysSinceFixture(int daysSinceFixture) {
        mDaysSinceFixture = daysSinceFixture;
        return this;
    }

    /**
     * With debug on, every check passes.
     */
    public GCReviewManager setDebug(boolean debug) {
        mDebug = debug;
        return this;
    }

    /**
     * Counts this launch; the first one records the install date.
     */
    public void monitor() {
        SharedPreferences.Editor editor = mPreferences.edit();
        // Once written, the install date is kept, so it stays the first launch's time while the
        // count keeps rising.
        if (!mPreferences.contains(INSTALL_DATE)) {
            editor.putLong(INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(LAUNCH_TIMES, mPreferences.getInt(LAUNCH_TIMES, 0) + 1).apply();
    }

    public static void showRateDialogIfMeetsConditions(Activity activity) {
        if (mInstance != null && (mInstance.mDebug || mInstance.meetsConditions())) {
            mInstance.requestReview(activity);
        }
    }

    private boolean meetsConditions() {
        // A missing install date defaults to now, giving 0 days, so without monitor the install
        // check passes only when mInstallDays is 0. A missing remind date defaults to 0, far in
        // the past, so the interval never holds back the first invitation.
        return mPreferences.getInt(LAUNCH_TIMES, 0) >= mLaunchTimes
                && daysSince(mPreferences.getLong(INSTALL_DATE, System.currentTimeMillis())) >= mInstallDays
                && daysSince(mPreferences.getLong(REMIND_DATE, 0)) >= mRemindInterval
                && daysSinceFixture() >= mDaysSinceFixture;
    }

    private long daysSinceFixture() {
        Fixture featuredMatch = StorageUtil.getInstance(mContext).getFeaturedMatch();
        if (featuredMatch == null || featuredMatch.getKickOffUTCTimestamp() > System.currentTimeMillis()) {
            // No featured match, or one that has not kicked off yet, yields Long.MAX_VALUE, so
            // only a past kick-off can block the review.
            return Long.MAX_VALUE;
        }
        return daysSince(featuredMatch.getKickOffUTCTimestamp());
    }

    private static long daysSince(long time) {
        // toDays truncates: 36 hours ago gives 1 day, 47 hours gives 1, and 48 gives 2.
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - time);
    }

    private void requestReview(final Activity activity) {
        // Stored before Play answers, so the remind interval restarts even when Play shows no
        // review sheet.
        mPreferences.edit().putLong(REMIND_DATE, System.currentTimeMillis()).apply();
        final ReviewManager reviewManager = ReviewManagerFactory.create(activity);
        reviewManager.requestReviewFlow().addOnSuccessListener(new OnSuccessListener<ReviewInfo>() {
            @Override
            public void onSuccess(ReviewInfo reviewInfo) {
                reviewManager.launchReviewFlow(activity, reviewInfo);
            }
        });
    }
}
