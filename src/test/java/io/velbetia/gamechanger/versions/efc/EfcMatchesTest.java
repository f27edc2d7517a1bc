/*
 * Robolectric tests of the EFC latest screen's featured match and match strip, and of the EFC
 * matches tabs. Teams are read from stubs/data/club.json and fixtures come from the server under
 * ClubServerRule. Each test starts from teams saved to StorageUtil and a bare AppCompatActivity
 * that hosts an adapter or a fragment. Views that load asynchronously are polled with await; card
 * builds and binds a holder outside layout, while taps that need a laid-out list wait for its
 * children. Started intents are read from the activity's shadow and checked for target class and
 * extras; one test edits the server's fixtures by reflection and another stops the server.
 */
package io.velbetia.gamechanger.versions.efc;

import static io.velbetia.gamechanger.ClubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.RequestQueue;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.ClubServerRule;
import io.velbetia.gamechanger.Launcher;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.ServerData;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.efc.activities.EFC_MatchCentreActivity;
import io.velbetia.gamechanger.versions.efc.activities.EFC_VideoPlayerActivity;
import io.velbetia.gamechanger.versions.efc.adapters.EFC_LatestAdapter;
import io.velbetia.gamechanger.versions.efc.adapters.EFC_LatestMatchesTabsAdapter;
import io.velbetia.gamechanger.versions.efc.fragments.EFC_LatestFragment;
import io.velbetia.gamechanger.versions.efc.fragments.EFC_MatchesFragment;
import io.velbetia.gamechanger.versions.gc1.activities.MatchCentreActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.ClubServer;

/** The EFC home's featured match and per-team match strips, and the EFC matches tabs, on the server's fixtures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class EfcMatchesTest {

    /**
     * JUnit applies this rule around each test; await polls until a condition holds.
     */
    @Rule
    public ClubServerRule server = new ClubServerRule();

    /**
     * Created in storeTeams; hosts the adapters and fragments and records the activities they
     * start.
     */
    private AppCompatActivity activity;
    private StorageUtil storage;

    /** Stores the teams as the app's config loader does. */
    @Before
    public void storeTeams() throws Exception {
        // The path is relative to the directory the tests run in; only the teams element is kept,
        // turned back into a JSON string.
        JsonObject club = JsonParser.parseReader(new FileReader("stubs/data/club.json")).getAsJsonObject();
        storage = StorageUtil.getInstance(RuntimeEnvironment.getApplication());
        storage.saveTeamsListData(club.get("teams").toString());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void latestShowsTheFeaturedMatchAndTheClubsMatchStrip() {
        // As EFC_LatestFragment stores them and lays out a match day
        Fixture featured = ServerData.get("api/fixtures/featured", Fixture.class);
        // TypeToken carries the generic List<Fixture> type that a plain class literal cannot
        // express.
        List<Fixture> fixtures = ServerData.get("api/fixtures/list?clientMatches=true&teamID=t1&pageSize=100", new TypeToken<List<Fixture>>() {}.getType());
        // Saved as JSON strings through Gson, the form the adapter and fragments read back from
        // storage.
        storage.saveFeaturedMatch(new Gson().toJson(featured));
        storage.saveFixtureList(new Gson().toJson(fixtures));
        List<String> clicks = new ArrayList<>();
        // A dynamic proxy records each listener call as its method name and second argument; a
        // call with fewer than two arguments would throw inside the handler.
        EFC_LatestAdapter.ClickListener listener = (EFC_LatestAdapter.ClickListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {EFC_LatestAdapter.ClickListener.class}, (proxy, method, args) -> clicks.add(method.getName() + " " + args[1]));
        EFC_LatestAdapter adapter = new EFC_LatestAdapter(activity.getSupportFragmentManager(), activity, listener);
        RecyclerView latest = new RecyclerView(activity);
        latest.setLayoutManager(new LinearLayoutManager(activity));
        latest.setAdapter(adapter);
        // Set as content view so the list is measured and laid out and creates its rows.
        activity.setContentView(latest);
        // Row 0 becomes the featured card and row 1 the teams' tabs; the await waits for both.
        adapter.addFeaturedMatch(featured);
        adapter.addMatchesTabs(storage.getSavedTeamsListData());
        await(() -> latest.getChildCount() == 2);

        View featuredCard = latest.getChildAt(0);
        assertEquals("VEL", text(featuredCard, R.id.featured_item_home_team));
        assertEquals("NOR", text(featuredCard, R.id.featured_item_away_team));
        featuredCard.performClick();
        // The featured card produced exactly one call, onFixtureClicked, with true as its second
        // argument.
        assertEquals(List.of("onFixtureClicked true"), clicks);

        // Only the first team shows on the home screen; its strip is the stored fixtures around today's match
        TabLayout tabs = latest.getChildAt(1).findViewById(R.id.tabs);
        // Two teams are stored, as the matches test shows with two tabs, yet this row shows one
        // tab.
        assertEquals(1, tabs.getTabCount());
        assertEquals("Velbetia FC", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        await(() -> strip(latest) != null && strip(latest).getAdapter() != null);
        // Cards are bound fresh by card, so they do not depend on which items the strip has laid
        // out.
        View result = card(strip(latest), 0);
        View fixture = card(strip(latest), 1);
        assertEquals("MIL", text(fixture, R.id.fixture_item_home_team));
        // The result card's alert text changes after binding, so it is polled on that same view.
        await(() -> text(result, R.id.result_alert_text).equals("Watch the highlights"));
        result.findViewById(R.id.result_alert_container).performClick();
        Intent highlights = shadowOf(activity).getNextStartedActivity();
        assertEquals(EFC_VideoPlayerActivity.class.getName(), highlights.getComponent().getClassName());
        assertEquals("0_hl7k2m4q", ((StreamAMGVideoData) highlights.getSerializableExtra("VIDEO_DATA")).getMediaData().getEntryId());

        fixture.findViewById(R.id.fixture_match_button).performClick();
        // The match centre starts after an asynchronous step: peek waits without consuming, then
        // get takes the intent.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent matchCentre = shadowOf(activity).getNextStartedActivity();
        assertEquals(EFC_MatchCentreActivity.class.getName(), matchCentre.getComponent().getClassName());
        assertEquals("m07", ((Fixture) matchCentre.getSerializableExtra("FIXTURE_DATA")).getMatchID());
    }

    @Test
    public void latestOpenedFirstShowsTheClubsMatchStripFromTheFixturesItStored() {
        EFC_LatestFragment fragment = new EFC_LatestFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView latest = fragment.requireView().findViewById(R.id.latest_recycler);
        await(() -> latest.findViewById(R.id.latest_matches_recycler) != null
                && ((RecyclerView) latest.findViewById(R.id.latest_matches_recycler)).getAdapter() != null);
        RecyclerView strip = latest.findViewById(R.id.latest_matches_recycler);
        // Two items here, while the strip fetched in the next test has three.
        assertEquals(2, strip.getAdapter().getItemCount());
        assertEquals("RAN", text(card(strip, 0), R.id.result_item_away_team));
    }

    @Test
    public void aStripFetchedWithoutAFeaturedMatchSkipsAFixtureWithNoPeriodAndATapLeftBehindOpensNothing() {
        // No featured match is stored, so the club's tab fetches its fixtures, the first of them with no period yet
        for (JsonObject fixture : ReflectionHelpers.<List<JsonObject>>getField(ClubServer.start(), "mFixtures")) {
            // The JsonObject is changed in place inside the mFixtures list of the object
            // ClubServer.start() returns, so fixtures served afterwards lack m01's period.
            if (fixture.get("matchID").getAsString().equals("m01")) fixture.remove("period");
        }
        // getItem(0) builds the first team's tab fragment directly, outside any pager.
        Fragment tab = new EFC_LatestMatchesTabsAdapter(activity.getSupportFragmentManager(), storage.getSavedTeamsListData()).getItem(0);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView strip = tab.requireView().findViewById(R.id.latest_matches_recycler);
        await(() -> strip.getAdapter() != null);
        assertEquals(3, strip.getAdapter().getItemCount());
        assertEquals("MIL", text(card(strip, 1), R.id.fixture_item_home_team));

        // a match tapped, then the screen left before the match arrives: nothing opens
        AtomicBoolean answered = new AtomicBoolean();
        // Registered before the tap, so any request finishing after this point, whether it
        // succeeds or fails, sets the flag.
        ReflectionHelpers.<RequestQueue>getField(VolleyRequest.getInstance(activity), "mRequestQueue")
                .addRequestFinishedListener(request -> answered.set(true));
        card(strip, 1).findViewById(R.id.fixture_match_button).performClick();
        // The tab is removed synchronously while the tapped match is still loading.
        activity.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        await(answered::get);
        // Once that request finished, no activity had been recorded.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void matchesTabsShowEachTeamsFixtures() {
        EFC_MatchesFragment fragment = new EFC_MatchesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TabLayout tabs = fragment.requireView().findViewById(R.id.tabs);

        assertEquals(2, tabs.getTabCount());
        assertEquals("Velbetia FC Women", tabs.getTabAt(1).getText().toString());
        await(() -> fixtures(fragment) != null && fixtures(fragment).getAdapter().getItemCount() > 0);
        // allText joins every text on the card, so the check holds whichever view shows the
        // opponent or the score.
        String firstMatch = allText(card(fixtures(fragment), 0));
        assertTrue(firstMatch, firstMatch.contains("Harbour") && firstMatch.contains("2 - 0"));
        // m09 is postponed: no score, so its kick-off time as for a match to come
        String postponed = allText(card(fixtures(fragment), 8));
        // The card must show a kick-off time and must not print a missing score as null.
        assertTrue(postponed, postponed.contains("3:00PM") && !postponed.contains("null"));

        // Waits until the list has children and no layout pending before tapping the first child's
        // container.
        await(() -> fixtures(fragment).getChildCount() > 0 && !fixtures(fragment).isLayoutRequested());
        Launcher.tap(fixtures(fragment).getChildAt(0).findViewById(R.id.fixture_container));
        Intent matchCentre = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatchCentreActivity.class.getName(), matchCentre.getComponent().getClassName());
        // FIXTURE_DATA carries the whole fixture; team entry 1 is Harbour, as on the first card.
        assertEquals("Harbour", ((Fixture) matchCentre.getSerializableExtra("FIXTURE_DATA")).getTeamData().get(1).getShortTeamName());
    }

    @Test
    public void fixturesThatFailToLoadStopTheSpinner() {
        // With the server stopped the fixtures request fails; the test passes only when that
        // failure stops the swipe-refresh spinner.
        ClubServer.stop();
        EFC_MatchesFragment fragment = new EFC_MatchesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> fragment.requireView().findViewById(R.id.swipe_refresh) != null
                && !((SwipeRefreshLayout) fragment.requireView().findViewById(R.id.swipe_refresh)).isRefreshing());
    }

    private static RecyclerView fixtures(EFC_MatchesFragment fragment) {
        return fragment.requireView().findViewById(R.id.fixtures_recycler);
    }

    /**
     * Row 1 of the latest list is the tabs row that holds the strip.
     */
    private static RecyclerView strip(RecyclerView latest) {
        return latest.getChildAt(1).findViewById(R.id.latest_matches_recycler);
    }

    /** The card the strip shows at a position, bound as the strip binds it. */
    @SuppressWarnings("unchecked")
    private static View card(RecyclerView strip, int position) {
        // Creates a holder for the position's view type and binds it directly; the view is never
        // attached to the strip.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = strip.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(strip, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Walks depth-first, adding each TextView's text followed by a space; other leaf views add
     * nothing, and a TextView ends the descent. A group of TextViews "Harbour" and "2 - 0" gives
     * "Harbour 2 - 0 ".
     */
    private static String allText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(allText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
