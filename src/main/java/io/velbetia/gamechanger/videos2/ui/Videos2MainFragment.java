/*
 * Builds the three-tab videos screen once the shared videos provider reports it is ready.
 * onActivityCreated starts provider initialisation with this fragment as callback and loads two
 * fonts from assets, and initSuccess then calls setTabLayout. setTabLayout wires a CustomTabLayout
 * to a ViewPager backed by Videos2MainTabsAdapter, gives each tab a custom view and swaps fonts as
 * the selection changes. The chosen page index is kept in selectedTab so a later rebuild reopens
 * the same page. setTabLayout needs the layout from onCreateView and both fonts, since its tab
 * views and listener read them.
 */
package io.velbetia.gamechanger.videos2.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.videos2.VideosManager;
import io.velbetia.gamechanger.videos2.VideosProvider;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

public class Videos2MainFragment extends BaseFragment implements VideosProvider.VideosInitCallback {
    private static final String TAG = "Videos2MainFragment";

    private Context mContext;

    private View view;

    /**
     * tabFontSelected styles the selected tab's label and tabFont the others; both come from asset
     * paths held in string resources.
     */
    Typeface tabFontSelected;
    Typeface tabFont;
    private Gson gson;


    /**
     * These titles are added in the order Latest, Browse, Live, giving positions 0, 1 and 2, and
     * the adapter switches on the same constants to pick each page's fragment.
     */
    public static final String TAB_LATEST = "Latest";
    public static final String TAB_BROWSE = "Browse";
    public static final String TAB_LIVE = "Live";

    /**
     * Index of the last tab the user selected; initSuccess passes it to setTabLayout, so a rebuild
     * reopens that page.
     */
    private int selectedTab = 0;
    /**
     * When true, the Live tab shows its icon; it starts false.
     */
    private boolean liveStreamsActive = false;

    /**
     * Kept so a repeat setTabLayout call can remove the previous listeners before adding new ones,
     * which avoids duplicate callbacks.
     */
    private TabLayout.TabLayoutOnPageChangeListener pageChangeListener;
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.videos2_main_fragment, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = this.getContext();
        gson = new Gson();

        // videos provider singleton
        VideosProvider videosProvider = VideosManager.getInstance(mContext).getVideosProvider();
        // The provider answers through initSuccess or initError on this fragment, and tabs are
        // built only on success.
        videosProvider.init(this);


        tabFontSelected = Typeface.createFromAsset(
                getContext().getAssets(),
                getContext().getString(R.string.primary_font));
        tabFont = Typeface.createFromAsset(
                getContext().getAssets(),
                getContext().getString(R.string.secondary_font));
    }

    @Override
    public void initSuccess() {
        setTabLayout(selectedTab);
    }

    @Override
    public void initError() {

    }

    private void setTabLayout(int startingTab){
        final List<String> tabTitles = new ArrayList<>();
        tabTitles.add(TAB_LATEST);
        tabTitles.add(TAB_BROWSE);
        tabTitles.add(TAB_LIVE);

        // Create an adapter that knows which fragment should be shown on each page
        Videos2MainTabsAdapter adapter = new Videos2MainTabsAdapter(getChildFragmentManager(), tabTitles);

        final CustomTabLayout tabLayout = (CustomTabLayout) view.findViewById(R.id.tabs);
        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        // Clears tabs left from an earlier build before one empty tab is added per title.
        tabLayout.removeAllTabs();

        int i = 0;
        while(i < tabTitles.size()){
            tabLayout.addTab(tabLayout.newTab());
            i++;
        }

        final ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // CustomTabLayout.setupWithViewPager replaces those tabs with ones titled from the
        // adapter, so the custom views below are set on the rebuilt tabs.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Each tab gets the custom view from addCustomTab, which onTabSelected and onTabUnselected
        // later cast and read.
        int tabCount = tabLayout.getTabCount();
        int j = 0;
        while (j < tabCount){
            addCustomTab(tabLayout, tabTitles, j);
            j++;
        }

        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView is non-null here only because addCustomTab set a view on every
                // tab.
                AppCompatTextView textView = (AppCompatTextView) tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTypeface(tabFontSelected, Typeface.NORMAL);
                // Storing the position lets the selection survive a later rebuild.
                selectedTab = tab.getPosition();
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                AppCompatTextView textView = (AppCompatTextView) tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTypeface(tabFont, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // A zero delay still posts to this thread's looper, so the starting page is set after the
        // current setup pass finishes. An out-of-range index, for example 3 with three titles,
        // falls back to page 0, and false jumps there without animation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tabLayout != null && viewPager != null) {
                    if (startingTab < tabTitles.size()) {
                        viewPager.setCurrentItem(startingTab, false);
                    } else {
                        viewPager.setCurrentItem(0, false);
                    }
                }
            }
        }, 0);
    }

    private void addCustomTab(CustomTabLayout tabLayout, List<String> tabTitles, int position) {
        String title = tabTitles.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with no parent, since setCustomView attaches it to the tab.
        View customTab = inflater.inflate(R.layout.videos2_main_tab, null);
        AppCompatTextView title1 = customTab.findViewById(R.id.tab_text);
        title1.setText(title);

        // Position 0 gets the selected font because the pager starts on the first page; the
        // listener restyles labels once the selection changes.
        if(position == 0) {
            title1.setTypeface(tabFontSelected, Typeface.NORMAL);
        } else {
            title1.setTypeface(tabFont, Typeface.NORMAL);
        }

        AppCompatImageView icon =  customTab.findViewById(R.id.tab_icon);
        // The literal "Live" equals TAB_LIVE, so only that tab can show the icon.
        if(liveStreamsActive && title.equals("Live")){
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        // getTabAt finds a tab here because the caller loops only up to getTabCount.
        tabLayout.getTabAt(position).setCustomView(customTab);
    }

}
