/*
 * Hosts gc1 tab fragments in a bare AppCompatActivity and checks that their lists fill from server
 * data, that a squad row opens SquadActivity and pages between players, and that a free page shows
 * its content. Before each test, the teams array from stubs/data/club.json is saved through
 * StorageUtil and only then is the host activity built, so screens that read the saved teams find
 * them. show() commits a fragment into the content view. page() waits for a child fragment of a
 * given type. loaded() waits for a list to have items and lays it out so its rows exist, and row()
 * and text() read those rows.
 */
package io.velbetia.gamechanger.versions.gc1.fragments;

import static io.velbetia.gamechanger.ClubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;

import io.velbetia.gamechanger.ClubServerRule;
import io.velbetia.gamechanger.Launcher;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.activities.SquadActivity;
import io.velbetia.gamechanger.versions.gc1.adapters.ChildTabsPagerAdapter;
import io.velbetia.gamechanger.versions.gc1.fragments.matches.MatchesFragment;
import io.velbetia.gamechanger.versions.gc1.fragments.news_tv.NewsTvFragment;
import io.velbetia.gamechanger.versions.gc1.fragments.news_tv.VideoSectionsFragment;
import io.velbetia.gamechanger.versions.gc1.fragments.news_tv.VideoSingleSectionFragment;
import io.velbetia.gamechanger.versions.gc1.fragments.squads.SquadsTabsFragment;
import io.velbetia.gamechanger.versions.shared.activities.PageActivity;

import java.io.FileReader;
import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gc1 tab screens and the squad, on the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class Gc1ScreensTest {

    @Rule
    public ClubServerRule server = new ClubServerRule();

    private AppCompatActivity activity;

    @Before
    public void storeTeams() throws IOException {
        // The path is relative to the test's working directory; toString() turns the "teams"
        // element back into JSON text, the form saveTeamsListData takes here.
        String teams = JsonParser.parseReader(new FileReader("stubs/data/club.json")).getAsJsonObject().get("teams").toString();
        StorageUtil.getInstance(RuntimeEnvironment.getApplication()).saveTeamsListData(teams);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private View show(Fragment fragment) {
        // commitNow runs the transaction at once, so requireView() on the next line already has
        // the view; every fragment is added to the same android.R.id.content container.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    private static <T extends Fragment> T page(Fragment host, Class<T> type) {
        // After the wait the filter is sure to find a fragment, so get() cannot fail; with several
        // of the type, the first in the manager's list is returned.
        await(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(host.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static RecyclerView loaded(View root, int id) {
        await(() -> {
            RecyclerView list = root.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = root.findViewById(id);
        // An exact 480 by 100000 px size makes the list lay out every row rather than only the
        // first screenful, so findViewHolderForAdapterPosition in row() finds a holder for any
        // position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
        return list;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Gives a null holder, and so throws, for a position that has not been laid out; lists
        // passed here come from loaded().
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tabScreensShowServerContent() {
        NewsTvFragment newsTv = new NewsTvFragment();
        // Selected before the view exists: index 1 is the video sections page, which is checked
        // first; index 0, selected later, is the latest news page.
        newsTv.selectTabIndex(1);
        show(newsTv);
        RecyclerView sections = loaded(page(newsTv, VideoSectionsFragment.class).requireView(), R.id.video_tab_recycler);
        // Three sections, the first being "Highlights".
        assertEquals(3, sections.getAdapter().getItemCount());
        assertEquals("Highlights", text(row(sections, 0), R.id.video_category_title));
        newsTv.selectTabIndex(0);
        RecyclerView news = loaded(page(newsTv, LatestFragment.class).requireView(), R.id.news_recycler);
        assertEquals("Preview: Millbrook Rovers v Velbetia", text(row(news, 0), R.id.news_item_title));

        VideoSingleSectionFragment section = new VideoSingleSectionFragment();
        Bundle args = new Bundle();
        // SECTION_ID picks the section; s2 holds two videos.
        args.putString("SECTION_ID", "s2");
        section.setArguments(args);
        RecyclerView videos = loaded(show(section), R.id.video_tab_recycler);
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("Interview: Kiko on his new contract", text(row(videos, 0), R.id.video_item_title));

        View live = show(new LiveFragment());
        // The live card's fields are read only once the fragment's root has become visible.
        await(() -> live.getVisibility() == View.VISIBLE);
        assertEquals("VEL", text(live, R.id.live_match_card_club_name_home));
        assertEquals("67' MINS", text(live, R.id.live_match_card_status));

        MatchesFragment matches = new MatchesFragment();
        // Team index 1 is the second saved team, so the pager must open on it with its title.
        matches.selectTabIndex(1);
        ViewPager teams = show(matches).findViewById(R.id.viewpager);
        assertEquals(1, teams.getCurrentItem());
        assertEquals("Velbetia FC Women", teams.getAdapter().getPageTitle(1));
        // Only checks that the selected team's fixtures list receives items.
        loaded(page(matches, ChildTabsPagerAdapter.TeamFixturesFragment.class).requireView(), R.id.fixtures_recycler);

        View account = show(new AccountFragmentNew());
        // Without a signed-in user, the logged-out panel shows and the logout button is gone.
        assertEquals(View.VISIBLE, account.findViewById(R.id.account_logged_out_container).getVisibility());
        assertEquals(View.GONE, account.findViewById(R.id.account_logout_button).getVisibility());
    }

    @Test
    public void squadPlayerOpensTheSquadScreen() {
        RecyclerView players = loaded(show(new SquadsTabsFragment()), R.id.players_recycler);
        // Row 0 is the first position header, so row 1 is the first player under it.
        assertEquals("Goalkeeper", text(row(players, 0), R.id.squads_header_title));
        row(players, 1).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue as it returns it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SquadActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the captured intent, so the squad screen gets whatever extras the list put on
        // it.
        SquadActivity squad = Robolectric.buildActivity(SquadActivity.class, intent).setup().get();
        assertEquals("Avery", text(squad.getWindow().getDecorView(), R.id.player_detail_surname));
        Launcher.tap(squad.findViewById(R.id.player_detail_next_container));
        // "Next" then "previous" must come back to the first player, so paging moves by exactly
        // one each way.
        assertEquals("Moreno", text(squad.getWindow().getDecorView(), R.id.player_detail_surname));
        Launcher.tap(squad.findViewById(R.id.player_detail_previous_container));
        assertEquals("Avery", text(squad.getWindow().getDecorView(), R.id.player_detail_surname));
    }

    private static View openPage(String slug) {
        PageActivity page = Robolectric.buildActivity(PageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PageActivity.class).putExtra("PAGE_SLUG", slug)).setup().get();
        View root = page.getWindow().getDecorView();
        // Waits for the content adapter, then idleFor advances the main looper's clock one second
        // and runs the tasks due in that time, including delayed posts.
        await(() -> ((RecyclerView) root.findViewById(R.id.news_content_recycler)).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return root;
    }

    @Test
    public void freePageShowsItsContent() {
        View page = openPage("/news/getting-to-velbetia-park");
        assertEquals("Getting to Velbetia Park", text(page, R.id.news_article_header_title));
        assertTrue(page.findViewById(R.id.news_content_recycler).isShown());
        // A free page keeps the paid-membership frame hidden.
        assertEquals(View.GONE, page.findViewById(R.id.membership_paid_frame).getVisibility());
    }
}
