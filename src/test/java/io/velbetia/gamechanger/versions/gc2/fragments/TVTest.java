/*
 * Checks the video screens in two hosts. Inside the launched app it covers the TV tab: its section
 * tabs and video list, and the live streaming list whose locks depend on login and subscription.
 * Videos2MainFragment runs on its own in a bare AppCompatActivity built by host. tvTab launches
 * the app, moves the outer pager to tab 2 and returns that page's GC2_TVFragment with the
 * started-activity queue emptied, so a later intent comes from the test's own tap. Rows are read
 * through findViewHolderForAdapterPosition only after ClubServerRule.await has seen them laid out.
 */
package io.velbetia.gamechanger.versions.gc2.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.velbetia.gamechanger.ClubServerRule;
import io.velbetia.gamechanger.Launcher;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.StartUpTest;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.auth.UZCognitoSSO;
import io.velbetia.gamechanger.helpers.MediaPlayerService;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.activities.LiveVideoPlayerActivity;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_VideoPlayerActivity;
import io.velbetia.gamechanger.videos2.ui.Videos2LatestFragment;
import io.velbetia.gamechanger.videos2.ui.Videos2LiveFragment;
import io.velbetia.gamechanger.videos2.ui.Videos2MainFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The TV tab's videos and live streaming page, from the launcher; Videos 2 (dormant) in a plain host activity. */
@RunWith(RobolectricTestRunner.class)
public class TVTest {
    @Rule
    public ClubServerRule server = new ClubServerRule();

    /**
     * commitNow adds the fragment to the activity's content view at once, and the idle then runs
     * whatever that posted to the main looper.
     */
    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The TV tab of the app, launched afresh. */
    private static GC2_TVFragment tvTab() {
        // Each call launches a new activity through Launcher, so the fragment returned belongs to
        // a fresh app screen.
        ViewPager tabs = Launcher.launch().findViewById(R.id.viewpager);
        tabs.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The pager was just moved to this tab, so instantiateItem hands back the fragment it
        // already created for index 2.
        GC2_TVFragment tv = (GC2_TVFragment) tabs.getAdapter().instantiateItem(tabs, 2);
        shadowOf(tv.requireActivity()).clearNextStartedActivities();
        return tv;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Does not scroll, so the row must already be laid out. Callers wait for that first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void videoHomeShowsSectionTabsAndVideosAndATapOpensThePlayer() {
        tvTab();
        // the sections fetched on one visit become tabs on the next
        ClubServerRule.await(() -> StorageUtil.getInstance(RuntimeEnvironment.getApplication()).getVideoSections() != null);
        // The second launch reads the sections that the first visit stored.
        GC2_TVFragment tv = tvTab();
        TabLayout tabs = tv.requireView().findViewById(R.id.tabs);
        assertEquals("Live", tabs.getTabAt(1).getText().toString());

        // The TV fragment's first child is the video home. Its own TabLayout has one tab per
        // stored section, four here, and each tab's text sits in a custom view under tab_text.
        GC2_VideoHomeFragment home = (GC2_VideoHomeFragment) tv.getChildFragmentManager().getFragments().get(0);
        TabLayout sections = home.getView().findViewById(R.id.tabs);
        assertEquals(4, sections.getTabCount());
        assertEquals("Interviews", ((TextView) sections.getTabAt(2).getCustomView().findViewById(R.id.tab_text)).getText().toString());

        // The first section page's list, which must fill with six videos.
        RecyclerView videos = home.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.video_tab_recycler);
        ClubServerRule.await(() -> videos.getAdapter() != null && videos.findViewHolderForAdapterPosition(0) != null);
        assertEquals(6, videos.getAdapter().getItemCount());
        assertEquals("Inside training", text(videos, 0, R.id.video_item_title));

        // Tapping the first video starts GC2_VideoPlayerActivity, with that video's
        // StreamAMGVideoData passed as VIDEO_DATA.
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(tv.requireActivity()).getNextStartedActivity();
        assertEquals(GC2_VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("v4", ((StreamAMGVideoData) started.getSerializableExtra("VIDEO_DATA")).getId());
    }

    @Test
    public void streamingIsLockedUntilTheUserLogsInAndPays() {
        // The auth object is fetched before launch and used later, both to finish the login and to
        // grant the subscription.
        UZCognitoSSO auth = LoginManager.getInstance(RuntimeEnvironment.getApplication()).getAuthMethod();
        GC2_TVFragment tv = tvTab();
        ((ViewPager) tv.requireView().findViewById(R.id.viewpager)).setCurrentItem(1);
        Activity activity = tv.requireActivity();
        RecyclerView list = activity.findViewById(R.id.stream_play_recycler);
        // Waiting for position 3 ensures all four rows are laid out before they are read.
        ClubServerRule.await(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(3) != null);

        // header, login box, the match being played, then the next one
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Log in to watch and listen live", text(list, 1, R.id.stream_play_locked_text));
        assertEquals("Velbetia FC v Northgate United", text(list, 2, R.id.stream_play_title));
        View live = list.findViewHolderForAdapterPosition(2).itemView;
        // While locked, the live row shows its lock and hides Watch.
        assertEquals(View.VISIBLE, live.findViewById(R.id.stream_play_locked_container).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.stream_play_watch_container).getVisibility());
        assertEquals("Millbrook Rovers v Velbetia FC", text(list, 3, R.id.stream_play_title));

        // logging in from the lock leaves an unpaid user locked, now offered a subscription
        live.findViewById(R.id.stream_play_locked_container).performClick();
        // The lock starts an activity for result. Its intent goes to StartUpTest.signInPage, and
        // auth.initialise is then called so the list can show the signed-in state. The wait is for
        // row 1's lock text to start with "Subscribe".
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        StartUpTest.signInPage(login.intent);
        auth.initialise();
        ClubServerRule.await(() -> list.findViewHolderForAdapterPosition(1) != null
                && text(list, 1, R.id.stream_play_locked_text).startsWith("Subscribe"));

        // a paid subscription, as only a test may grant it, unlocks Watch and Listen
        auth.getCurrentCustomerSession().customerSubscriptionCount = 1;
        // Once paid, the login box row leaves, the list drops from four rows to three, and row 1
        // is now the playable live match.
        auth.initialise();
        ClubServerRule.await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(1) != null);
        View playable = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, playable.findViewById(R.id.stream_play_locked_container).getVisibility());
        assertEquals(View.VISIBLE, playable.findViewById(R.id.stream_play_listen_container).getVisibility());
        // Watch starts LiveVideoPlayerActivity, carrying the stream's entry under ENTRY_ID.
        playable.findViewById(R.id.stream_play_watch_container).performClick();
        Intent watch = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveVideoPlayerActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals("0_lv6t2k9a", watch.getStringExtra("ENTRY_ID"));
        // Listen starts MediaPlayerService instead of an activity, so its intent is read from the
        // started services.
        playable.findViewById(R.id.stream_play_listen_container).performClick();
        Intent listen = shadowOf(activity).getNextStartedService();
        assertEquals(MediaPlayerService.class.getName(), listen.getComponent().getClassName());
        assertEquals("Velbetia FC vs Northgate United", listen.getStringExtra("AUDIO_TITLE"));
        // Signs the shared LoginManager session out before the test ends.
        auth.logout();
    }

    @Test
    public void videos2ShowsLatestBrowseWithASearchAndItsFiltersAndLive() {
        Videos2MainFragment main = new Videos2MainFragment();
        AppCompatActivity activity = host(main);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Section tabs come from the server, so the wait is for all three tabs.
        ClubServerRule.await(() -> tabs.getTabCount() == 3);
        assertEquals("Latest", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_text)).getText().toString());
        assertTrue(main.getChildFragmentManager().getFragments().get(0) instanceof Videos2LatestFragment);

        RecyclerView browse = activity.findViewById(R.id.browse_recycler);
        ClubServerRule.await(() -> browse.getAdapter() != null && browse.getAdapter().getItemCount() == 6);
        ((SearchView) activity.findViewById(R.id.browse_search_entry)).setQuery("Highlights", true);
        ClubServerRule.await(() -> browse.getAdapter().getItemCount() == 3);

        // The filter button shows a bottom sheet in the main fragment's child manager under the
        // tag "Videos2FilterBottomSheet". Its list has two filters.
        activity.findViewById(R.id.browse_filter_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = main.getChildFragmentManager().findFragmentByTag("Videos2FilterBottomSheet");
        RecyclerView filters = sheet.getView().findViewById(R.id.videos2_browse_filter_recycler);
        assertEquals(2, filters.getAdapter().getItemCount());

        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Checking isResumed picks out the live page now on screen, not just any
        // Videos2LiveFragment the pager keeps.
        assertTrue(main.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof Videos2LiveFragment && f.isResumed()));
    }
}
