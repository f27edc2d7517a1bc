/*
 * Opens MatchCentreActivity the way a fixture card does and checks what it shows for a live match
 * and for one not yet started. open() fetches the fixtures list through ServerData, finds the
 * fixture with the given match ID and passes it as the "FIXTURE_DATA" extra, then runs the
 * activity through Robolectric's full setup; text() reads a TextView's current text.
 */
package io.velbetia.gamechanger.versions.gc1.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.ClubServerRule;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.ServerData;
import io.velbetia.gamechanger.models.match_centre.Fixture;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The match centre as a fixture card opens it. */
@RunWith(RobolectricTestRunner.class)
public class MatchCentreTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own
     * ClubServerRule.
     */
    @Rule
    public ClubServerRule server = new ClubServerRule();

    private static MatchCentreActivity open(String matchID) {
        // The query asks for up to 100 of team t1's client matches, so any match ID passed to
        // open() must be in that one page; the TypeToken gives Gson the generic List<Fixture>
        // type.
        List<Fixture> fixtures = ServerData.get("api/fixtures/list?clientMatches=true&teamID=t1&pageSize=100",
                new TypeToken<List<Fixture>>() {}.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchCentreActivity.class);
        // The loop does not stop at the first match: if two fixtures share an ID, the later one
        // overwrites the extra, and if none match, the intent starts with no FIXTURE_DATA extra at
        // all.
        for (Fixture fixture : fixtures) {
            if (fixture.getMatchID().equals(matchID)) {
                intent.putExtra("FIXTURE_DATA", fixture);
            }
        }
        // setup() moves the activity through create, start, post-create, resume and visible, so
        // its views are filled in before any assertion.
        return Robolectric.buildActivity(MatchCentreActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        // Throws if the id is not in the layout or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void liveMatchShowsScoreMinuteEventsAndTabs() {
        // m06 is the live fixture; TeamHubTest's match list expects the same 67' minute on its
        // live card.
        MatchCentreActivity activity = open("m06");
        assertEquals("LIVE", text(activity, R.id.match_centre_status));
        assertEquals("67' MINS", text(activity, R.id.match_centre_minutes));
        assertEquals("1", text(activity, R.id.match_centre_home_score));
        assertEquals("0", text(activity, R.id.match_centre_away_score));
        // One home event is expected, which matches the home score of 1.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.match_centre_home_events)).getAdapter().getItemCount());
        // signed out: no watch or listen buttons, whatever the kick-off time
        assertEquals(View.GONE, activity.findViewById(R.id.match_centre_subscriber_actions).getVisibility());

        ViewPager tabs = activity.findViewById(R.id.viewpager);
        // The five-page adapter is present right after setup, even though the squad page fills
        // later.
        assertEquals(5, tabs.getAdapter().getCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.commentary_recycler)).getAdapter().getItemCount());
        // the squad arrives after the first draw and reaches the line-ups page through "match-centre-update"
        ClubServerRule.await(() -> ((RecyclerView) activity.findViewById(R.id.match_player_stats_recycler)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void preMatchShowsTheCountdown() {
        MatchCentreActivity activity = open("m07");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.match_centre_pre_match_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.match_centre_countdown_container).getVisibility());
        // The days field is two digits and either 05 or 06 passes, so the check doesn't depend on
        // the exact day count.
        assertTrue(text(activity, R.id.match_centre_countdown_timer_days).matches("0[56]"));
        // Before kick-off the countdown replaces the tab pager.
        assertEquals(View.GONE, activity.findViewById(R.id.viewpager).getVisibility());
    }
}
