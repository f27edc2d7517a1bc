/*
 * Runs the gc2 data services against the club server behind ClubServerRule and checks what reaches
 * their callbacks. The test class implements every service's Callback. Each notify method puts its
 * argument into the shared map got under a fixed key, or a page-numbered key for the aggregated
 * feed. take waits for that key and then removes it, so each request is followed by exactly one
 * take of the key its callback writes. A second request for the same key therefore waits for a
 * fresh answer.
 */
package io.velbetia.gamechanger.versions.gc2.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.volley.VolleyError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.velbetia.gamechanger.ClubServerRule;
import io.velbetia.gamechanger.models.AggregatedFeedItem;
import io.velbetia.gamechanger.models.TableData;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.search.NewsSearch;
import io.velbetia.gamechanger.models.stream_play.StreamFixture;
import io.velbetia.gamechanger.models.stream_play.StreamPlayFeed;
import io.velbetia.gamechanger.utils.StorageUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.ClubServer;

/** The gc2 data services hand the stand-in server's answers to their callbacks; each callback stores what it got. */
@RunWith(RobolectricTestRunner.class)
public class DataServicesTest implements NewsDataService.Callback, FixturesDataService.Callback, TableDataService.Callback,
        StreamPlayDataService.Callback {

    /**
     * Gives each test the club server the services call. refusedConnectionReachesTheErrorCallbacks
     * stops it through ClubServer to force failed connections.
     */
    @Rule
    public ClubServerRule server = new ClubServerRule();

    /**
     * Robolectric's application, passed to every service and to StorageUtil.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Written by the callback methods and drained by take. There is one slot per key, so a second
     * answer under the same key that arrives before the first is taken overwrites it.
     */
    private final Map<String, Object> got = new HashMap<>();

    /**
     * Waits through ClubServerRule.await until some callback has stored the key, then removes its
     * value and returns it cast to whatever type the caller names. Removing the value stops an
     * earlier answer from satisfying a later wait on the same key. Because the cast is unchecked,
     * a wrong type argument only fails where the caller uses the value.
     */
    @SuppressWarnings("unchecked")
    private <T> T take(String key) {
        ClubServerRule.await(() -> got.containsKey(key));
        return (T) got.remove(key);
    }

    @Test
    public void eachServiceAnswersThroughItsCallback() {
        NewsDataService news = new NewsDataService(this, context);
        // With false as the first argument the answer comes through notifyNews under "news". The
        // call two lines down passes true, so its answer goes through notifyFeaturedNews under
        // "featured".
        news.getNewsData(false, null, 1);
        assertFalse(this.<List<News>>take("news").isEmpty());
        news.getNewsData(true, null, 0);
        assertFalse(this.<List<News>>take("featured").isEmpty());
        news.getBreakingNews();
        assertEquals("n8", this.<News>take("breaking").getPostID());
        news.searchNews("Reid", 0);
        assertEquals("/news/reid-double-sinks-rangers", this.<NewsSearch>take("search").getSearchResults().get(0).getPostSlug());
        // Page 2 arrives under "feed2", because notifyAggregatedFeed folds the page number into
        // the key.
        news.getAggregatedFeed(2);
        assertFalse(this.<List<AggregatedFeedItem>>take("feed2").isEmpty());

        FixturesDataService fixtures = new FixturesDataService(this, context);
        fixtures.getFixturesData("t1");
        // The fixtures request is made first, and its list is taken inside this call's argument.
        // The fifth fixture (index 4) is passed back to getSingleMatch, which must answer with
        // that same match, m05.
        fixtures.getSingleMatch(this.<List<Fixture>>take("fixtures").get(4));
        assertEquals("m05", this.<Fixture>take("single").getMatchID());
        // updateFeaturedMatch both reports through notifyFeaturedMatch and saves the match, so the
        // featured match held by StorageUtil must equal the notified one.
        fixtures.updateFeaturedMatch();
        assertEquals("m06", this.<Fixture>take("featuredMatch").getMatchID());
        assertEquals("m06", StorageUtil.getInstance(context).getFeaturedMatch().getMatchID());

        new TableDataService(this, context).getTablesData("t1");
        assertEquals("t1", this.<TableData>take("table").getLeagueTable().getTeamStandings().get(0).getTeamID());

        // The server's stream feed lists a fixture with live media ahead of one without.
        new StreamPlayDataService(this, context).getStreamPlayFeed();
        List<StreamFixture> streams = this.<StreamPlayFeed>take("streamPlay").getStreamFixtures();
        assertTrue(streams.get(0).hasLiveMedia());
        assertFalse(streams.get(1).hasLiveMedia());
    }

    @Test
    public void refusedConnectionReachesTheErrorCallbacks() {
        // With the server stopped, every request below fails to connect, and each must still end
        // in an error callback rather than none.
        ClubServer.stop();
        NewsDataService service = new NewsDataService(this, context);
        service.getNewsData(false, null, 1);
        // The news list, the search, the aggregated feed and the table all fail through
        // notifyError under "error". Only breaking news uses notifyBreakingNewsError. Each take
        // empties the slot, so every later wait needs a new error.
        assertNotNull(take("error"));
        service.getBreakingNews();
        assertNotNull(take("breakingError"));
        service.searchNews("Reid", 0);
        assertNotNull(take("error"));
        service.getAggregatedFeed(1);
        assertNotNull(take("error"));
        new TableDataService(this, context).getTablesData("t1");
        assertNotNull(take("error"));
    }

    @Test
    public void streamPlayFeedWithoutFixturesStillReachesItsCallback() {
        ((JsonObject) ReflectionHelpers.getField(ClubServer.start(), "mVideoData")).add("streamPlay", new JsonArray());
        // The line above takes the server object returned by ClubServer.start() and replaces the
        // streamPlay member of its private mVideoData with an empty array, which Gson's add does
        // for an existing key. The feed therefore has no fixtures, yet the service must still call
        // back with an empty list.
        new StreamPlayDataService(this, context).getStreamPlayFeed();
        assertTrue(this.<StreamPlayFeed>take("streamPlay").getStreamFixtures().isEmpty());
    }

    /**
     * Each callback only records its argument under its key; those keys are what take waits for.
     */
    @Override public void notifyNews(List<News> data) { got.put("news", data); }
    @Override public void notifyFeaturedNews(List<News> data) { got.put("featured", data); }
    @Override public void notifyBreakingNews(News data) { got.put("breaking", data); }
    @Override public void notifyBreakingNewsError(VolleyError error) { got.put("breakingError", error); }
    @Override public void notifyError(VolleyError error) { got.put("error", error); }
    /**
     * Keyed by page, so page 2 becomes "feed2" and answers for different pages stay apart.
     */
    @Override public void notifyAggregatedFeed(int pageNo, List<AggregatedFeedItem> data) { got.put("feed" + pageNo, data); }
    @Override public void notifyNewsSearch(NewsSearch newsSearch) { got.put("search", newsSearch); }
    @Override public void notifyFixtures(List<Fixture> data) { got.put("fixtures", data); }
    @Override public void notifyFeaturedMatch(Fixture fixture) { got.put("featuredMatch", fixture); }
    @Override public void notifySingleMatch(Fixture fixture) { got.put("single", fixture); }
    @Override public void notifyTableData(TableData tableData) { got.put("table", tableData); }
    @Override public void notifyStreamPlay(StreamPlayFeed streamPlayFeed) { got.put("streamPlay", streamPlayFeed); }
}
