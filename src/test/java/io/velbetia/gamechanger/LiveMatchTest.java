/*
 * Runs one long test. It launches the app, signs in, marks the session as a subscriber, then plays
 * and closes a paid video. It finds fixture m06 in the server's fixture list and opens that
 * fixture's match centre. Watch Live is checked through the extras of the live player intent.
 * Listen Live is followed through a MediaPlayerService built by Robolectric and bound by hand. The
 * audio bar and the offline snackbar are then measured in three layouts. The steps must run in
 * order, because each section builds on the state the previous close left behind.
 */
package io.velbetia.gamechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.auth.UZCognitoSSO;
import io.velbetia.gamechanger.helpers.MediaPlayerService;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.versions.gc1.activities.LiveVideoPlayerActivity;
import io.velbetia.gamechanger.versions.gc1.activities.MatchCentreActivity;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_VideoPlayerActivity;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_NewsHomeFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A subscriber's Watch Live and Listen Live in the match centre of today's live match, then TV Live's Listen. */
@RunWith(RobolectricTestRunner.class)
public class LiveMatchTest {
    /**
     * Resets the app's singletons and runs the club server for this test.
     */
    @Rule
    public ClubServerRule server = new ClubServerRule();

    @Test
    public void watchOpensTheLivePlayerAndListenPlaysInTheAudioBar() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) Launcher.launch();
        // Discarded, so the next started activity read below is the live player.
        shadowOf(main).getNextStartedActivity(); // the promo overlay
        StartUpTest.signIn(main);
        UZCognitoSSO auth = LoginManager.getInstance(main).getAuthMethod();
        auth.getCurrentCustomerSession().customerSubscriptionCount = 1; // a subscriber: only a test may make one
        // Called after the count change, so initialise runs with a subscriber session.
        auth.initialise();
        // a paid video watched and closed first: Watch Live's session must not go to its closed player
        ActivityController<GC2_VideoPlayerActivity> video = Robolectric.buildActivity(GC2_VideoPlayerActivity.class,
                new Intent(app, GC2_VideoPlayerActivity.class).putExtra("VIDEO_ID", "0_iw8d5z6e")).setup();
        TextView title = video.get().findViewById(R.id.video_details_title);
        // Waiting for the server's title proves the video loaded before it is closed.
        ClubServerRule.await(() -> title.getText().toString().equals("Inside training"));
        // Taken through to destroy, so its player is closed before Watch Live.
        video.pause().stop().destroy();
        Fixture fixture = null;
        for (Fixture f : ServerData.<List<Fixture>>get("api/fixtures/list?clientMatches=true&teamID=t1&pageSize=100",
                new TypeToken<List<Fixture>>() {}.getType())) {
            // Keeps the last fixture whose id is m06. It stays null if the list has none.
            fixture = f.getMatchID().equals("m06") ? f : fixture;
        }
        MatchCentreActivity centre = Launcher.start(new Intent(app, MatchCentreActivity.class).putExtra("FIXTURE_DATA", fixture));

        centre.findViewById(R.id.match_centre_watch_live).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveVideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The intent must name the live video entry and carry a K_SESSION value.
        assertEquals("0_livevideo", player.getStringExtra("ENTRY_ID"));
        assertNotNull(player.getStringExtra("K_SESSION"));
        assertEquals(auth.getCurrentCustomerSession().customerId, player.getStringExtra("IZ_SESSION"));

        // Every data source reports 90 × 60000 = 5,400,000 ms of media and takes 500 ms to
        // prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(90 * 60000, 500));
        // Android creates the audio service and hands its binder to MainActivity's binding
        ServiceController<MediaPlayerService> service = Robolectric.buildService(MediaPlayerService.class).create();
        // A bind to this component returns this service's binder, so MainActivity and the test
        // share one instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlayerService.class), service.get().onBind(null));
        centre.findViewById(R.id.match_centre_listen_live).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started services without running them, so the test passes the intent
        // to startCommand itself.
        Intent stream = shadowOf(app).getNextStartedService();
        assertTrue(stream.getStringExtra("media").contains("/entryId/0_liveaudio/"));
        // Start id 1. The later starts use 2 and 3, so each start has its own id.
        service.withIntent(stream).startCommand(0, 1);
        // One second covers the 500 ms preparation, so playback and the bar are ready.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View bar = main.findViewById(R.id.audio_control_container);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The expected title is the two teams' short names joined by " vs ".
        assertEquals(fixture.getTeamData().get(0).getShortTeamName() + " vs " + fixture.getTeamData().get(1).getShortTeamName(),
                ((TextView) main.findViewById(R.id.audio_control_bar_title)).getText().toString());
        assertTrue(service.get().isPlaying());

        // offline, the snackbar sits above the bar, whose buttons a finger still reaches; closed, above the tabs
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The view with id text is taken as the snackbar.
        View snackbar = main.findViewById(R.id.text);
        Rect above = new Rect(), under = new Rect();
        assertTrue(snackbar.isShown() && snackbar.getGlobalVisibleRect(above) && bar.getGlobalVisibleRect(under));
        // The snackbar's bottom must be at or above the bar's top.
        assertTrue(above.bottom <= under.top);
        // Launcher.tap goes through the window's touch dispatch, so these taps land only if
        // nothing covers the buttons.
        Launcher.tap(main.findViewById(R.id.audio_control_bar_play_pause));
        assertFalse(service.get().isPlaying());
        Launcher.tap(main.findViewById(R.id.audio_control_bar_play_pause));
        assertTrue(service.get().isPlaying());
        Launcher.tap(main.findViewById(R.id.audio_control_bar_close));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, bar.getVisibility());
        // Closing the bar stops the service from within the service itself.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // The bar's old top is saved before under is reused for the tabs.
        int barTop = under.top;
        main.findViewById(R.id.tabs).getGlobalVisibleRect(under);
        assertTrue(snackbar.isShown() && snackbar.getGlobalVisibleRect(above));
        // After the close, the snackbar has dropped below the old bar top but still sits above the
        // tabs.
        assertTrue(above.bottom > barTop && above.bottom <= under.top);

        // TV, Live, Listen: the bar slid down by that close shows whole above the tabs, the snackbar above it
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Selects the third tab. The line after it moves that tab fragment's inner pager to its
        // second page.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).requireView().findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView streams = main.findViewById(R.id.stream_play_recycler);
        // Waits until row 1 of the streams list is bound, so its listen button exists.
        ClubServerRule.await(() -> streams.getAdapter() != null && streams.findViewHolderForAdapterPosition(1) != null);
        streams.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.stream_play_listen_container).performClick();
        // Start id 2.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Rect tabs = new Rect();
        main.findViewById(R.id.tabs).getGlobalVisibleRect(tabs);
        // The visible height equals the bar's full height, so the bar is unclipped, and it ends at
        // or above the tabs.
        assertTrue(bar.getGlobalVisibleRect(under) && under.height() == bar.getHeight() && under.bottom <= tabs.top);
        assertTrue(snackbar.isShown() && snackbar.getGlobalVisibleRect(above) && above.bottom <= under.top);
        Launcher.tap(main.findViewById(R.id.audio_control_bar_play_pause));
        assertFalse(service.get().isPlaying());
        Launcher.tap(main.findViewById(R.id.audio_control_bar_close));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, bar.getVisibility());

        // News pushed over the tabs, Listen in the match centre: the snackbar above the activity's own bar
        main.onLoadDetailFragment(new GC2_NewsHomeFragment(), "GC2_NewsHomeFragment");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A fresh match centre for the same fixture, over the pushed News screen.
        centre = Launcher.start(new Intent(app, MatchCentreActivity.class).putExtra("FIXTURE_DATA", fixture));
        centre.findViewById(R.id.match_centre_listen_live).performClick();
        // Start id 3.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View ownBar = main.findViewById(R.id.audio_control_container);
        // The bar found now is a different view from the first bar, and it is on screen.
        assertTrue(ownBar != bar && ownBar.getGlobalVisibleRect(under));
        assertTrue(snackbar.isShown() && snackbar.getGlobalVisibleRect(above) && above.bottom <= under.top);
        Launcher.tap(main.findViewById(R.id.audio_control_bar_play_pause));
        assertFalse(service.get().isPlaying());
        Launcher.tap(main.findViewById(R.id.audio_control_bar_close));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Closing hides this second bar, just as the first one was hidden.
        assertEquals(View.GONE, ownBar.getVisibility());
    }
}
