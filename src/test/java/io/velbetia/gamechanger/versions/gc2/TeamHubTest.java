/*
 * Drives the gc2 app from its launcher and checks the news home with its tabs, paging and search,
 * the team hub's selector, fixtures, table and squad, and the player profile. Each test starts
 * from Launcher.launch(), then clears the intents recorded so far, so nextStarted() returns only
 * what the test itself opened. Helpers reach screens by the path a user takes: newsHome() through
 * the Latest tab's "view all", and teamTabs() and teamPage() through the main and inner pagers.
 * list() waits for a list's data and gives it a fixed size. row() creates and binds a holder for
 * any position outside layout, so rows far past the 200 px view can still be read and clicked.
 */
package io.velbetia.gamechanger.versions.gc2;

import static io.velbetia.gamechanger.ClubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import io.velbetia.gamechanger.ClubServerRule;
import io.velbetia.gamechanger.Launcher;
import io.velbetia.gamechanger.MainActivity;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.activities.MatchCentreActivity;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_PlayerProfileActivity;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_TableFullScreenActivity;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_NewsFragment;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_TableFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.ClubServer;

/** News lists, the team hub and its pages, and the player profile, from the launcher on the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class TeamHubTest {
    @Rule
    public ClubServerRule server = new ClubServerRule();

    private MainActivity activity;

    /** The app from its launcher, which stores the teams and news categories. */
    @Before
    public void launch() {
        // The cast assumes the launcher ends on MainActivity.
        activity = (MainActivity) Launcher.launch();
        // Intents the launcher itself started would otherwise be the first ones that nextStarted()
        // returns.
        shadowOf(activity).clearNextStartedActivities();
    }

    /** The news home, opened from the Latest tab's "view all". */
    private View newsHome() {
        RecyclerView latest = Launcher.loaded(activity.getWindow().getDecorView(), R.id.latest_recycler);
        // at the top of the screen: rows above it that grow once their own lists load would push it off
        ((LinearLayoutManager) latest.getLayoutManager()).scrollToPositionWithOffset(4, 0);
        // The scroll only asks for a new layout; row 4's holder exists once that layout has run.
        await(() -> latest.findViewHolderForAdapterPosition(4) != null);
        // Row 4 is the aggregate section whose header has the "view all" that opens the news home.
        latest.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.agg_header_view_all).performClick();
        // The news home is found by its fragment tag, which exists only after the click's
        // transaction has run.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("GC2_NewsHomeFragment") != null);
        return activity.getSupportFragmentManager().findFragmentByTag("GC2_NewsHomeFragment").requireView();
    }

    /** The team hub on the Team tab. */
    private View teamTabs() {
        ViewPager tabs = activity.findViewById(R.id.viewpager);
        // Page 1 of the main pager is the Team tab.
        tabs.setCurrentItem(1);
        return page(tabs, 1);
    }

    /** A page of the first team's hub: 0 matches, 1 table, 2 squad. */
    private View teamPage(int position) {
        ViewPager pager = teamTabs().findViewById(R.id.viewpager);
        // The inner pager gets its adapter later than the view, and setCurrentItem before that
        // would have no pages to select.
        await(() -> pager.getAdapter() != null);
        pager.setCurrentItem(position);
        return page(pager, position);
    }

    /** The list once its first data has arrived, laid out 200 px high so that it can scroll. */
    private static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // Waiting for items before measuring means the layout places real rows, not an empty list.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        // At 200 px only the first rows fit, so newsTabsPageOnScrollAndSearch can scroll to the
        // end and trigger the next page.
        list.layout(0, 0, 480, 200);
        return list;
    }

    /** The row at a position as its adapter creates and binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // The holder is built for the position's own view type and is never attached, so headers
        // and cards each get their own layout; listeners set during binding still fire on
        // performClick.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The view of a pager's page once the pager has shown it. */
    private static View page(ViewPager pager, int position) {
        // A child view means the pager has added its first pages.
        await(() -> pager.getChildCount() > 0);
        // With a fragment pager adapter, instantiateItem hands back the fragment already made for
        // that position instead of a new one.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        await(() -> page.getView() != null);
        return page.getView();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void newsTabsPageOnScrollAndSearch() {
        View root = newsHome();
        TabLayout tabs = root.findViewById(R.id.tabs);
        String[] titles = {"All", "First Team", "Women", "Club News"};
        assertEquals(titles.length, tabs.getTabCount());
        // Tab titles are read from each tab's custom view, not from Tab.getText().
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], text(tabs.getTabAt(i).getCustomView(), R.id.tab_text));

        ViewPager pager = root.findViewById(R.id.viewpager);
        RecyclerView news = list(page(pager, 0), R.id.news_recycler);
        // The first page holds 12 articles; scrolling 10000 px reaches the bottom, which loads the
        // next page, and 15 means 12 + 3.
        assertEquals(12, news.getAdapter().getItemCount());
        news.scrollBy(0, 10000);
        await(() -> news.getAdapter().getItemCount() == 15);

        ((SearchView) root.findViewById(R.id.tab_search)).setQuery("Walsh", true);
        // Three rows: a count header at position 0 and two results, the second of which is at
        // position 2.
        await(() -> news.getAdapter().getItemCount() == 3);
        assertEquals("2 results", text(row(news, 0), R.id.news_search_header_count));
        assertEquals("Walsh: we go again on Saturday", text(row(news, 2), R.id.news_item_title));

        // a pull to refresh that fails stops its spinner
        ClubServer.stop();
        SwipeRefreshLayout refresh = page(pager, 0).findViewById(R.id.swipe_refresh);
        // The spinner is set on by hand, so its turning off can only come from onRefresh's failure
        // path.
        refresh.setRefreshing(true);
        ((GC2_NewsFragment) pager.getAdapter().instantiateItem(pager, 0)).onRefresh();
        await(() -> !refresh.isRefreshing());
    }

    @Test
    public void teamSelectorListsTheStoredTeamsAndRebuildsTheTabs() {
        View root = teamTabs();
        Spinner teams = root.findViewById(R.id.matches_team_spinner);
        // Two saved teams, in storage order.
        assertEquals(2, teams.getCount());
        assertEquals("Velbetia FC", teams.getItemAtPosition(0));
        assertEquals("Velbetia FC Women", teams.getItemAtPosition(1));
        ViewPager pager = root.findViewById(R.id.viewpager);
        await(() -> pager.getAdapter() != null);
        TabLayout tabs = root.findViewById(R.id.tabs);
        String[] titles = {"Matches", "Table", "Squad", "News"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getTabAt(i).getText());

        tabs.getTabAt(1).select();
        // Kept to compare by identity: a team change must install a new adapter, not refill the
        // old one.
        PagerAdapter firstTeam = pager.getAdapter();
        teams.setSelection(1);
        // The pager must also stay on page 1, so the Table tab chosen before the switch survives
        // it.
        await(() -> pager.getAdapter() != firstTeam && pager.getCurrentItem() == 1);
        Fragment table = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        assertTrue(table instanceof GC2_TableFragment);
        // The rebuilt table page carries the second team, t2, in its TEAM argument.
        assertEquals("t2", ((Team) table.requireArguments().getSerializable("TEAM")).getTeamID());
    }

    @Test
    public void fixturesByMonthWithResultsTheLiveMatchAndUpcomingOpenTheMatchCentre() {
        RecyclerView matches = list(teamPage(0), R.id.matches_recycler);
        StringBuilder kinds = new StringBuilder();
        int firstFixture = -1;
        // Each row is classed by the view it contains, checked in this order: H month header, R
        // result, L live card, F upcoming fixture.
        for (int i = 0; i < matches.getAdapter().getItemCount(); i++) {
            View row = row(matches, i);
            if (row.findViewById(R.id.matches_header_month) != null) {
                kinds.append('H');
                // A month header's count must be positive, so no empty month is shown.
                assertTrue(Integer.parseInt(text(row, R.id.matches_header_count)) > 0);
            } else if (row.findViewById(R.id.result_card_score_home) != null) {
                kinds.append('R');
            } else if (row.findViewById(R.id.live_match_card_status) != null) {
                kinds.append('L');
                assertEquals("67' MINS", text(row, R.id.live_match_card_status));
            } else {
                kinds.append('F');
                if (firstFixture < 0) firstFixture = i;
                assertTrue(text(row, R.id.fixture_card_date_time).contains(" - "));
            }
        }
        // With headers removed, exactly five results, one live match and three fixtures must
        // remain in that order, and the list must open with a header; for example "HRRHRRRLHFFF"
        // reduces to "RRRRRLFFF"; the message shows the actual string on failure.
        assertTrue(kinds.toString(), kinds.toString().replace("H", "").equals("RRRRRLFFF") && kinds.charAt(0) == 'H');

        // The first upcoming fixture is m07, the match MatchCentreTest shows before kick-off.
        row(matches, firstFixture).performClick();
        // peek leaves the intent in the queue for nextStarted() to take.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent matchCentre = nextStarted();
        assertEquals(MatchCentreActivity.class.getName(), matchCentre.getComponent().getClassName());
        assertEquals("m07", ((Fixture) matchCentre.getSerializableExtra("FIXTURE_DATA")).getMatchID());
    }

    @Test
    public void leagueTableMarksTheTeamsRow() {
        RecyclerView table = list(teamPage(1), R.id.table_recycler);
        // Seven rows: a header and six teams.
        assertEquals(7, table.getAdapter().getItemCount());
        int accent = activity.getColor(R.color.colorAccent);
        for (int i = 1; i < 7; i++) {
            View row = row(table, i);
            boolean own = text(row, R.id.table_item_team).equals("Velbetia FC");
            // A row must have an accent ColorDrawable background exactly when it is the first
            // team's row, and no other row may have one.
            assertEquals(own, row.getBackground() instanceof ColorDrawable && ((ColorDrawable) row.getBackground()).getColor() == accent);
            // Positions are 1 to 6 in list order, so the list follows table order.
            assertEquals(String.valueOf(i), text(row, R.id.table_item_position));
        }
        assertEquals("Velbetia FC", text(row(table, 1), R.id.table_item_team));
        assertEquals("20", text(row(table, 1), R.id.table_item_points));

        // The header's button opens the full table for t1.
        row(table, 0).findViewById(R.id.table_header_button).performClick();
        Intent fullTable = nextStarted();
        assertEquals(GC2_TableFullScreenActivity.class.getName(), fullTable.getComponent().getClassName());
        assertEquals("t1", fullTable.getStringExtra("TEAM_ID"));
    }

    /** Taps the player's card on the squad list of the first team, returning the profile intent. */
    private Intent openPlayer(String name, List<String> headers) {
        // The name must match some card's surname, or card stays null and the click throws; with
        // several matches, the last is tapped.
        RecyclerView squad = list(teamPage(2), R.id.squad_recycler);
        View card = null;
        for (int i = 0; i < squad.getAdapter().getItemCount(); i++) {
            View row = row(squad, i);
            // A row with a header title is a position header and is collected in list order; any
            // other row is read as a player card.
            if (row.findViewById(R.id.squads_header_title) != null) headers.add(text(row, R.id.squads_header_title));
            else if (text(row, R.id.player_item_surname).equals(name)) card = row;
        }
        card.performClick();
        return nextStarted();
    }

    @Test
    public void squadListOpensAPlayer() {
        List<String> headers = new ArrayList<>();
        Intent profile = openPlayer("Kiko", headers);
        // Position groups come in this fixed order, with loaned players last.
        assertEquals(List.of("Goalkeeper", "Defender", "Midfielder", "Forward", "Loaned Out"), headers);
        assertEquals(GC2_PlayerProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("p5", ((Player) profile.getSerializableExtra("PLAYER")).getPlayerID());
        assertEquals("t1", ((Team) profile.getSerializableExtra("TEAM_DATA")).getTeamID());
        // The whole squad list of 7 players travels with the intent, so the profile can page
        // through it.
        assertEquals(7, ((List<?>) profile.getSerializableExtra("PLAYER_LIST")).size());
    }

    @Test
    public void playerProfilePagesThroughPlayersAndListsArticlesNamingThem() {
        Intent intent = openPlayer("Kiko", new ArrayList<>());
        GC2_PlayerProfileActivity profile = Robolectric.buildActivity(GC2_PlayerProfileActivity.class, intent).setup().get();
        ViewPager header = profile.findViewById(R.id.player_image_view_pager);
        // The header pager opens at the tapped player's place in that list, 5.
        assertEquals(5, header.getCurrentItem());
        ViewPager details = profile.findViewById(R.id.viewpager);
        assertEquals("Portugal", text(page(details, 0), R.id.player_bio_nationality));
        RecyclerView stats = list(profile.findViewById(R.id.player_stats_container), R.id.players_stats_recycler);
        assertEquals("Attacking", text(row(stats, 0), R.id.player_stat_section_title));
        // a finger on the Stats peek drags its sheet open
        View sheet = profile.findViewById(R.id.player_stats_bottom_sheet);
        Rect peek = new Rect();
        sheet.getGlobalVisibleRect(peek);
        // Drags upward from the peek's centre by peek.top pixels; with a top of 700 and a centre y
        // of 750, the drag ends at y 50.
        Launcher.swipe(profile, peek.centerX(), peek.centerY(), peek.centerX(), peek.centerY() - peek.top);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
        // and a drag down on its rows closes it
        Rect rows = new Rect();
        stats.getChildAt(0).findViewById(R.id.player_stat_section_recycler).getGlobalVisibleRect(rows);
        // The same distance downward, starting from the middle of the first section's stat rows
        // inside the open sheet.
        Launcher.swipe(profile, rows.centerX(), rows.centerY(), rows.centerX(), rows.centerY() + peek.top);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(sheet).getState());
        details.setCurrentItem(1);
        RecyclerView articles = list(page(details, 1), R.id.players_articles_recycler);
        // One article names the chosen player.
        assertEquals(1, articles.getAdapter().getItemCount());
        assertEquals("Kiko signs a new three-year contract", text(row(articles, 0), R.id.news_item_title));
        details.setCurrentItem(2);
        RecyclerView videos = list(page(details, 2), R.id.players_vid_recycler);
        assertEquals("Interview: Kiko on his new contract", text(row(videos, 0), R.id.video_item_title));

        // Moving the header to position 4 switches the profile to that player.
        header.setCurrentItem(4);
        assertEquals("Reid", text((View) header.getAdapter().instantiateItem(header, 4), R.id.player_detail_surname));
        details.setCurrentItem(1);
        // The articles page is read again and must now list that player's two articles, so it
        // follows the header.
        RecyclerView reid = list(page(details, 1), R.id.players_articles_recycler);
        assertEquals(2, reid.getAdapter().getItemCount());
        assertEquals("Reid double sinks Rangers in the derby", text(row(reid, 0), R.id.news_item_title));
    }

    @Test
    public void playerStatsStayHiddenForATeamThatHidesThem() {
        Intent intent = openPlayer("Kiko", new ArrayList<>());
        // Swaps TEAM_DATA for the second saved team, which hides player stats.
        intent.putExtra("TEAM_DATA", StorageUtil.getInstance(activity).getSavedTeamsListData().get(1));
        GC2_PlayerProfileActivity profile = Robolectric.buildActivity(GC2_PlayerProfileActivity.class, intent).setup().get();
        // Runs work posted during setup before the sheet is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, profile.findViewById(R.id.player_stats_bottom_sheet).getVisibility());
        // The stats container gets no child views at all, not just a hidden sheet.
        assertEquals(0, ((ViewGroup) profile.findViewById(R.id.player_stats_container)).getChildCount());
    }
}
