/*
 * Builds a tabbed video screen: an "All" tab followed by one tab per section name from the video
 * feed cached in StorageUtil, with each page supplied by GC2_VideoTabsAdapter inside a ViewPager.
 * Once the tabs are built it requests the section feed from the network and caches the response.
 * The tabs therefore show whatever was cached before this view was created, and a fresh response
 * appears only the next time the screen is built. Category picks from child video pages come back
 * through OnCategorySelect, which selects the tab with the matching name.
 */
package io.velbetia.gamechanger.versions.gc2.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.stream_amg_video.VideoFeed;
import io.velbetia.gamechanger.models.stream_amg_video.VideoSection;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.adapters.ChildTabsPagerAdapter;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_VideoTabsAdapter;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GC2_VideoHomeFragment extends BaseFragment implements GC2_VideoFragment.OnCategorySelectListener {
    private static final String TAG = "GC2_VideoHomeFragment";

    private View view;
    private ChildTabsPagerAdapter pagerAdapter;

    private Context mContext;

    private String tabType;
    /**
     * Tab titles in tab order; index 0 is always "All", so a section's index here equals its tab
     * position, which OnCategorySelect relies on.
     */
    private List<String> sectionsList;
    private CustomTabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.gc2_fragment_video_home, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the application context set in onAttach with the host context from
        // getContext().
        mContext = getContext();
        tabType = "VideoV2";

        SearchView videoSearch = (SearchView) view.findViewById(R.id.tab_search);
        videoSearch.setQueryHint(mContext.getString(R.string.video_search_hint));
        sectionsList = new ArrayList<>();
        sectionsList.add("All");

        VideoFeed feed = StorageUtil.getInstance(mContext).getVideoSections();
        // When nothing has been cached yet, only the "All" tab is shown.
        if (feed != null && feed.getSections() != null) {
            for (VideoSection s : feed.getSections()) {
                sectionsList.add(s.getName());
            }
        }

        String[] tabsArray = sectionsList.toArray(new String[0]);

        // Tabs come from the cached list; the request started next only updates the cache and
        // leaves these tabs as they are.
        setTabLayout(tabsArray, new GC2_VideoTabsAdapter(getChildFragmentManager(), tabsArray));
        getVideosFeed();
    }

    private void setTabLayout(String[] tabsArray, FragmentStatePagerAdapter pagerAdapter) {
        tabLayout = (CustomTabLayout) view.findViewById(R.id.tabs);
        // Clears tabs from an earlier call, then adds one blank tab per title.
        tabLayout.removeAllTabs();
        for (int x = 0; x < tabsArray.length; x++) {
            tabLayout.addTab(tabLayout.newTab());
        }

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        // Swipes move the tab indicator, and the tab listener below moves the pager on a tap,
        // keeping both in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Titles are looked up in tabsArray by tab position, so the adapter's page count must not
        // exceed tabsArray.length or the lookup throws.
        for (int x = 0; x < tabLayout.getTabCount(); x++) {
            View tabIcon = getLayoutInflater().inflate(R.layout.gc2_news_category_tab, tabLayout, false);

            AppCompatTextView tabText = tabIcon.findViewById(R.id.tab_text);
            tabText.setText(tabsArray[x]);

            tabLayout.getTabAt(x).setCustomView(tabIcon);
        }


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void getVideosFeed() {
        Uri.Builder uri = new Uri.Builder();
        // The whole URL comes from a string resource set as an already-encoded path, so it is used
        // as written without further escaping.
        uri.encodedPath(mContext.getString(R.string.stream_amg_video_sections));

        String url = uri.build().toString();
        Log.d(TAG, url);

        JsonObjectRequest newsRequest = new JsonObjectRequest(
                com.android.volley.Request.Method.GET,
                url,
                null,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());

                        Gson gson = new Gson();
                        // Parsing into VideoFeed and re-serializing means only the fields
                        // VideoFeed maps are kept in the cache.
                        VideoFeed feed = gson.fromJson(response.toString(), VideoFeed.class);
                        StorageUtil.getInstance(mContext).saveVideoSections(gson.toJson(feed));
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the error is only logged and the cached feed stays as it was.
                        Log.d(TAG, error.toString());
                    }
                });

        // 5000 ms timeout, one retry, backoff multiplier 1.0, so the retry also waits 5000 ms.
        newsRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        VolleyRequest.getInstance(mContext).addToRequestQueue(newsRequest);
    }

    //Called by the OnCategorySelectListener when a category is selected
    @Override
    public void OnCategorySelect(VideoSection category) {
        // Every title is checked; with a duplicate name the last matching tab ends up selected,
        // and an unknown name selects nothing.
        for (int x = 0; x < sectionsList.size(); x++) {
            if (sectionsList.get(x).equals(category.getName())) {
                tabLayout.getTabAt(x).select();
            }
        }
    }

    //Set the context
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Gives onResume's analytics call a context from attach time, without overwriting one
        // already set by onActivityCreated.
        if (mContext == null) {
            mContext = context.getApplicationContext();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.getInstance(mContext).sendEvent("TV_Screen_Views", null);
    }
}
