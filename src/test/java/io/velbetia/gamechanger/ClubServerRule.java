package io.velbetia.gamechanger;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import standin.ClubServer;

/**
 * Runs the stand-in club server around each test. Use it as a @Rule, so that the server lives in the test's
 * Robolectric sandbox.
 */
public class ClubServerRule extends ExternalResource {

    @Override
    protected void before() {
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
