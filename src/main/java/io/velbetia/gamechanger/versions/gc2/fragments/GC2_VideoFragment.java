/*
 * Loads a grid of videos from a remote JSON feed with Volley and shows it with pull-to-refresh,
 * page-by-page loading and title search. The TAB_INDEX argument picks the mode: tab 0 loads the
 * all-videos path with no scroll paging, while any other tab looks up the stored video section
 * whose name equals its tab title and loads it page by page as the user scrolls to the end. Every
 * load goes through loadVideoSection, which builds the URL from string resources plus pageIndex
 * and pageSize, parses the reply with Gson into a VideoFeed and hands it to addVideosToAdapter to
 * replace or extend the list. The fields pageIndex, loading, showingAllTab, isSearch, searchQuery
 * and videoSection are shared by the loaders, the scroll listener, search and refresh.
 * Pull-to-refresh and login, logout or entitlement broadcasts restart the current tab from page 0;
 * tapping a video sends an analytics event and opens the player.
 */
package io.velbetia.gamechanger.versions.gc2.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.models.stream_amg_video.VideoFeed;
import io.velbetia.gamechanger.models.stream_amg_video.VideoSection;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_VideoPlayerActivity;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_VideoAdapter;

import java.util.HashMap;

import org.json.JSONObject;

public class GC2_VideoFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        GC2_VideoAdapter.ClickListener {

    private static final String TAG = "GC2_VideoFragment";

    private View view;
    private GC2_VideoAdapter mAdapter;
    private Context mContext;
    private OnCategorySelectListener mCallback;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private GridLayoutManager mGridLayoutManager;

    /**
     * Starts true so the scroll listener asks for no page before the first response. A response
     * or an error clears it, so paging can go on.
     */
    private boolean loading = true;
    /**
     * Scroll counters refreshed on each downward scroll.
     */
    private int visibleItemCount, totalItemCount, pastVisibleItems, scrollLocation;
    /**
     * pageIndex is the zero-based page last requested; pageSize is sent with every request as the
     * number of items per page.
     */
    private int pageIndex, pageSize = 20;

    private boolean isTablet = false;
    private int orientation = -1;
    private int tabIndex;
    private String[] tabTitles;
    private VideoSection videoSection;
    /**
     * When true, loadVideoSection uses the all-videos path regardless of isSearch.
     */
    private boolean showingAllTab;
    private boolean isSearch;
    private String searchQuery;
    /**
     * One column on phones, two on tablets in portrait, three on tablets in landscape; set by
     * configureGridLayout.
     */
    private int columns = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.gc2_fragment_video, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mContext = getContext();
        // Throws when the parent fragment does not implement OnCategorySelectListener.
        onAttachToParentFragment(getParentFragment());
        pageIndex = 0;

        // One receiver is registered under three filters; onDestroy unregisters it from all of
        // them at once.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                mMessageReceiver, new IntentFilter("login-successful"));

        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                mMessageReceiver, new IntentFilter("logout-successful"));

        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                mMessageReceiver, new IntentFilter("entitlements-successful"));

        mRecyclerView = (RecyclerView) view.findViewById(R.id.video_tab_recycler);
        configureGridLayout();

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The indicator is shown before the first request; addVideosToAdapter or the error handler
        // turns it off.
        swipeRefreshLayout.setRefreshing(true);

        Bundle args = getArguments();

        if (args != null) {
            tabIndex = args.getInt("TAB_INDEX");
            tabTitles = args.getStringArray("TAB_TITLES");

            // Tab 0 is the all-videos tab; isSearch is still false here.
            if (tabIndex == 0) {
                showingAllTab = true;

                loadVideoSection(null,0,true, showingAllTab, isSearch);

            } else {

                showingAllTab = false;

                StorageUtil storageUtil = StorageUtil.getInstance(mContext);

                // Without a stored feed, or with no section named like this tab, no request is
                // made and the refresh indicator stays on.
                VideoFeed feed = storageUtil.getVideoSections();
                if (feed != null) {
                    String searchName = tabTitles[tabIndex];

                    for (VideoSection section : feed.getSections()) {
                        // Each section whose name matches starts its own load, and videoSection
                        // ends up as the last match.
                        if (section.getName().equals(searchName)) {

                            videoSection = section;
                            loadVideoSection(section, 0, true, showingAllTab, isSearch);
                        }
                    }
                }
            }
        }

        // Decided once here: the all tab never gets a scroll listener, even after a search later
        // sets showingAllTab to false.
        if (!showingAllTab) {
            // load the next page once the user scrolls to the end of the list
            mRecyclerView.addOnScrollListener(
                    new RecyclerView.OnScrollListener() {
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                            // Only downward scrolls can ask for another page.
                            if (dy > 0)
                            {

                                visibleItemCount = mGridLayoutManager.getChildCount();
                                totalItemCount = mGridLayoutManager.getItemCount();
                                pastVisibleItems = mGridLayoutManager.findFirstVisibleItemPosition();
                                scrollLocation = visibleItemCount + pastVisibleItems;

                                // Example: 20 items loaded, 6 visible, first visible at 14, so 6 +
                                // 14 = 20 >= 20 and the next page is requested; setting loading
                                // first blocks further requests until the response or error clears
                                // it.
                                if (!loading && (visibleItemCount + pastVisibleItems) >= totalItemCount)
                                {
                                    loading = true;
                                    pageIndex = pageIndex + 1;

                                    // isNewList false, so the new page is appended to the current
                                    // adapter.
                                    loadVideoSection(videoSection, pageIndex, false, showingAllTab, isSearch);
                                }
                            }
                        }
                    });
        }
    }

    private void configureGridLayout() {

        // Reads a boolean resource, so the column count follows whatever value the device's
        // resource configuration supplies.
        isTablet = mContext.getResources().getBoolean(R.bool.is_tablet);

        orientation = mContext.getResources().getConfiguration().orientation;

        if (isTablet) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                columns = 3;
            else
                columns = 2;
        } else {
            columns = 1;
        }
        // A fresh manager each time; the scroll listener reads the mGridLayoutManager field, so it
        // uses the new one.
        mGridLayoutManager = new GridLayoutManager(mContext, columns);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        // Rebuilds the grid so the column count follows the new orientation.
        configureGridLayout();
    }

    /**
     * Starts a fresh search from page 0; with showingAllTab false the search path is used, and the
     * section argument is not read in that branch.
     */
    public void submitSearch(String query){

        swipeRefreshLayout.setRefreshing(true);
        showingAllTab = false;
        isSearch = true;
        searchQuery = query;
        pageIndex = 0;
        loadVideoSection(videoSection, pageIndex, true, showingAllTab, isSearch);
    }

    /**
     * Sets showingAllTab to true, so this load uses the all-videos path on any tab; a later
     * onRefresh sets it again from tabIndex.
     */
    public void cancelSearch(){
        swipeRefreshLayout.setRefreshing(true);
        showingAllTab = true;
        isSearch = false;
        searchQuery = null;
        pageIndex = 0;
        loadVideoSection(videoSection, pageIndex, true, showingAllTab, isSearch);
    }

    /**
     * The mode is chosen by precedence: showAll first, then isSearch, then the section listing;
     * the isSearch parameter shadows the field of the same name.
     */
    private void loadVideoSection(VideoSection section, int index, final boolean isNewList, boolean showAll, final boolean isSearch) {

        swipeRefreshLayout.setRefreshing(true);

        Uri.Builder builder = new Uri.Builder();

        if (showAll) {

            Log.d(TAG, "showingAll");

            builder.encodedPath(mContext.getString(R.string.stream_amg_video_all));

        } else if(isSearch){

            builder.encodedPath(mContext.getString(R.string.stream_amg_video_search));
            // Example: query goal gives (metaData.title:goal~1), which appendQueryParameter then
            // URL-encodes.
            String query = "(metaData.title:" + searchQuery + "~1)";
            builder.appendQueryParameter("query",query);

        } else {

            builder.encodedPath(mContext.getString(R.string.stream_amg_video_sections));

            // With no section, the request carries only the paging parameters.
            if (section != null)
                builder.appendQueryParameter("section", section.getId());
        }

        // Example: a section tab's third page adds pageIndex=2&pageSize=20.
        builder.appendQueryParameter("pageIndex", String.valueOf(index));
        builder.appendQueryParameter("pageSize", String.valueOf(pageSize));
        String url = builder.build().toString();
        Log.d(TAG, url);

        // The JSON is mapped onto VideoFeed with Gson. On error it is logged, the spinner stops,
        // the loading flag clears and a failed page is requested again on the next scroll.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());
                        Gson gson = new Gson();
                        VideoFeed streamAMGVideoFeed = gson.fromJson(response.toString(),VideoFeed.class);

                        // isNewList decides whether the parsed feed replaces the current list or
                        // is appended to it.
                        addVideosToAdapter(streamAMGVideoFeed, isNewList, isSearch);
                    }
                }, new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, error.toString());
                        if (!isNewList)
                            pageIndex = Math.max(0, pageIndex - 1);
                        swipeRefreshLayout.setRefreshing(false);
                        loading = false;
                    }
                });

        // Each attempt times out after 5000 ms, with Volley's default retry count and backoff
        // multiplier.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Volley delivers both callbacks on the main thread, so they can touch the views directly.
        VolleyRequest.getInstance(mContext).addToRequestQueue(jsObjRequest);
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            switch (intent.getAction()) {

                case "login-successful":
                case "logout-successful":
                case "entitlements-successful":
                    Log.d(TAG, "MESSAGE RECEIVED - " + intent.getAction());
                    // Each of the three events reloads the current tab from page 0 with a fresh
                    // list.
                    onRefresh();
                    break;
            }
        }
    };

    private void addVideosToAdapter(VideoFeed feed, boolean isNewList, boolean isSearch){

        Log.d(TAG, "addVideosToAdapter");

        // A new adapter discards earlier items, so a refresh or new search starts empty; otherwise
        // items are appended to the existing list.
        if (mAdapter == null || isNewList) {

            mAdapter = new GC2_VideoAdapter(mContext, this);
            mRecyclerView.setAdapter(mAdapter);
        }

        if(isSearch){
            Toast.makeText(mContext,"Search Complete",Toast.LENGTH_SHORT).show();
        }

        if (feed.getSections() != null) {

            for (int i = 0; i < feed.getSections().size(); i++) {

                VideoSection section = feed.getSections().get(i);

                // Sections with empty item lists add nothing.
                if (section.getItemData().size() > 0) {

                    for (StreamAMGVideoData video : section.getItemData()) {

                        // Section items are tagged with their section's id and name before adding;
                        // top-level items below are added untagged.
                        video.setSectionID(section.getId());
                        video.setSectionName(section.getName());

                        Log.d(TAG, "VIDEO SECTION ADDED: " + video.getSectionName());

                        mAdapter.addVideoItem(video);
                        float pixel = mContext.getResources().getDimension(R.dimen.standard_padding);
                        // Sets the same top padding for each item, so the result is as if it were
                        // set once after the first item.
                        mRecyclerView.setPadding(mRecyclerView.getPaddingLeft(),(int)pixel, mRecyclerView.getPaddingRight(), mRecyclerView.getPaddingBottom());
                    }
                }
            }
        }

        if (feed.getItemData() != null) {
            if (feed.getItemData().size() > 0) {

                for (StreamAMGVideoData video : feed.getItemData()) {

                    mAdapter.addVideoItem(video);
                    float pixel = mContext.getResources().getDimension(R.dimen.standard_padding);
                    mRecyclerView.setPadding(mRecyclerView.getPaddingLeft(),(int)pixel, mRecyclerView.getPaddingRight(), mRecyclerView.getPaddingBottom());

                }
            }
        }

        // The indicator and loading flag clear only after both section and top-level items are
        // added, which re-enables scroll paging.
        swipeRefreshLayout.setRefreshing(false);
        loading = false;
    }

    /**
     * Mirrors the initial load: showingAllTab is reset from tabIndex, but isSearch is kept, so on
     * a section tab an active search reloads its results from page 0.
     */
    @Override
    public void onRefresh() {

        pageIndex = 0;

        if (tabIndex == 0) {

            showingAllTab = true;
            loadVideoSection(null, 0, true, showingAllTab, isSearch);

        } else {

            showingAllTab = false;

            StorageUtil storageUtil = StorageUtil.getInstance(mContext);

            VideoFeed feed = storageUtil.getVideoSections();
            if (feed != null) {
                // Looks the section up again by tab title, so a stored feed that has changed since
                // the first load is picked up.
                String searchName = tabTitles[tabIndex];

                for (VideoSection section : feed.getSections()) {
                    if (section.getName().equals(searchName)) {

                        videoSection = section;
                        loadVideoSection(section, pageIndex, true, showingAllTab, isSearch);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the receiver from all three actions registered in onActivityCreated.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onVideoClicked(StreamAMGVideoData video) {

        HashMap<String,String> hit = new HashMap<>();
        // The analytics event carries the video's entry id and title.
        hit.put("Video_Entry_ID", video.getMediaData().getEntryId());
        hit.put("Video_Title", video.getMetaData().getTitle());

        AnalyticsManager.getInstance(mContext).sendEvent("Video_Selected",hit);

        Log.d(TAG,"VIDEO SECTION: "+video.getSectionName());

        Intent intent = new Intent(getActivity(), GC2_VideoPlayerActivity.class);
        Bundle bundle = new Bundle();
        // The whole video object travels as a Serializable extra under VIDEO_DATA for the player
        // activity to read.
        bundle.putSerializable("VIDEO_DATA",video);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Contract the parent fragment must implement; onAttachToParentFragment enforces it with a
     * cast.
     */
    public interface OnCategorySelectListener {

        public void OnCategorySelect(VideoSection item);
    }
    public void onAttachToParentFragment(Fragment fragment)
    {
        try
        {
            mCallback = (OnCategorySelectListener)fragment;
        }
        catch (ClassCastException e)
        {
            // Rethrows with the parent's name in the message; a null parent casts without error
            // and leaves mCallback null.
            throw new ClassCastException(fragment.toString() + " must implement OnCategorySelectListener");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // onAttach runs before onActivityCreated, which then replaces this application context
        // with getContext().
        if (mContext == null)
            mContext = context.getApplicationContext();
    }

    @Override
    public void onResume() {
        super.onResume();

        HashMap<String,String> hit = new HashMap<>();

        // A known section takes precedence over the all tab; if neither applies, the event is sent
        // with an empty map.
        if(videoSection != null){
            hit.put("Category_Name", videoSection.getName());
        } else if(showingAllTab){
            hit.put("Category_Name", "All");
        }

        AnalyticsManager.getInstance(mContext).sendEvent("Video_Category_Tab_Selected",hit);
    }
}
