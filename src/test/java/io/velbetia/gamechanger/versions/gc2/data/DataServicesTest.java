package io.velbetia.gamechanger.versions.gc2.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.volley.VolleyError;

import io.velbetia.gamechanger.ClubServerRule;
import io.velbetia.gamechanger.models.AggregatedFeedItem;
import io.velbetia.gamechanger.models.TableData;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.search.NewsSearch;
import io.velbetia.gamechanger.models.stream_play.StreamFixture;
import io.velbetia.gamechanger.models.stream_play.StreamPlayFeed;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.videos2.VideosManager;
import io.velbetia.gamechanger.videos2.VideosProvider;
import io.velbetia.gamechanger.videos2.models.Videos2Data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ClubServer;

/** The gc2 data services and the video provider against the stand-in server; each callback stores what it got. */
@RunWith(RobolectricTestRunner.class)
public class DataServicesTest implements NewsDataService.Callback, FixturesDataService.Callback, TableDataService.Callback,
        StreamPlayDataService.Callback, VideosProvider.VideoSearchCallback {

    @Rule
    public ClubServerRule server = new ClubServerRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private final Map<String, Object> got = new HashMap<>();

    @SuppressWarnings("unchecked")
    private <T> T take(String key) {
        ClubServerRule.await(() -> got.containsKey(key));
        return (T) got.remove(key);
    }

    @Test
    public void newsPagesCategoryFeaturedBreakingSearchAndFeed() {
        NewsDataService service = new NewsDataService(this, context);
        service.getNewsData(false, null, 1);
        assertEquals(12, this.<List<News>>take("news").size());
        service.getNewsData(false, null, 3);
        assertTrue(this.<List<News>>take("news").isEmpty());
        service.getNewsData(false, "cat2", 0);
        List<News> women = take("news");
        assertEquals(3, women.size());
        for (News news : women) assertTrue(news.getPostCategories().contains("Women"));
        service.getNewsData(true, null, 0);
        assertEquals(4, this.<List<News>>take("featured").size());
        service.getBreakingNews();
        assertEquals("n8", this.<News>take("breaking").getPostID());

        service.searchNews("Reid", 0);
        NewsSearch search = take("search");
        assertEquals(search.getHits().getFound(), search.getSearchResults().size());
        assertEquals("/news/reid-double-sinks-rangers", search.getSearchResults().get(0).getPostSlug());
        assertEquals("news/n1", search.getSearchResults().get(0).getImageData().getKey());

        service.getAggregatedFeed(2);
        List<AggregatedFeedItem> page2 = take("feed2");
        assertEquals(4, page2.size());
        assertEquals("instagramTemp", page2.get(0).getContentType());
    }

    @Test
    public void fixturesSplitSingleFeaturedAndTable() {
        FixturesDataService service = new FixturesDataService(this, context);
        service.getFixturesData("t1");
        List<Fixture> fixtures = take("fixtures");
        int results = 0, live = 0, upcoming = 0;
        for (Fixture fixture : fixtures) {
            switch (fixture.getPeriod()) {
                case "FullTime": results++; break;
                case "PreMatch": case "Postponed": case "Abandoned": case "Cancelled": upcoming++; break;
                default: live++;
            }
        }
        assertEquals(5, results);
        assertEquals(1, live);
        assertEquals(3, upcoming);

        service.getSingleMatch(fixtures.get(4));
        Fixture single = take("single");
        assertEquals("m05", single.getMatchID());
        assertEquals("Velbetia Rangers", single.getTeamData().get(1).getTeamName());

        service.updateFeaturedMatch();
        assertEquals("m06", this.<Fixture>take("featuredMatch").getMatchID());
        assertEquals("m06", StorageUtil.getInstance(context).getFeaturedMatch().getMatchID());
        assertFalse(StorageUtil.getInstance(context).getSeasonEnded());

        new TableDataService(this, context).getTablesData("t1");
        TableData table = take("table");
        assertEquals("t1", table.getLeagueTable().getTeamStandings().get(0).getTeamID());
        assertEquals(6, table.getLeagueTable().getTeamStandings().size());
    }

    @Test
    public void streamPlayLiveChecksAndVideoSearch() {
        new StreamPlayDataService(this, context).getStreamPlayFeed();
        List<StreamFixture> streams = this.<StreamPlayFeed>take("streamPlay").getStreamFixtures();
        assertTrue(streams.get(0).hasLiveMedia());
        assertFalse(streams.get(1).hasLiveMedia());

        VideosManager.getInstance(context).getVideosProvider().videoSearch(context, "Highlights", null, this);
        List<Videos2Data> videos = take("videos");
        assertEquals(3, videos.size());
        for (Videos2Data video : videos) assertTrue(video.getTitle().startsWith("Highlights"));
    }

    @Test
    public void refusedConnectionReachesTheErrorCallbacks() {
        ClubServer.stop();
        NewsDataService service = new NewsDataService(this, context);
        service.getNewsData(false, null, 1);
        assertNotNull(take("error"));
        service.getBreakingNews();
        assertNotNull(take("breakingError"));
    }

    @Override public void notifyNews(List<News> data) { got.put("news", data); }
    @Override public void notifyFeaturedNews(List<News> data) { got.put("featured", data); }
    @Override public void notifyBreakingNews(News data) { got.put("breaking", data); }
    @Override public void notifyBreakingNewsError(VolleyError error) { got.put("breakingError", error); }
    @Override public void notifyError(VolleyError error) { got.put("error", error); }
    @Override public void notifyAggregatedFeed(int pageNo, List<AggregatedFeedItem> data) { got.put("feed" + pageNo, data); }
    @Override public void notifyNewsSearch(NewsSearch newsSearch) { got.put("search", newsSearch); }
    @Override public void notifyFixtures(List<Fixture> data) { got.put("fixtures", data); }
    @Override public void notifyFeaturedMatch(Fixture fixture) { got.put("featuredMatch", fixture); }
    @Override public void notifySingleMatch(Fixture fixture) { got.put("single", fixture); }
    @Override public void notifyTableData(TableData tableData) { got.put("table", tableData); }
    @Override public void notifyStreamPlay(StreamPlayFeed streamPlayFeed) { got.put("streamPlay", streamPlayFeed); }
    @Override public void videoSearchResponse(List<Videos2Data> videosDataList) { got.put("videos", videosDataList); }
    @Override public void videoSearchError() { got.put("videoError", true); }
}
