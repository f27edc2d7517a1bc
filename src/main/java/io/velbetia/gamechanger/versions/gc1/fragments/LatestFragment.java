/*
 * Loads the latest news through NewsDataService and shows it in a RecyclerView, with swipe to
 * refresh. onActivityCreated finds the views, builds the service with a callback and starts the
 * first load through onRefresh. Each successful load rebuilds the adapter, putting the first story
 * in the large layout and the rest in the small one. Tapping a story opens NativeNewsActivity with
 * the News item as an extra.
 */
package io.velbetia.gamechanger.versions.gc1.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.AggregatedFeedItem;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.models.search.NewsSearch;
import io.velbetia.gamechanger.news_article.NativeNewsActivity;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_NewsAdapter;
import io.velbetia.gamechanger.versions.gc2.data.NewsDataService;

import java.util.List;

/**
 * The latest stories, newest first and the first one large; a story opens as an article.
 */
public class LatestFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, GC2_NewsAdapter.ClickListener {

    private View view;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Built once in onActivityCreated and reused for each refresh; its callback updates the list
     * and stops the refresh indicator.
     */
    private NewsDataService newsDataService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_news, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        mRecyclerView = view.findViewById(R.id.news_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Of all the callback methods, only notifyNews and notifyError are used here; the others
        // are left empty.
        newsDataService = new NewsDataService(new NewsDataService.Callback() {
            @Override
            public void notifyNews(List<News> data) {
                swipeRefreshLayout.setRefreshing(false);
                // A new adapter per response replaces the old list rather than adding to it, so a
                // refresh never shows duplicates.
                GC2_NewsAdapter adapter = new GC2_NewsAdapter(mContext, LatestFragment.this);
                for (int i = 0; i < data.size(); i++) {
                    // For example, five stories give one large row and four small rows; an empty
                    // list gives an empty adapter and no large row.
                    if (i == 0) {
                        adapter.addLargeView(data.get(i));
                    } else {
                        adapter.addSmallView(data.get(i));
                    }
                }
                mRecyclerView.setAdapter(adapter);
            }

            @Override
            public void notifyError(VolleyError error) {
                // On error the indicator stops and the list already shown stays as it is.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void notifyBreakingNews(News data) {
            }

            @Override
            public void notifyFeaturedNews(List<News> data) {
            }

            @Override
            public void notifyBreakingNewsError(VolleyError error) {
            }

            @Override
            public void notifyAggregatedFeed(int pageNo, List<AggregatedFeedItem> data) {
            }

            @Override
            public void notifyNewsSearch(NewsSearch newsSearch) {
            }
        }, mContext);
        // The first load goes through the same path as a swipe, so the indicator shows at once.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Asks for page 1 each time; the false and null arguments are passed as they stand to
        // NewsDataService.
        newsDataService.getNewsData(false, null, 1);
    }

    @Override
    public void onNewsItemClicked(News newsItem) {
        Intent intent = new Intent(getActivity(), NativeNewsActivity.class);
        // The article screen reads the story from the "NEWS_ITEM" extra.
        intent.putExtra("NEWS_ITEM", newsItem);
        startActivity(intent);
    }

    /**
     * Tapping the tab again goes back to the top of the list.
     */
    public void onNavigationReselected() {
        // Null until onActivityCreated has run, so a reselect before then does nothing.
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }
}
