package io.velbetia.gamechanger.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import standin.SignInActivity;

/** J07: signing in through the hosted sign-in page, the broadcasts that follow, a restart, logout; the user stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final List<String> mBroadcasts = new ArrayList<>();
    private final List<String> mKSessionAnswers = new ArrayList<>();

    @Test
    public void signInBroadcastsAndHoldsUntilLogoutAndStaysUnpaid() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager.AuthListener listener = new LoginManager.AuthListener() {
            @Override
            public void fetchKSession(String kSession, String entryId) {
                mKSessionAnswers.add("ks " + entryId);
            }

            @Override
            public void errorKSession(String message) {
                mKSessionAnswers.add("error");
            }
        };
        UZCognitoSSO auth = LoginManager.getInstance(host, listener).getAuthMethod();
        for (String action : new String[] {"login-successful", "logout-successful", "entitlements-successful"}) {
            LocalBroadcastManager.getInstance(host).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    mBroadcasts.add(intent.getAction());
                }
            }, new IntentFilter(action));
        }
        auth.logout();
        mBroadcasts.clear();

        auth.showLoginUI(host, 1099);
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(1099, request.requestCode);
        SignInActivity page = Robolectric.buildActivity(SignInActivity.class, request.intent).setup().get();
        ViewGroup fields = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        fields.getChildAt(1).performClick();
        assertFalse("an empty name does not sign in", page.isFinishing());
        ((EditText) fields.getChildAt(0)).setText("Alex Fan");
        fields.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        auth.initialise();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mBroadcasts.contains("login-successful"));
        assertTrue(auth.isUserLoggedIn());
        assertEquals("Alex Fan", auth.getUsername());
        assertNotNull(auth.getValidatedToken().getSubject());
        assertFalse(auth.isPaidMember());
        assertFalse(auth.userHasVideoEntitlements);
        auth.getKSession("0_livevideo");
        assertTrue("a restart finds the stored session", new UZCognitoSSO(host.getApplicationContext(), null).isUserLoggedIn());

        auth.logout();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mBroadcasts.contains("logout-successful"));
        assertFalse(auth.isUserLoggedIn());
        assertNull(auth.getValidatedToken());
        auth.getKSession("0_livevideo");
        assertEquals(List.of("ks 0_livevideo", "error"), mKSessionAnswers);
    }
}
