/*
 * Shows the "Latest" screen: a list built from several feeds that four data services load in
 * parallel. onActivityCreated wires the views, then the callbacks, then fires the requests, and it
 * must keep that order because each service is handed the callback field's value when it is built.
 * Each callback stores its result in a field and calls loadingComplete, which builds the adapter
 * through presentData once the awaited feeds are non-null. Later aggregated pages are requested on
 * scroll and appended. While the fragment is resumed, a handler task asks for a featured-match
 * update every minute.
 */
package io.velbetia.gamechanger.versions.gc2.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import io.velbetia.gamechanger.MainActivity;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.models.AggregatedFeedItem;
import io.velbetia.gamechanger.models.TableData;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.match_centre.MatchesScrollerData;
import io.velbetia.gamechanger.models.match_centre.TeamDatum;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.search.NewsSearch;
import io.velbetia.gamechanger.models.stream_play.StreamFixture;
import io.velbetia.gamechanger.models.stream_play.StreamPlayFeed;
import io.velbetia.gamechanger.news_article.NativeNewsActivity;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.activities.MatchCentreActivity;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_AccountActivity;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_VideoPlayerActivity;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_LatestAdapter;
import io.velbetia.gamechanger.versions.gc2.data.FixturesDataService;
import io.velbetia.gamechanger.versions.gc2.data.NewsDataService;
import io.velbetia.gamechanger.versions.gc2.data.StreamPlayDataService;
import io.velbetia.gamechanger.versions.gc2.data.TableDataService;

import java.util.HashMap;
import java.util.List;

public class GC2_LatestFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, GC2_LatestAdapter.ClickListener {

    /**
     * Delay in milliseconds between runs of mHandlerTask, so 60000 is one minute.
     */
    private static final int INTERVAL = 60000;
    private static final String TAG = "Latest";
    private Context mContext;
    private View view;
    private boolean viewSetupComplete;

    // Views
    private CoordinatorLayout coordinatorLayout;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppCompatTextView toolbarTitle;
    private AppCompatImageButton accountButton;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private GridLayoutManager mGridLayoutManager;
    private GC2_LatestAdapter mAdapter;
    private boolean isTablet = false;
    /**
     * Stays -1 until setGridLayoutColumns reads the current configuration.
     */
    private int orientation = -1;
    /**
     * Grid span count; rows that are not feed content span all of these columns.
     */
    private int columns = 2;
    private boolean endOfList = false;
    /**
     * Last aggregated page requested; it starts at 1, rises on each scroll request and drops back
     * by one when a paging request fails.
     */
    private int pageNumber = 1;
    private int pageSize = 24;
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisibleItems;
    private int scrollLocation;
    /**
     * True while an aggregated page request is outstanding; it blocks further scroll paging and
     * tells notifyError whether to roll pageNumber back.
     */
    private boolean loadingAggregatedFeed = false;
    /**
     * Decides whether loadingComplete also waits for fixtures and table data.
     */
    private boolean hasSavedTeams;
    /**
     * Keeps the aggregated header to one per list build; loadLatestDataFeeds resets it.
     */
    private boolean aggregatedHeaderLoaded;
    /**
     * True after a (re)load, so the next presentData swaps in a fresh adapter with the header
     * rows; false afterwards, so pages only append.
     */
    private boolean newList;
    /**
     * Layout manager state saved before the adapter changes and restored afterwards, so appending
     * or rebuilding keeps the scroll position.
     */
    private Parcelable recyclerViewState;

    // Data
    private Gson gson;
    /**
     * Feed results stay null until their callback sets them.
     */
    private List<News> featuredNewsList;
    private News breakingNewsArticle;
    private List<Fixture> fixtureList;
    private TableData tableData;
    private StreamPlayFeed streamPlayFeed;
    private StreamFixture liveStreamFixture;
    private Fixture featuredMatch;
    /**
     * Holds only the most recent page; addAggregatedFeed empties it once its items are added.
     */
    private List<AggregatedFeedItem> aggregatedFeed;

    // Services
    FixturesDataService fixturesDataService;
    TableDataService tableDataService;
    NewsDataService newsDataService;
    StreamPlayDataService streamPlayDataService;

    // Callbacks
    NewsDataService.Callback newsDataCallback = null;
    FixturesDataService.Callback fixturesDataCallback;
    TableDataService.Callback tableDataCallback;
    StreamPlayDataService.Callback streamPlayDataCallback;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public GC2_LatestFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.gc2_fragment_latest, container, false);
        
        // The root is kept so initViews can look up child views after the activity exists.
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Throws if the parent fragment does not implement LatestFragmentListener; a null parent
        // casts without error and leaves mCallback null.
        onAttachToParentFragment(getParentFragment());

        mContext = getContext();
        gson = new Gson();

        // Registered here and removed in onDestroy.
        registerBroadcastReceivers();

        // Views come first because loadLatestDataFeeds turns on the swipe spinner.
        initViews();
        initCallbacks();
        loadLatestDataFeeds();
    }

    /**
     * Serves both the first load and pull-to-refresh. It resets the paging and list-build state,
     * rebuilds the four services and fires every request.
     */
    private void loadLatestDataFeeds() {

        Log.d(TAG, "loadLatestDataFeeds");

        newList = true;
        endOfList = false;
        pageNumber = 1;
        aggregatedFeed = null;
        aggregatedHeaderLoaded = false;

        newsDataService = new NewsDataService(newsDataCallback, mContext);
        fixturesDataService = new FixturesDataService(fixturesDataCallback, mContext);
        tableDataService = new TableDataService(tableDataCallback, mContext);
        streamPlayDataService = new StreamPlayDataService(streamPlayDataCallback, mContext);

        // The spinner stays on until addAggregatedFeed or the news error callback turns it off.
        swipeRefreshLayout.setRefreshing(true);

        // The stored featured match is the starting value; notifyFeaturedMatch replaces it later.
        featuredMatch = StorageUtil.getInstance(mContext).getFeaturedMatch();

        streamPlayDataService.getStreamPlayFeed();

        newsDataService.getBreakingNews();
        newsDataService.getNewsData(true, null, 0);
        newsDataService.getAggregatedFeed(pageNumber);
        // Marks page 1 as outstanding so scrolling cannot request page 2 before it arrives.
        loadingAggregatedFeed = true;

        List<Team> savedTeamsListData = StorageUtil.getInstance(mContext).getSavedTeamsListData();

        // A null or empty saved list counts as no teams: fixtures and table are then never
        // requested and never awaited.
        hasSavedTeams = savedTeamsListData != null && !savedTeamsListData.isEmpty();

        if (hasSavedTeams) {
            // Only the first saved team drives the fixtures and table requests.
            String firstTeamID = savedTeamsListData.get(0).getTeamID();

            fixturesDataService.getFixturesData(firstTeamID);
            tableDataService.getTablesData(firstTeamID);
        }
    }

    /**
     * Apart from the stubs and the error paths, each callback stores its result in a field and
     * then runs the loadingComplete gate.
     */
    void initCallbacks() {

        streamPlayDataCallback = new StreamPlayDataService.Callback() {
            @Override
            public void notifyStreamPlay(StreamPlayFeed streamPlayFeed) {
                GC2_LatestFragment.this.streamPlayFeed = streamPlayFeed;
                loadingComplete();
            }
        };

        newsDataCallback = new NewsDataService.Callback() {

            @Override
            public void notifyNews(List<News> newsList) {

            }

            @Override
            public void notifyFeaturedNews(List<News> featuredNewsList) {

                GC2_LatestFragment.this.featuredNewsList = featuredNewsList;
                loadingComplete();
            }

            @Override
            public void notifyBreakingNews(News breakingNewsArticle) {

                GC2_LatestFragment.this.breakingNewsArticle = breakingNewsArticle;
                loadingComplete();
            }

            @Override
            public void notifyAggregatedFeed(int pageNumber, List<AggregatedFeedItem> aggregatedFeed) {

                // The pageNumber argument shadows the field and is not used; the field keeps the
                // page that was requested.
                GC2_LatestFragment.this.aggregatedFeed = aggregatedFeed;
                loadingAggregatedFeed = false;
                loadingComplete();
            }

            @Override
            public void notifyError(VolleyError error) {
                Log.d(TAG, "Volley JSON postThat didn't work!");
                // A failed paging request rolls the page back so the next scroll retries it: a
                // failed request for page 3 leaves pageNumber at 2, and the next scroll asks for 3
                // again. Page 1 is never rolled back.
                if (loadingAggregatedFeed && pageNumber > 1) {
                    pageNumber -= 1;
                }
                loadingAggregatedFeed = false;
                // The spinner is stopped even though no list is built.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void notifyBreakingNewsError(VolleyError error) {
                // A failed breaking-news request leaves no hero for the next build.
                breakingNewsArticle = null;
                loadingComplete();
            }

            @Override
            public void notifyNewsSearch(NewsSearch newsSearch) {

            }
        };

        fixturesDataCallback = new FixturesDataService.Callback() {
            @Override
            public void notifyFixtures(List<Fixture> fixtureList) {
                GC2_LatestFragment.this.fixtureList = fixtureList;
                loadingComplete();
            }

            // Does not run loadingComplete. The scroller is updated in place only if the adapter
            // already shows matches; otherwise the match waits in featuredMatch for the next
            // build.
            @Override
            public void notifyFeaturedMatch(Fixture featuredMatch) {

                Log.d(TAG, "notifyFeaturedMatch");
                GC2_LatestFragment.this.featuredMatch = featuredMatch;
                // Built from whatever fixtureList and tableData hold now, which can be null when
                // no teams are saved.
                MatchesScrollerData matchesScrollerData = new MatchesScrollerData(GC2_LatestFragment.this.featuredMatch, GC2_LatestFragment.this.fixtureList, GC2_LatestFragment.this.tableData);
                if (mAdapter != null && mAdapter.matchesAdded()) {
                    mAdapter.updateMatches(matchesScrollerData);
                }
            }

            @Override
            public void notifySingleMatch(Fixture fixture) {

                // The response can arrive after the fragment has left its activity, and then
                // nothing is launched.
                if (getActivity() != null) {

                    // Launch details
                    Intent intent = new Intent(getActivity(), MatchCentreActivity.class);

                    // Build params
                    Bundle bundle = new Bundle();
                    // The key FIXTURE_DATA has to match what MatchCentreActivity reads.
                    bundle.putSerializable("FIXTURE_DATA", fixture);
                    intent.putExtras(bundle);

                    startActivity(intent);
                }
            }

            @Override
            public void notifyError(VolleyError error) {
                Log.d(TAG, "Volley JSON postThat didn't work!");
            }
        };

        tableDataCallback = new TableDataService.Callback() {
            @Override
            public void notifyTableData(TableData tableData) {

                GC2_LatestFragment.this.tableData = tableData;
                loadingComplete();
            }

            @Override
            public void notifyError(VolleyError error) {
                Log.d(TAG, "Volley JSON postThat didn't work!");
            }
        };
    }

    /**
     * Called by each success callback and by the breaking-news error callback. Any awaited field
     * that never becomes non-null keeps the list from being built.
     */
    private void loadingComplete() {

        // Only these five feeds hold back the first build; fixtures and table are awaited only when
        // teams are saved. Breaking news is not among them, so the
        // hero appears only if it has arrived by the time the other five are non-null. A refresh
        // clears only aggregatedFeed, so the rebuild fires on the first new aggregated page and
        // uses whatever the other feeds hold then. Each page is added once: addAggregatedFeed
        // clears it, so later answers of the other feeds add nothing.
        if (featuredNewsList != null && (!hasSavedTeams || (fixtureList != null && tableData != null)) && streamPlayFeed != null && aggregatedFeed != null) {

            presentData();
        }
    }

    /**
     * On the first call after a load it builds a new adapter with live-stream, hero, featured and
     * match rows; on every call it then appends the current aggregated page.
     */
    private void presentData() {

        Log.d(TAG, "presentData");

        // Saved before setAdapter replaces the list, so a refresh comes back at the same scroll
        // position.
        recyclerViewState = mRecyclerView.getLayoutManager().onSaveInstanceState();

        if (newList) {
            // Setup the Recycler view
            mAdapter = new GC2_LatestAdapter(mContext, this);
            mRecyclerView.setAdapter(mAdapter);

            // Chosen again on each rebuild from the latest stream feed.
            liveStreamFixture = checkForLiveStream(streamPlayFeed);

            if (liveStreamFixture != null) {
                // The live row is added only while the new adapter is still empty, which keeps it
                // as the first row.
                if (mAdapter.getItemCount() == 0) {
                    mAdapter.addLiveStreaming(liveStreamFixture);
                }
            }

            // When the season has ended or there is no featured match, the matches scroller is
            // left out; featured news goes in either way.
            boolean seasonEnded = StorageUtil.getInstance(mContext).getSeasonEnded();

            if (featuredMatch != null && !seasonEnded) {
                addFeaturedNews();
                // Needs fixtures and table too, so with no saved teams there is no scroller even
                // when a featured match exists.
                addMatchesScroller();
            } else {
                // Add news before aggregated feed
                addFeaturedNews();
            }

            // Later pages reach only addAggregatedFeed.
            newList = false;
        }


        addAggregatedFeed();
        mRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
    }

    /**
     * Returns the first stream fixture that has live media, or null when the feed is null or
     * nothing is live.
     */
    private StreamFixture checkForLiveStream(StreamPlayFeed streamPlayFeed) {

        StreamFixture liveStreamFixture = null;

        if (streamPlayFeed != null) {

            List<StreamFixture> streamFixtures = streamPlayFeed.getStreamFixtures();

            for (StreamFixture streamFixture : streamFixtures) {

                if (streamFixture.hasLiveMedia()) {
                    liveStreamFixture = streamFixture;
                    break;
                }
            }
        }

        return liveStreamFixture;
    }

    /**
     * Appends the current page to the adapter, sending each item to the add method for its content
     * type, then stops the spinner.
     */
    private void addAggregatedFeed() {

        Log.d(TAG, "addAggregatedFeed");

        if (aggregatedFeed != null) {

            // The header goes in before the first page's items, once per build.
            if (!aggregatedHeaderLoaded) {
                mAdapter.addAggregatedHeader();
                aggregatedHeaderLoaded = true;
            }

            for (AggregatedFeedItem item : aggregatedFeed) {

                if (item.getContentType() != null) {

                    Log.d(TAG, "Adding - " + item.getContentType());

                    switch (item.getContentType()) {

                        case "news":
                            // Process news item
                            mAdapter.addNews(item);
                            break;
                        case "streamVid":
                            // Process stream vid
                            mAdapter.addStreamVid(item);
                            break;
                        case "match":
                            // Process match
                            mAdapter.addMatch(item);
                            break;
                        case "twitterTemp":
                            // Process twitter
                            mAdapter.addTwitter(item);
                            break;
                        case "instagramTemp":
                            // Process instagram
                            mAdapter.addInstagram(item);
                            break;
                        default:
                            // Ignore
                            Log.d(TAG, "UNHANDLED TYPE: " + item.getContentType());
                            break;
                    }
                } else if (item.getAgcPromoID() != null && !item.getHideInApp()) {
                    // Items without a content type are promos
                    mAdapter.addPromo(item);
                }
            }
            aggregatedFeed.clear();
        }
        // Runs even when aggregatedFeed is null, so every presentData pass ends the refresh
        // spinner.
        swipeRefreshLayout.setRefreshing(false);
    }

    private void addMatchesScroller() {

        // All three values are required; if any is missing, the scroller is skipped without an
        // error.
        if (featuredMatch != null && fixtureList != null && tableData != null) {
            MatchesScrollerData matchesScrollerData = new MatchesScrollerData(featuredMatch, fixtureList, tableData);
            mAdapter.addMatchesScroller(matchesScrollerData);
        }
    }

    private void addFeaturedNews() {

        if (breakingNewsArticle != null) {
            // Add breaking article
            mAdapter.addNewsHero(breakingNewsArticle);
        }

        // At least two featured items are needed, so a single featured story shows no scroller.
        if (featuredNewsList != null && featuredNewsList.size() > 1) {
            // Add the featured news items
            mAdapter.addFeaturedScroller(featuredNewsList);
        }
    }

    @Override
    public void onRefresh() {
        // Every feed is requested again and the adapter is rebuilt once the new first page
        // arrives.
        loadLatestDataFeeds();
    }

    private void initViews() {

        // Setup coordinator layout, collapsing toolbar, and listener
        coordinatorLayout = view.findViewById(R.id.coordinator_layout);
        appBarLayout = view.findViewById(R.id.appbar);
        // The listener shows the toolbar title only while the app bar is fully collapsed.
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);
        collapsingToolbar = view.findViewById(R.id.collapsing_toolbar);

        // Setup toolbar
        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.latest_toolbar_title);

        // Account button
        accountButton = view.findViewById(R.id.latest_toolbar_account);
        accountButton.setVisibility(View.VISIBLE);
        accountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Send Analytics
                AnalyticsManager.getInstance(mContext).sendEvent("Latest_Account_Button", null);

                // Launch details
                Intent intent = new Intent(getActivity(), GC2_AccountActivity.class);
                startActivity(intent);
                // The slide transition applies to the activity just started.
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });

        // Swipe Refresh set listener
        swipeRefreshLayout = view.findViewById(R.id.latest_swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Recycler view
        mRecyclerView = view.findViewById(R.id.latest_recycler);
        // mRecyclerView is assigned first because setGridLayoutColumns attaches the layout manager
        // only when the view exists.
        setGridLayoutColumns();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls can trigger paging.
                if (dy > 0) {

                    visibleItemCount = mGridLayoutManager.getChildCount();
                    totalItemCount = mGridLayoutManager.getItemCount();
                    pastVisibleItems = mGridLayoutManager.findFirstVisibleItemPosition();

                    scrollLocation = visibleItemCount + pastVisibleItems;

                    // Paging starts only when the last visible position reaches the item count.
                    // For example, with 24 items, first visible position 20 and 4 children on
                    // screen, 20 + 4 >= 24 asks for page 2. loadingAggregatedFeed stops a second
                    // request until notifyAggregatedFeed or notifyError clears it.
                    if (!loadingAggregatedFeed && !endOfList && (visibleItemCount + pastVisibleItems) >= totalItemCount) {

                        loadingAggregatedFeed = true;

                        // Load next page
                        pageNumber += 1;
                        // The page comes back through notifyAggregatedFeed and then
                        // loadingComplete; since newList is false by then, presentData only
                        // appends it.
                        newsDataService.getAggregatedFeed(pageNumber);
                        swipeRefreshLayout.setRefreshing(true);
                    }
                }
            }
        });

        viewSetupComplete = true;
    }

    /**
     * Tablets in landscape get 3 columns, tablets in portrait 2 and phones 1.
     */
    private void setGridLayoutColumns() {

        isTablet = mContext.getResources().getBoolean(R.bool.is_tablet);
        orientation = mContext.getResources().getConfiguration().orientation;

        if (isTablet) {

            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                columns = 3;
            } else {
                columns = 2;
            }
        } else {
            columns = 1;
        }

        // A new manager is built on each call, so a configuration change picks up the new span
        // count.
        mGridLayoutManager = new GridLayoutManager(mContext, columns);

        // Set grid layout span size lookup
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {

                // Feed content items take a single grid span
                switch (mAdapter.getItemViewType(position)) {
                    // On a three-column tablet, three items of these view types share a row; every
                    // other type takes the whole row. On a phone both branches give 1.
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        return 1;
                    default:
                        return columns;
                }
            }
        });

        // onConfigurationChanged reaches this point after initViews, so the new manager replaces
        // the old one.
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(mGridLayoutManager);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Log.d(TAG, "onConfigurationChanged");

        orientation = newConfig.orientation;

        // Reads the orientation again from resources and re-attaches a grid with the matching span
        // count.
        setGridLayoutColumns();
    }


    // AppBarLayout offset listener
    AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        // Starts null, so the first offset callback always sets the title's visibility.
        private State state;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

            // Offset 0 means fully expanded, a magnitude at or past the total scroll range means
            // fully collapsed, and anything between counts as IDLE. Visibility changes only when
            // the state changes.
            if (verticalOffset == 0) {

                if (state != State.EXPANDED) {
                    toolbarTitle.setVisibility(View.GONE);
                }
                state = State.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {

                if (state != State.COLLAPSED) {
                    toolbarTitle.setVisibility(View.VISIBLE);
                }
                state = State.COLLAPSED;
            } else {

                if (state != State.IDLE) {
                    toolbarTitle.setVisibility(View.GONE);
                }
                state = State.IDLE;
            }
        }
    };

    private enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    @Override
    public void onNewsItemClicked(View view, News news) {

        // Launch news article
        Intent intent = new Intent(getActivity(), NativeNewsActivity.class);

        // Build params
        Bundle bundle = new Bundle();
        // NEWS_ITEM is the key NativeNewsActivity receives the article under.
        bundle.putSerializable("NEWS_ITEM", news);
        intent.putExtras(bundle);

        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public void onVideoItemClicked(String videoID) {

        // Launch video
        Intent intent = new Intent(getActivity(), GC2_VideoPlayerActivity.class);

        // Build params
        Bundle bundle = new Bundle();
        // The video id goes in as a Serializable string under VIDEO_ID.
        bundle.putSerializable("VIDEO_ID", videoID);
        intent.putExtras(bundle);

        startActivity(intent);
    }

    @Override
    public void onPromoItemClicked(AggregatedFeedItem item) {

        // Send Analytics
        HashMap<String, String> params = new HashMap<>();
        params.put("Promo_Title", item.getTitle());
        params.put("Promo_Link", item.getUrl());
        params.put("Promo_Location", "Content Feed");
        // The promo's title and link are logged before the tab opens.
        AnalyticsManager.getInstance(mContext).sendEvent("Promo_Selected", params);

        // Launch article in a chrome tab
        ChromeTabLauncher.getInstance((Activity) mContext).launchChromeTab(Uri.parse(item.getUrl()));
    }

    @Override
    public void onMatchItemClicked(Fixture fixture) {

        // Matches hidden from the match centre, postponed or abandoned do nothing. Otherwise the
        // single-match request answers through notifySingleMatch, which opens MatchCentreActivity.
        // The analytics title reads team entries 0 and 1, so the fixture needs two teams.
        if (!fixture.getHideAppMatchCentre()) {
            if (!fixture.getPeriod().equals("Postponed") && !fixture.getPeriod().equals("Abandoned")) {
                fixturesDataService.getSingleMatch(fixture);

                // Send Analytics
                HashMap<String, String> params = new HashMap<>();
                params.put("Match_ID", fixture.getMatchID());

                TeamDatum teamOne = fixture.getTeamData().get(0);
                TeamDatum teamTwo = fixture.getTeamData().get(1);
                params.put("Match_Title", teamOne.getTeamName() + " v " + teamTwo.getTeamName());
                AnalyticsManager.getInstance(mContext).sendEvent("Latest_Match_Selected", params);
            }
        }
    }

    @Override
    public void onSocialClicked(String targetURL) {

        // URLs that URLUtil rejects are ignored.
        if (URLUtil.isValidUrl(targetURL)) {
            // Launch article in a chrome tab
            ChromeTabLauncher.getInstance(getActivity()).launchChromeTab(Uri.parse(targetURL));
        }
    }

    @Override
    public void onNewsViewAll() {

        // The news home screen is opened through the host MainActivity rather than as a new
        // activity.
        GC2_NewsHomeFragment fragment = new GC2_NewsHomeFragment();
        String tag = "GC2_NewsHomeFragment";

        ((MainActivity) getActivity()).onLoadDetailFragment(fragment, tag);
    }

    @Override
    public void onLiveStream() {
        // mCallback is null when there was no parent fragment, and then the tap does nothing.
        if (mCallback != null) {
            mCallback.goToStreaming();
        }
    }

    @Override
    public void onMatchReportClicked(News news) {

        // Send Analytics
        HashMap<String, String> params = new HashMap<>();
        params.put("News_ID", news.getPostID());
        params.put("News_Title", news.getPostTitle());
        // The report's post id and title are logged before the article opens.
        AnalyticsManager.getInstance(mContext).sendEvent("Match_Centre_Report_Selected", params);

        // Launch news article
        Intent intent = new Intent(getActivity(), NativeNewsActivity.class);

        // Build params
        Bundle bundle = new Bundle();
        bundle.putSerializable("NEWS_ITEM", news);
        intent.putExtras(bundle);

        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    // Handler for login and logout broadcasts
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Both actions are only logged; the list is not reloaded.
            switch (intent.getAction()) {
                case "login-successful":
                case "logout-successful":
                    Log.d(TAG, "MESSAGE RECEIVED - " + intent.getAction());
                    break;
            }
        }
    };

    /**
     * One receiver is registered under two filters; the single unregisterReceiver call in
     * onDestroy removes both registrations.
     */
    private void registerBroadcastReceivers() {

        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver,
                new IntentFilter("login-successful"));
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver,
                new IntentFilter("logout-successful"));
    }

    /**
     * A no-argument Handler posts to the looper of the thread that creates the fragment.
     */
    Handler mHandler = new Handler();

    /**
     * Each run asks for a featured-match update and reschedules itself one INTERVAL later, so
     * updates repeat until removeCallbacks clears the pending run.
     */
    Runnable mHandlerTask = new Runnable() {
        @Override
        public void run() {

            updateFeaturedMatch();

            mHandler.postDelayed(mHandlerTask, INTERVAL);
        }
    };

    private void updateFeaturedMatch() {

        fixturesDataService.updateFeaturedMatch();
    }

    void startRepeatingTask() {
        // The first update runs immediately on the calling thread; later ones come through the
        // handler.
        mHandlerTask.run();
    }

    void stopRepeatingTask() {
        // Removes the pending run, which ends the cycle; onPause calls this so no updates are
        // requested while the fragment is paused.
        mHandler.removeCallbacks(mHandlerTask);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Relies on fixturesDataService, which onActivityCreated built before the first onResume.
        startRepeatingTask();

        // Send Analytics
        AnalyticsManager.getInstance(mContext).sendEvent("Latest_Screen_Views", null);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopRepeatingTask();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregister the login/logout receiver
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Connects the listener used by onLiveStream; onActivityCreated passes the parent fragment.
     */
    public void onAttachToParentFragment(Fragment fragment) {
        try {
            mCallback = (LatestFragmentListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString() + " must implement LatestFragmentListener");
        }
    }

    LatestFragmentListener mCallback;

    /**
     * The parent fragment implements this so the live-stream row can switch to the streaming
     * screen.
     */
    public interface LatestFragmentListener {
        void goToStreaming();
    }
}
