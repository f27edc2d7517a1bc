/*
 * Launches MainActivity through Launcher.launch() with ClubServerRule applied, then checks four
 * things: the configuration the launch stores in StorageUtil, the five-tab shell and its back
 * handling, the offline screen with its Retry, and where the offline snackbar sits. Offline is
 * simulated by setting the ConnectivityManager shadow's active network to null and broadcasting
 * CONNECTIVITY_ACTION, then running the main looper so the app reacts. Retry that succeeds
 * finishes MainActivity and starts another activity, which Launcher.start runs until it finishes.
 */
package io.velbetia.gamechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_NewsHomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.ClubServer;

/** The launcher loads the configuration and opens the main screen; the tab shell; offline at launch and retry. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public ClubServerRule server = new ClubServerRule();

    @Test
    public void launcherStoresTheConfigurationAndOpensTheMainScreen() {
        // launch() returns a plain Activity, so the cast also asserts that the launcher ends on
        // MainActivity.
        MainActivity main = (MainActivity) Launcher.launch();
        StorageUtil storage = StorageUtil.getInstance(main);
        // Each assertion reads back index 0 of a stored list, except the promo overlays, which are
        // read at index 1, so these checks depend on the order of entries in the server's
        // responses.
        assertEquals("Velbetia FC", storage.getSavedTeamsListData().get(0).getTeamName());
        assertEquals("First Team", storage.getSavedNewsCategories().get(0).getNewsCategory());
        assertEquals("Twitter", storage.getGlobalVariables().getSocialLinks().get(0).getCategory());
        assertEquals("Notifications", storage.getAppSettings().getNotificationsTitle());
        assertEquals("promo-cup", storage.getPromoOverlays().get(1).getPromoID());
    }

    @Test
    public void withoutTheConfigurationTheMainScreenStillOpens() {
        // With ClubServer stopped before launch, the configuration requests cannot be answered;
        // the test only requires that the launcher still lands on MainActivity.
        ClubServer.stop();
        assertTrue(Launcher.launch() instanceof MainActivity);
    }

    @Test
    public void opensOnFiveTabsWithLatestShownAndBackTwiceExits() {
        MainActivity main = (MainActivity) Launcher.launch();
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(5, tabs.getTabCount());
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.latest_recycler).isShown());
        long t = SystemClock.uptimeMillis();
        // A false return from onTouchEvent for an ACTION_DOWN at (300, 50) means the pager does
        // not take the gesture, so no horizontal drag can begin.
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 50, 0))); // no swiping between tabs

        // Index 2 is the third tab; selecting it should switch both the tab bar background and the
        // window's status bar to the dark colours.
        tabs.getTabAt(2).select();
        assertEquals(main.getColor(R.color.bottom_tab_background_color_dark), ((ColorDrawable) tabs.getBackground()).getColor());
        assertEquals(main.getColor(R.color.activity_header_dark), main.getWindow().getStatusBarColor());

        // The first back press must leave the activity open and the second must finish it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void offlineAtLaunchTheConnectionErrorShowsAndRetryGoesThroughTheLauncherOnceOnline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The original network info is kept so that it can be restored before the second Retry.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = (MainActivity) Launcher.launch();
        FragmentManager fm = main.getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("ConnectionErrorFragment").isVisible());
        assertFalse(fm.findFragmentByTag("GC2_MainFragment").isVisible());
        assertEquals(main.getString(R.string.offline_message), ((TextView) main.findViewById(R.id.connection_error_message)).getText().toString());

        // the connection lost on the connection-error page: the snackbar shows under its Retry
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // idleFor advances the looper clock by one second, so that delayed tasks run and the
        // snackbar is shown and laid out before its position is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View retry = main.findViewById(R.id.connection_error_retry);
        TextView text = main.findViewById(R.id.text);
        Rect snackbar = new Rect(), button = new Rect();
        assertTrue(text.isShown() && text.getGlobalVisibleRect(snackbar) && retry.getGlobalVisibleRect(button));
        // Screen y grows downward, so a snackbar top at or below the button's bottom means the
        // snackbar sits under Retry and does not cover it.
        assertTrue(snackbar.top >= button.bottom);
        // Retry is clicked while still offline: the offline message appears as a toast and the
        // activity stays open.
        retry.performClick();
        assertEquals(main.getString(R.string.offline_message), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Clearing the queue makes the getNextStartedActivity call below return the intent that
        // the second Retry started, and not an earlier one.
        shadowOf(main).clearNextStartedActivities();
        retry.performClick();
        assertTrue(main.isFinishing());
        // The started intent is run as an activity and awaited until it finishes; the team name
        // read back afterwards shows that the configuration was stored again.
        Activity splash = Launcher.start(shadowOf(main).getNextStartedActivity());
        ClubServerRule.await(splash::isFinishing);
        assertEquals("Velbetia FC", StorageUtil.getInstance(main).getSavedTeamsListData().get(0).getTeamName());
    }

    /** Over a screen pushed on the tabs the snackbar sits at the bottom; back on the tabs, above their bar. */
    @Test
    public void losingTheConnectionShowsTheOfflineSnackbarOnScreen() {
        MainActivity main = (MainActivity) Launcher.launch();
        // A detail fragment is pushed over the tabs before going offline, which puts the snackbar
        // in the pushed-screen case.
        main.onLoadDetailFragment(new GC2_NewsHomeFragment(), "GC2_NewsHomeFragment");
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // idle() runs only tasks that are already due and does not advance the clock, which is
        // enough for the broadcast to be handled.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = main.findViewById(R.id.text);
        assertEquals(main.getString(R.string.offline_message), text.getText().toString());
        Rect shown = new Rect();
        assertTrue(text.isShown() && text.getGlobalVisibleRect(shown));

        main.onBackPressed();
        // A full second is allowed after back so that the snackbar can move above the tab bar
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Rect tabs = new Rect();
        main.findViewById(R.id.tabs).getGlobalVisibleRect(tabs);
        assertTrue(text.isShown() && text.getGlobalVisibleRect(shown));
        // shown.bottom <= tabs.top places the snackbar wholly above the tab bar.
        assertTrue(shown.bottom <= tabs.top);
    }
}
