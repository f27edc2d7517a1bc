package io.velbetia.gamechanger;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.velbetia.gamechanger.auth.LoginManager;

import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import standin.ClubServer;

/**
 * Runs the stand-in club server around each test. Use it as a @Rule, so that the server lives in the test's
 * Robolectric sandbox.
 */
public class ClubServerRule extends ExternalResource {

    /** Also starts the sign-in afresh on this test's application, as at an app start, so no earlier test's user is signed in. */
    @Override
    protected void before() {
        ReflectionHelpers.setStaticField(LoginManager.class, "mInstance", null);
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
