package io.velbetia.gamechanger.versions.gc2.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.models.AggregatedFeedItem;
import io.velbetia.gamechanger.models.NewsCategory;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.search.NewsSearch;
import io.velbetia.gamechanger.news_article.NativeNewsActivity;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_NewsAdapter;
import io.velbetia.gamechanger.versions.gc2.data.NewsDataService;

import java.util.HashMap;
import java.util.List;

/**
 * Fragment loaded from News Tab in Team App to display a feed of news items from one of the teams categories.
 *
 */

public class GC2_NewsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        GC2_NewsAdapter.ClickListener {

    private static final String TAG = "News";

    private View view;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private GC2_NewsAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout loadingEffect;

    // Data attributes
    private NewsCategory newsCategory;
    private String newsCategoryID;
    NewsDataService newsDataService;
    private NewsSearch newsSearch;
    private int scrollLocation;
    /**
     * Starts true so scrolling cannot request a second page before the first result arrives.
     */
    private boolean loading = true;
    /**
     * The feed uses the 1-based pageNumber and search uses the 0-based pageIndex. Both advance
     * together and are reset together.
     */
    private int pageNumber;
    private int pageIndex;
    private int pageSize = 12;

    // Flags
    private boolean isTablet;
    private boolean isSearch;
    /**
     * When true, the next result replaces the adapter instead of appending to it.
     */
    private boolean newList;
    private boolean showingAll;
    private String searchQuery;

    // Additional attributes for pagination
    NewsDataService.Callback newsDataCallback = null;
    private int pastVisibleItems, visibleItemCount, totalItemCount;
    private List<News> newsList;
    private List<News> featuredList;

    public GC2_NewsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.gc2_fragment_news, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        isTablet = mContext.getResources().getBoolean(R.bool.is_tablet);
        pageIndex = 0;
        pageNumber = 1;
        // The callback must exist before NewsDataService is constructed, since the field's current
        // value is what gets passed. mRecyclerView must be found before configureGridLayout sets
        // its layout manager.
        initCallbacks();
        newsDataService = new NewsDataService(newsDataCallback, mContext);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.news_recycler);
        configureGridLayout();
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setRefreshing(true);
        loadingEffect = (LinearLayout) view.findViewById(R.id.news_loading_effect);

        Bundle args = getArguments();
        if (args != null) {

            // The news fragment can be instantiated in multiple ways
            // First, instantiated with a Team as an argument
            Team thisTeam = (Team)args.getSerializable("TEAM");
            // A TEAM argument takes precedence over TAB_INDEX.
            if (thisTeam != null) {
                String categoryId = thisTeam.getNewsCategory();
                newList = true;
                newsCategoryID = categoryId;
                newsDataService.getNewsData(false, categoryId, pageNumber);
            } else {
                // Second, instantiated with a News Category as a tab index
                int tabIndex = args.getInt("TAB_INDEX");
                if (tabIndex == 0) {
                    // If the index is 0, it means it is the All Stories tab and we want to load all categories
                    showingAll = true;
                    newList = true;
                    newsCategoryID = null;
                    newsDataService.getNewsData(false, null, pageNumber);
                } else {
                    showingAll = false;
                    // If not all, then grab the corresponding News category from the StorageUtil singleton
                    List<NewsCategory> newsCategories = StorageUtil.getInstance(mContext).getSavedNewsCategories();
                    // If no categories are saved, no request is made.
                    if (newsCategories != null) {
                        // Subtract 1 from the index because 0 is reserved for all stories, but it is not included in the array of news categories
                        newsCategory = newsCategories.get(tabIndex - 1);
                        newList = true;
                        newsCategoryID = newsCategory.getNewsCategoryID();
                        newsDataService.getNewsData(false, newsCategoryID, pageNumber);
                    }
                }
            }
        }

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mGridLayoutManager.getChildCount();
                    totalItemCount = mGridLayoutManager.getItemCount();
                    pastVisibleItems = mGridLayoutManager.findFirstVisibleItemPosition();
                    scrollLocation = visibleItemCount + pastVisibleItems;

                    if (!loading) {
                        // Loads the next page when within about one screen of the end. Example: 6
                        // visible, first visible 10, total 20 gives 16 >= 14, so it loads.
                        if ((visibleItemCount + pastVisibleItems) >= (totalItemCount - visibleItemCount)) {
                            // Set before the request so further scroll events cannot queue
                            // duplicate pages.
                            loading = true;
                            pageIndex++;
                            pageNumber++;
                            if (isSearch) {
                                newsDataService.searchNews(searchQuery, pageIndex);
                            } else {
                                newsDataService.getNewsData(false, newsCategoryID, pageNumber);
                            }
                        }
                    }
                }
            }
        });

    }

    private void configureGridLayout() {
        // On tablets, display news items in 3 columns in landscape and 2 otherwise
        if (isTablet) {
            int spanCount = 2;
            int orientation = mContext.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                spanCount = 3;
            }
            mGridLayoutManager = new GridLayoutManager(mContext, spanCount);
        } else {
            mGridLayoutManager = new GridLayoutManager(mContext, 2);
            // On phones, only items of view type 1 share a row; all others take the full width
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup(){
                @Override
                public int getSpanSize(int position) {
                    // Called only during layout, after addDataToAdapter has set mAdapter.
                    switch(mAdapter.getItemViewType(position)){
                        case 1:
                            return 1;
                        default:
                            return 2;
                    }
                }
            });
        }
        mRecyclerView.setLayoutManager(mGridLayoutManager);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the layout manager so the tablet column count follows the new orientation.
        configureGridLayout();
    }

    void initCallbacks() {
        newsDataCallback = new NewsDataService.Callback() {
            @Override
            public void notifyNews(List<News> newsList) {
                addDataToAdapter(newsList);
            }
            @Override
            public void notifyNewsSearch(NewsSearch newsSearch) {
                // Stored before addDataToAdapter because the search header reads the hit count
                // from it.
                GC2_NewsFragment.this.newsSearch = newsSearch;
                addDataToAdapter(newsSearch.getSearchResults());
            }
            @Override
            public void notifyError(VolleyError error) {
                Log.d(TAG, "Volley JSON postThat didn't work!");
                swipeRefreshLayout.setRefreshing(false);
                loadingEffect.setVisibility(View.GONE);
                if (!newList) {
                    pageIndex--;
                    pageNumber--;
                    loading = false;
                }
            }

            @Override
            public void notifyAggregatedFeed(int size, List<AggregatedFeedItem> aggregatedNewsFeed) {

            }

            @Override
            public void notifyFeaturedNews(List<News> featuredNews) {
            }
            @Override
            public void notifyBreakingNews(News breakingNews) {
            }
            @Override
            public void notifyBreakingNewsError(VolleyError error) {
            }
        };
    }

    /**
     * An empty page leaves loading true and newList unchanged. Scroll paging then stops, and the
     * next non-empty result still replaces the list.
     */
    private void addDataToAdapter(List<News> newsList) {
        Log.d(TAG, "addDataToAdapter count: " + newsList.size());

        // Dismiss the refresh view once the data is ready.
        swipeRefreshLayout.setRefreshing(false);
        loadingEffect.setVisibility(View.GONE);

        // If this is a new list...
        if (newList) {
            // Create a new adapter object, and clear the recycler view from any existing list items
            mAdapter = new GC2_NewsAdapter(mContext, this);
            mRecyclerView.setAdapter(mAdapter);
        }

        if (newsList != null && newsList.size() > 0) {
            boolean addedSearchHeader = false;
            for (News news : newsList) {

                // If this is a search result...
                if (isSearch && mAdapter.getItemCount() == 0) {
                    // Use first item in fresh list as a header to display the number of results
                    mAdapter.addSearchHeader(newsSearch.getHits().getFound());
                    addedSearchHeader = true;
                }

                if (isTablet) {
                    mAdapter.addLargeView(news);
                } else {
                    // Pattern after any search header: large view first, then medium views, two large views at positions 5 and 6, small views afterwards

                    if (mAdapter.getItemCount() != (addedSearchHeader ? 1 : 0) && mAdapter.getItemCount() != (addedSearchHeader ? 6 : 5) && mAdapter.getItemCount() != (addedSearchHeader ? 7 : 6)) {
                        if (mAdapter.getItemCount() > (addedSearchHeader ? 1 : 0) && mAdapter.getItemCount() < (addedSearchHeader ? 6 : 5)) {
                            mAdapter.addMediumView(news);
                        } else {
                            mAdapter.addSmallView(news);
                        }
                    } else {
                        mAdapter.addLargeView(news);
                    }
                }
            }
            // Cleared only after items were added, which re-enables scroll paging.
            loading = false;
            newList = false;
        }
    }

    /**
     * Restarts from the first search page, 0, and replaces the current list.
     */
    public void submitSearch(String query) {
        Log.d(TAG, "SEARCH Submit: " + query);

        HashMap<String, String> props = new HashMap<>();
        props.put("Search_Term", query);
        AnalyticsManager.getInstance(mContext).sendEvent("News_Search_Performed", props);

        swipeRefreshLayout.setRefreshing(true);
        showingAll = false;
        isSearch = true;
        searchQuery = query;
        pageIndex = 0;
        pageNumber = 1;
        newList = true;
        loading = true;
        newsDataService.searchNews(query, 0);
    }

    /**
     * Does nothing unless a search is active. Otherwise it reloads the current category feed.
     */
    public void cancelSearch() {
        if (isSearch) {
            this.onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Called by swipe refresh listener on swipeRefreshLayout
        loadingEffect.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(true);
        showingAll = true;
        isSearch = false;
        searchQuery = null;
        pageIndex = 0;
        pageNumber = 1;
        newList = true;
        loading = true;
        newsDataService.getNewsData(false, newsCategoryID, pageNumber);
    }

    /**
     * NEWS_ITEM carries the whole serialized News object, so NativeNewsActivity needs no further
     * lookup.
     */
    @Override
    public void onNewsItemClicked(News newsItem) {
        // Launch Native News Activity, pass in the entire News item as an argument
        Intent intent = new Intent(getActivity(), NativeNewsActivity.class);
        Bundle args = new Bundle();
        args.putSerializable("NEWS_ITEM", newsItem);
        intent.putExtras(args);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

}
