/*
 * A screen that lists video search results from whichever provider VideosManager supplies. Once
 * the activity exists, it sets up the list, pull-to-refresh, the search box and the filter button,
 * then runs a search with no term. Submitting a query searches for it, and closing the search box
 * searches again with no term. Every search reports through the shared videoSearchCallback, which
 * rebuilds the list from the result or, on error, only stops the refresh indicator.
 */
package io.velbetia.gamechanger.videos2.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.videos2.VideosManager;
import io.velbetia.gamechanger.videos2.VideosProvider;
import io.velbetia.gamechanger.videos2.models.Videos2Data;

import java.util.List;

public class Videos2BrowseFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, Videos2BrowseAdapter.ClickListener {
    private static final String TAG = "Videos2BrowseFragment";

    private View view;

    private Context mContext;

    // UI
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private Videos2BrowseAdapter mAdapter;
    private SearchView searchView;
    private AppCompatButton filterButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.videos2_browse_fragment,container,false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mContext = getContext();

        // setupUI must run before the first search, because the callback uses swipeRefreshLayout
        // and mRecyclerView, and setupUI is what assigns them.
        setupUI();
        // With the shown providers, a null term selects their catch-all query, so the screen opens
        // on an unfiltered list.
        VideosManager.getInstance(mContext).getVideosProvider().videoSearch(mContext, null, null, videoSearchCallback);
    }

    private void setupUI() {
        // Setup the list..
        mRecyclerView = view.findViewById(R.id.browse_recycler);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // Setup the swipe..
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The refresh indicator stays on until displaySearchResponse or videoSearchError clears it.
        swipeRefreshLayout.setRefreshing(true);

        // Setup the search view..
        searchView = view.findViewById(R.id.browse_search_entry);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                Log.d(TAG, "SEARCH Submit: " + s);
                VideosManager.getInstance(mContext).getVideosProvider().videoSearch(mContext, s,null,videoSearchCallback);
                // Returning false lets SearchView also run its default submit handling after the
                // search has started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                Log.d(TAG, "SEARCH: " + s);
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                Log.d(TAG, "CLOSE!");
                VideosManager.getInstance(mContext).getVideosProvider().videoSearch(mContext, null,null,videoSearchCallback);
                // Returning false keeps SearchView's default close behaviour of clearing the text,
                // after the unfiltered search has started.
                return false;
            }
        });
        // Filter button..
        filterButton = view.findViewById(R.id.browse_filter_button);
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag names the sheet in the fragment manager, so it can later be found with
                // findFragmentByTag.
                Videos2FilterBottomSheet.newInstance().show(getFragmentManager(),"Videos2FilterBottomSheet");
            }
        });
    }

    /**
     * This field is created with the fragment, but it touches the views only when a search reports
     * back, by which time setupUI has run. Overlapping searches each report here, and whichever
     * reports last sets the list.
     */
    private VideosProvider.VideoSearchCallback videoSearchCallback = new VideosProvider.VideoSearchCallback() {
        @Override
        public void videoSearchResponse(List<Videos2Data> videos2DataList) {
            Log.d(TAG, "videoSearchResponse: " + videos2DataList.size());
            displaySearchResponse(videos2DataList);
        }

        @Override
        public void videoSearchError() {
            Log.w(TAG, "videoSearchError");
            swipeRefreshLayout.setRefreshing(false);
        }
    };

    private void displaySearchResponse(List<Videos2Data> videosData) {
        Log.d(TAG, "displaySearchResponse: ");
        // Each result replaces the list with a new adapter instead of adding to the old one; an
        // empty result leaves an empty list with the indicator cleared.
        mAdapter = new Videos2BrowseAdapter(mContext, this);
        // Add the data..
        for (Videos2Data videoData : videosData) {
            mAdapter.addVideo(videoData);
        }
        // The adapter is attached only after it is filled, so the per-item notifications in
        // addVideo reach no RecyclerView and the list draws once on attach.
        mRecyclerView.setAdapter(mAdapter);
        swipeRefreshLayout.setRefreshing(false);
    }

    // Interfaces
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onVideoClicked(StreamAMGVideoData videoData) {


    }
}
