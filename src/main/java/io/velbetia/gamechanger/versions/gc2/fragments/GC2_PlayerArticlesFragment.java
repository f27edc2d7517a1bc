/*
 * Shows news articles about a single player, passed in the arguments under "PLAYER", by searching
 * NewsDataService with the player's name one page at a time. Results come back through the
 * callback built in initCallbacks and are appended to a RelatedNewsAdapter by addDataToAdapter.
 * Scrolling to the bottom requests the next page. The loading flag blocks further requests until a
 * response or an error arrives, and the newList flag makes the first batch after a load or refresh
 * start a fresh adapter. Tablets use a grid with 2 or 3 columns depending on orientation, and
 * phones use a single list. Tapping an article opens NativeNewsActivity.
 */
package io.velbetia.gamechanger.versions.gc2.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.AggregatedFeedItem;
import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.search.NewsSearch;
import io.velbetia.gamechanger.news_article.NativeNewsActivity;
import io.velbetia.gamechanger.news_article.news_widgets.RelatedNewsAdapter;
import io.velbetia.gamechanger.versions.gc2.data.NewsDataService;

import java.util.List;

public class GC2_PlayerArticlesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, RelatedNewsAdapter.ClickListener {

    private View view;
    private static final String TAG = "PlayerArticlesFragment";
    private Context mContext;
    private RecyclerView mRecyclerView;
    private NestedScrollView nestedScrollView;
    private int orientation = -1;
    private boolean isTablet = false;
    private RelatedNewsAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;
    private LinearLayoutManager mLinearLayoutManager;

    private Player player;

    /**
     * Two columns in portrait and three in landscape; this only affects the tablet grid.
     */
    private int columns = 2;

    /**
     * Starts true so that no scroll-triggered load happens before the first response. It is
     * cleared when a non-null list arrives or on error, and set again before each further page
     * request.
     */
    private boolean loading = true;
    private int pastVisibleItems, visibleItemCount, totalItemCount, scrollLocation;
    /**
     * pageIndex is the zero-based page passed to searchNews. Scrolling increments it, a refresh
     * resets it and an error rolls it back.
     */
    private int pageIndex, pageSize = 12;

    /**
     * When true, the next batch of results replaces the adapter instead of being appended to it.
     */
    private boolean newList;
    private NewsSearch newsSearch;

    NewsDataService newsDataService;
    /**
     * Built by initCallbacks and handed to the NewsDataService constructor.
     */
    NewsDataService.Callback newsDataCallback = null;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.gc2_fragment_player_articles, container, false);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        pageIndex = 0;
        // Must run before the service is created, otherwise the constructor would receive a null
        // callback.
        initCallbacks();
        newsDataService = new NewsDataService(newsDataCallback, mContext);
        mRecyclerView = view.findViewById(R.id.players_articles_recycler);

        isTablet = getResources().getBoolean(R.bool.is_tablet);

        // Select the correct number of columns/rows
        orientation = getResources().getConfiguration().orientation;
        if(orientation == Configuration.ORIENTATION_LANDSCAPE){
            columns = 3;
        } else{
            columns = 2;
        }

        if(isTablet) {
            mGridLayoutManager = new GridLayoutManager(mContext, columns);
            // Every item takes exactly one column, so items fill the grid row by row.
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });

            mRecyclerView.setLayoutManager(mGridLayoutManager);
        } else {
            mLinearLayoutManager = new LinearLayoutManager(mContext);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
        }


        Bundle bundle = this.getArguments();
        if (bundle != null) {
            player = (Player) bundle.getSerializable("PLAYER");
            // A missing player returns before the scroll listener is added, so that fragment never
            // pages further.
            if (player == null) {return;}
            // Makes the first result batch create a new adapter.
            newList = true;
            loadPlayerNews(player);
        }


        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    // Works for both the linear and the grid layout manager
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager
                            .findFirstVisibleItemPosition();
                    scrollLocation = visibleItemCount + pastVisibleItems;

                    Log.d(TAG, "Scrolling...");
                    if (!loading) {
                        Log.d(TAG, "ok...");
                        // The last visible position has reached the end of the list. For example,
                        // 5 visible children starting at position 7 with 12 items in total gives
                        // 12 >= 12, so page pageIndex+1 is requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Set before the request so that further scroll events cannot fire
                            // duplicate page loads while this one is in flight.
                            loading = true;
                            pageIndex ++;
                            Log.d(TAG, "load more...");
                            loadPlayerNews(player);
                        }
                    }
                }
            }
        });

    }


    void initCallbacks() {
        newsDataCallback = new NewsDataService.Callback() {

            @Override
            public void notifyNews(List<News> newsList) {
                addDataToAdapter(newsList);
            }

            @Override
            public void notifyFeaturedNews(List<News> newsList) { }

            @Override
            public void notifyAggregatedFeed(int totalRows, List<AggregatedFeedItem> aggregatedData) { }

            @Override
            public void notifyNewsSearch(NewsSearch newsSearch) {
                GC2_PlayerArticlesFragment.this.newsSearch = newsSearch;
                // Keeps the whole search response and appends its result list.
                addDataToAdapter(newsSearch.getSearchResults());
            }

            @Override
            public void notifyBreakingNews(News mostRecentNews) { }

            @Override
            public void notifyBreakingNewsError(VolleyError error) { }

            @Override
            public void notifyError(VolleyError error) {
                Log.d(TAG, "Volley JSON postThat didn't work!");
                // Undoes the scroll increment so that the next trigger asks for the same page
                // again. For example, a failed page 3 drops pageIndex back to 2, and the next
                // bottom-scroll requests 3 again. The guard keeps it from going below 0.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                // Re-enables scroll-triggered loading after a failure.
                loading = false;
            }
        };
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged");

        // Reload the new layout

        orientation = newConfig.orientation;
        if(orientation == Configuration.ORIENTATION_LANDSCAPE){
            columns = 3;
        } else{
            columns = 2;
        }
        // Only tablets rebuild the grid with the new column count; phones keep their linear
        // manager.
        if(isTablet) {
            mGridLayoutManager = new GridLayoutManager(mContext, columns);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
            mRecyclerView.setLayoutManager(mGridLayoutManager);
        }
    }

    private void addDataToAdapter(List<News> newsList) {
        // On the first batch after a load or refresh, a new adapter replaces the old one,
        // discarding its items.
        if(newList){
            mAdapter = new RelatedNewsAdapter(mContext, this);
            mRecyclerView.setAdapter(mAdapter);
            newList = false;
        }

        // A null list leaves loading untouched, so if a request set it true, scroll paging stays
        // blocked.
        if(newsList != null){

            if(newsList.size() > 0){
                for (News news : newsList) {
                    mAdapter.addItem(news);
                }
            } else {
                // An empty batch appends nothing, but loading is still cleared below.
                mAdapter.getItemCount();
            }
            loading = false;
        }

    }

    /**
     * Builds the search text from the known name if present, otherwise from first name and surname
     * joined by a space. For example, first "A" and surname "B" give "A B". The request uses the
     * current pageIndex.
     */
    private void loadPlayerNews(Player newPlayer) {
        String searchString = "";
        if(newPlayer.getKnownName() != null) {
            searchString = newPlayer.getKnownName();
        } else {
            searchString = newPlayer.getFirstName() + " " + newPlayer.getSurname();
        }
        newsDataService.searchNews(searchString, pageIndex);
    }


    @Override
    public void onRefresh() {
        // Starts again from page 0, and the result replaces the list through newList; loading is
        // not reset here.
        pageIndex = 0;
        newList = true;
        if(player != null) {
            loadPlayerNews(player);
        }
    }


    @Override
    public void onNewsItemClicked(View newsTile, News newsItem) {
        Log.d(TAG, "News item was clicked");

        Intent intent = new Intent(getActivity(), NativeNewsActivity.class);
        Bundle b = new Bundle();
        // The article is passed to NativeNewsActivity under the key "NEWS_ITEM".
        b.putSerializable("NEWS_ITEM", newsItem);
        intent.putExtras(b);

        startActivity(intent);
        // Applies the slide-in and slide-out animation to the activity switch just started.
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }
}
