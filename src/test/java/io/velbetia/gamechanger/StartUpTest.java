/*
 * Covers what happens at start-up when the app is launched from the launcher. A launch must
 * request no permission and show the promo overlay and the registration prompt only once across
 * launches. The review request depends on stored install and launch data and on whether a match is
 * today. Onboarding is driven directly and records completion. Sign-in goes through the
 * registration deep link, and the Emarsys contact must follow the signed-in subject until a timed
 * refresh logs the user out. signIn and signInPage drive the SignInActivity form and feed its
 * result back; crmContact reads Emarsys's static contact field.
 */
package io.velbetia.gamechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.emarsys.Emarsys;

import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.models.PromoOverlay;
import io.velbetia.gamechanger.onboarding.OnboardingActivity;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.activities.PromoOverlayActivity;
import io.velbetia.gamechanger.versions.shared.activities.SplashActivity;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import standin.SignInActivity;
import standin.SignInService;

/** What MainActivity does at start-up, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    @Rule
    public ClubServerRule server = new ClubServerRule();

    /** Signs in on the hosted sign-in page, as a signed-out user following the registration link. */
    static void signIn(MainActivity main) {
        // The registration deep link is delivered to the running activity, which must answer by
        // starting the sign-in page for a result.
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("gcapp://registration")));
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        // The sign-in start must carry request code 1099; the result is sent back with this same
        // intent.
        assertEquals(1099, login.requestCode);
        // Robolectric records a start-for-result in the plain started-activities queue as well, so
        // this entry is removed to keep the queue empty for the caller's later checks.
        shadowOf(main).getNextStartedActivity();
        // The page's result code goes to the activity with null data, followed by idling so the
        // follow-up work posted on the main looper runs.
        shadowOf(main).receiveResult(login.intent, signInPage(login.intent), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types a name on the hosted sign-in page and answers its result code. */
    public static int signInPage(Intent intent) {
        // setup() runs create, start and resume, so the form is inflated before it is used.
        Activity page = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        // The form is the first child of the content frame; the name field must be its child 0 and
        // the submit button child 1.
        ViewGroup form = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("Alex Fan");
        form.getChildAt(1).performClick();
        return shadowOf(page).getResultCode();
    }

    static String crmContact() {
        // Reads the private static sContactFieldValue by reflection; the last test expects it to
        // be null once the user is logged out.
        return ReflectionHelpers.getStaticField(Emarsys.class, "sContactFieldValue");
    }

    /** has_onboarding and geolocation_enabled are off in this flavor: no onboarding, no location request. */
    @Test
    public void launchOpensMainWithoutOnboardingOrLocationAndShowsPromoAndRegistrationOnce() {
        MainActivity main = (MainActivity) Launcher.launch();
        // A null last requested permission means the launch asked for no runtime permission, which
        // covers location.
        assertNull(shadowOf(main).getLastRequestedPermission());

        // The first activity started by MainActivity is the promo overlay; running it lets the
        // overlay's title be checked.
        Intent promo = shadowOf(main).getNextStartedActivity();
        PromoOverlayActivity overlay = Launcher.start(promo);
        assertEquals("Renew your season ticket", ((TextView) overlay.findViewById(R.id.promo_overlay_title)).getText().toString());
        // The overlay passed is "promo-cup", which the configuration test finds at index 1 of the
        // stored overlays, so that entry is the one chosen.
        assertEquals("promo-cup", ((PromoOverlay) promo.getSerializableExtra("PROMO_OVERLAY")).getPromoID());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("RegistrationPrompt"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("UpdatePrompt"));

        // Stored state carries over to a second launch in the same test; it must start nothing and
        // show no registration prompt, which shows that both appear only once.
        MainActivity again = (MainActivity) Launcher.launch();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertNull(again.getSupportFragmentManager().findFragmentByTag("RegistrationPrompt"));
    }

    /** Onboarding as the launcher runs it with has_onboarding on: the steps of onboarding_data, registering, then the launcher again. */
    @Test
    public void onboardingWalksItsStepsRegisteringAndSigningInAndRecordsCompletion() {
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class).setup();
        OnboardingActivity onboarding = controller.get();
        onboarding.findViewById(R.id.prompt_action).performClick();
        assertEquals("Team", ((TextView) onboarding.findViewById(R.id.prompt_title)).getText().toString());
        onboarding.findViewById(R.id.prompt_dismiss).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        onboarding.findViewById(R.id.onboarding_register_button).performClick();
        Intent register = shadowOf(onboarding).getNextStartedActivityForResult().intent;
        shadowOf(onboarding).receiveResult(register, signInPage(register), null);
        Intent login = shadowOf(onboarding).getNextStartedActivityForResult().intent;
        // The activity is paused before the login result and resumed after it, so the result
        // arrives while the activity is in the background, as it does when another activity
        // returns.
        controller.pause();
        shadowOf(onboarding).receiveResult(login, signInPage(login), null);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Welcome to GameChanger", ((TextView) onboarding.findViewById(R.id.prompt_title)).getText().toString());
        onboarding.findViewById(R.id.prompt_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        onboarding.findViewById(R.id.prompt_dismiss).performClick();

        // Finishing records completion in StorageUtil, starts SplashActivity and finishes
        // onboarding.
        assertTrue(StorageUtil.getInstance(onboarding).isOnboardingComplete());
        assertEquals(SplashActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
    }

    /** An install a month old, launched for the fourth time: the review is asked for, but not within days of a match. */
    @Test
    public void reviewIsRequestedOnTheFourthLaunchButNotSoonAfterAMatch() {
        SharedPreferences review = RuntimeEnvironment.getApplication().getSharedPreferences("REVIEW_PREFS", Context.MODE_PRIVATE);
        // An install date 31 days back and a stored count of 3 make this launch the fourth;
        // commit() writes the values synchronously, so they are saved before the launch reads
        // them.
        review.edit().putLong("INSTALL_DATE", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31)).putInt("LAUNCH_TIMES", 3).commit();
        Launcher.launch();
        // A written REMIND_DATE is taken as the sign that the review was requested.
        assertTrue(review.contains("REMIND_DATE"));

        // REMIND_DATE is removed so that the second launch can show whether it writes the key
        // again.
        review.edit().remove("REMIND_DATE").commit();
        MainActivity main = (MainActivity) Launcher.launch();
        // This first confirms that the featured match kicks off today, which is the case in which
        // no review may be asked for.
        assertTrue(DateUtil.matchIsToday(main, StorageUtil.getInstance(main).getFeaturedMatch().getKickOffUTC()));
        assertFalse(review.contains("REMIND_DATE"));
    }

    @Test
    public void signInReachesCrmTokenIsRefreshedEveryTwentyMinutesAndAnEndedSessionLogsOut() {
        MainActivity main = (MainActivity) Launcher.launch();
        signIn(main);
        // The validated token's subject is the value that sign-in must pass to Emarsys as the
        // contact.
        String subject = LoginManager.getInstance(main).getAuthMethod().getValidatedToken().getSubject();
        assertEquals(subject, crmContact());

        // The session is ended on the sign-in service's side, without telling the app.
        SignInService.signOut(main);
        // After 19 minutes the refresh has not yet run, so the contact is unchanged; one more
        // minute reaches the 20-minute mark, the refresh finds the session ended, logs out and
        // clears the contact.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(19));
        assertEquals(subject, crmContact());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertFalse(LoginManager.getInstance(main).getAuthMethod().isUserLoggedIn());
        assertNull(crmContact());
    }
}
