package io.velbetia.gamechanger;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.streamamg.paymentsdk.PaymentsSDK;

import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.crm.CrmManager;
import io.velbetia.gamechanger.helpers.CustomNotificationsManager;
import io.velbetia.gamechanger.helpers.DeeplinkManager;
import io.velbetia.gamechanger.helpers.SponsorManager;
import io.velbetia.gamechanger.onboarding.OnboardingManager;
import io.velbetia.gamechanger.review.GCReviewManager;
import io.velbetia.gamechanger.rover.kotlin.RoverManager;
import io.velbetia.gamechanger.utils.StorageUtil;

import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import standin.ClubServer;

/**
 * Runs the stand-in club server around each test. Use it as a @Rule, so that the server lives in the test's
 * Robolectric sandbox.
 */
public class ClubServerRule extends ExternalResource {

    /**
     * Also starts the app's singletons and its local broadcasts afresh on this test's application, as at an app start,
     * so no earlier test's user, stored data, shown prompts or screens carry over.
     */
    @Override
    protected void before() {
        for (Class<?> singleton : new Class<?>[] {LoginManager.class, StorageUtil.class, CrmManager.class, OnboardingManager.class,
                GCReviewManager.class, DeeplinkManager.class, CustomNotificationsManager.class, SponsorManager.class, RoverManager.class,
                LocalBroadcastManager.class}) {
            ReflectionHelpers.setStaticField(singleton, "mInstance", null);
        }
        PaymentsSDK.endSession();
        ClubServer.start();
    }

    @Override
    protected void after() {
        ClubServer.stop();
    }

    /** Runs the main looper, where Volley delivers responses, until the condition holds; fails after about 10 s. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("Condition not met within 10 s");
    }
}
