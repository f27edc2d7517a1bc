/*
 * Hosts the app's bottom-tab screen. It reads a resource array of page codes and two matching icon
 * arrays, all indexed by tab position, and feeds them to a pager whose adapter creates one page
 * fragment per code. Picking a tab moves the pager, swaps the tab's icon and recolours the tab
 * bar, navigation bar and status bar, using a dark palette for the video page and a light one
 * otherwise. In onAttach the fragment registers itself with MainActivity, which then calls it to
 * show, hide and update a live-audio control bar.
 */
package io.velbetia.gamechanger.versions.gc2.fragments;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import io.velbetia.gamechanger.MainActivity;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.stream_play.StreamFixture;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.gc2.interfaces.MainFragmentInterface;
import io.velbetia.gamechanger.widgets.CustomTabLayout;
import io.velbetia.gamechanger.widgets.CustomViewPager;

/**
 * Implements the main-fragment callbacks so other screens can switch tabs, and MainActivity can
 * drive the audio bar, through this fragment.
 */
public class GC2_MainFragment extends BaseFragment implements MainFragmentInterface,
        GC2_LatestFragment.LatestFragmentListener,
        GC2_MenuFragment.MenuFragmentCallback {

    private View view;
    private CustomViewPager viewPager;
    private CustomTabLayout tabLayout;
    private Context mContext;

    private FrameLayout audioControlContainer;
    private AppCompatImageButton audioControlPlayPause;
    private AppCompatImageButton audioControlClose;
    private AppCompatTextView audioControlTitle;
    private AppCompatTextView audioControlStatus;
    private LottieAnimationView audioLottie;
    /**
     * Holds "home vs away" built from the fixture's two team names when the audio bar is shown.
     */
    private String audioTitle;

    /**
     * Kept so goToTab can reach the team-tabs page through setNestedTab.
     */
    private MainFragmentTabs tabsAdapter;

    private static final String TAG = "MainFragment";

    public GC2_MainFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.gc2_fragment_main, container, false);


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Replaces the application context that onAttach may have stored with the fragment's own
        // context.
        mContext = getContext();

        // Each entry is a page code from MainFragments, and its index is the tab position. The
        // icon arrays are read by the same index, so each must have at least as many entries.
        int[] tabs = mContext.getResources().getIntArray(R.array.gc2_menu_array);
        final int[] tabIconsSelected = getIcons(R.array.gc2_menu_icons_selected);
        final int[] tabIconsUnselected = getIcons(R.array.gc2_menu_icons_unselected);

        tabLayout = (CustomTabLayout) view.findViewById(R.id.tabs);
        // setupWithViewPager below rebuilds the tabs from the adapter count, which is tabs.length,
        // so the custom views are attached only after that call.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabs.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }

        tabsAdapter = new MainFragmentTabs(getChildFragmentManager(), tabs);
        viewPager = (CustomViewPager) view.findViewById(R.id.viewpager);
        viewPager.setScrollDurationFactor(0.0);
        viewPager.setAdapter(tabsAdapter);
        viewPager.setPagingEnabled(false);
        viewPager.setCanScrollHorizontally(false);
        // Keeps the tab indicator in step when the pager's page changes.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The listener is added after setupWithViewPager, so it never runs for the first tab's
        // initial selection; the loop below and onResume handle that state.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                setTabColour(tab.getPosition());
                // Relies on every tab having a custom view with a tab_image child, which the loop
                // below attaches.
                AppCompatImageView image = tab.getCustomView().findViewById(R.id.tab_image);
                image.setImageResource(tabIconsSelected[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                AppCompatImageView image = tab.getCustomView().findViewById(R.id.tab_image);
                image.setImageResource(tabIconsUnselected[tab.getPosition()]);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // A boolean resource picks between an icon-only tab layout and one that also has text.
        boolean tabNoText = mContext.getResources().getBoolean(R.bool.bottom_tab_icon_only);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tab;
            if (tabNoText) {
                tab = getLayoutInflater().inflate(R.layout.gc2_main_fragment_tab_icon_only, tabLayout, false);
            } else {
                tab = getLayoutInflater().inflate(R.layout.gc2_main_fragment_tab, tabLayout, false);
            }

            AppCompatImageView image = tab.findViewById(R.id.tab_image);
            // Tab 0 starts in the selected icon state because the pager opens at item 0 and the
            // selection listener has not run for it.
            if (i == 0) {
                image.setImageResource(tabIconsSelected[i]);
            } else {
                image.setImageResource(tabIconsUnselected[i]);
            }
            tabLayout.getTabAt(i).setCustomView(tab);
        }


    }

    /**
     * Looks up the page code at the position. For example, if the code at position 2 is 3
     * (FRAGMENT_VIDEO), the dark tab-bar, indicator, navigation-bar and status-bar colours are
     * applied; any other code gets the light set.
     */
    private void setTabColour(final int tabPosition) {
        if (getTab(tabPosition) == MainFragments.FRAGMENT_VIDEO) {
            tabLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bottom_tab_background_color_dark));
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.bottom_tab_indicator_color_dark));

            Window w = getActivity().getWindow();
            w.setNavigationBarColor(getResources().getColor(R.color.navigation_bar_dark));

            w.setStatusBarColor(getResources().getColor(R.color.activity_header_dark));
        } else {
            tabLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bottom_tab_background_color));
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.bottom_tab_indicator_color));

            Window w = getActivity().getWindow();
            w.setNavigationBarColor(getResources().getColor(R.color.navigation_bar));

            w.setStatusBarColor(getResources().getColor(R.color.activity_header_light));
        }
    }

    /**
     * Selecting the tab fires the listener, which moves the pager. Afterwards the team-tabs page
     * is always given starting tab 2, whichever tab was chosen. Before onActivityCreated,
     * tabLayout is null, so the call does nothing.
     */
    public void goToTab(final int tab) {
        if (tabLayout != null) {
            tabLayout.getTabAt(tab).select();
            tabsAdapter.setNestedTab(2);
        }
    }

    @Override
    public void goToStreaming() {
        // Scans every position for the video code. If the code appears twice, both are selected in
        // turn and the last one wins; if it is absent, nothing changes.
        int[] tabs = mContext.getResources().getIntArray(R.array.gc2_menu_array);
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == MainFragments.FRAGMENT_VIDEO) {
                goToTab(i);
            }
        }
    }

    @Override
    public void goToTeamTabs() {
        // Same scan as goToStreaming, but for the team-tabs code.
        int[] tabs = mContext.getResources().getIntArray(R.array.gc2_menu_array);
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == MainFragments.FRAGMENT_TEAM_TAB) {
                goToTab(i);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the current tab's colours on each resume. This is also how the first tab gets
        // its palette, since the listener skipped the initial selection.
        if (tabLayout != null)
            setTabColour(tabLayout.getSelectedTabPosition());
    }

    /**
     * Converts a typed-array resource into plain resource IDs. An entry that is not a resource
     * becomes 0. recycle releases the TypedArray, so it must not be read afterwards.
     */
    private int[] getIcons(final int rclIcons) {
        TypedArray tabIconsArray = getResources().obtainTypedArray(rclIcons);
        int tabIcons[] = new int[tabIconsArray.length()];
        for (int i = 0; i < tabIcons.length; i++) {
            tabIcons[i] = tabIconsArray.getResourceId(i, 0);
        }
        tabIconsArray.recycle();
        return tabIcons;
    }

    /**
     * Re-reads the page-code array on each call and maps a tab position to its code. An index
     * outside the array throws.
     */
    private int getTab(final int index) {
        return mContext.getResources().getIntArray(R.array.gc2_menu_array)[index];
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Falls back to the application context only until onActivityCreated sets the fragment's
        // own context.
        if (mContext == null) mContext = context.getApplicationContext();
        // If the host is not a MainActivity, the cast throws. The exception is caught and printed,
        // and the fragment stays unregistered as the data listener.
        try {
            ((MainActivity) getActivity()).setOnDataListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShowAudioControls(final StreamFixture fixture) {
        showAudioControls(fixture);
    }

    @Override
    public void onHideAudioControls() {
        hideAudioControls();
    }

    /**
     * The audio views are looked up only in showAudioControls, so before a show call this and
     * hideAudioControls do nothing.
     */
    @Override
    public void onSetAudioPlaying(boolean audioPlaying) {
        Log.d(TAG, "onSetAudioPlaying");
        if (audioLottie == null) return;
        if (audioPlaying) {
            // While audio plays, the button shows the pause icon and the Lottie animation runs.
            // When audio stops, it shows the play icon and the animation pauses.
            audioControlPlayPause.setImageDrawable(mContext.getDrawable(R.drawable.ic_audio_pause));
            audioLottie.playAnimation();
        } else {
            audioControlPlayPause.setImageDrawable(mContext.getDrawable(R.drawable.ic_audio_play));
            audioLottie.pauseAnimation();
        }
    }

    private void hideAudioControls() {
        if (audioControlContainer != null) audioControlContainer.setVisibility(View.GONE);
    }

    /**
     * Looks up the bar's views on every call and rebinds the fields, which is what lets
     * onSetAudioPlaying act. The container stays hidden while it is filled, and both buttons
     * forward to MainActivity.
     */
    private void showAudioControls(StreamFixture fixture) {
        audioControlContainer = (FrameLayout) view.findViewById(R.id.audio_control_container);
        audioControlContainer.setVisibility(View.GONE);
        audioControlTitle = (AppCompatTextView) view.findViewById(R.id.audio_control_bar_title);
        audioControlStatus = (AppCompatTextView) view.findViewById(R.id.audio_control_bar_status);
        audioControlPlayPause = (AppCompatImageButton) view.findViewById(R.id.audio_control_bar_play_pause);
        audioControlClose = (AppCompatImageButton) view.findViewById(R.id.audio_control_bar_close);
        audioLottie = view.findViewById(R.id.audio_control_lottie);
        // For example, teams "City" and "United" give the title "City vs United".
        audioTitle = fixture.getHomeTeam().getName() + " vs " + fixture.getAwayTeam().getName();
        audioControlTitle.setText(audioTitle);
        audioControlPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).liveAudioPausePlay();
            }
        });

        audioControlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).liveAudioClosed();
            }
        });
        // Back from below, where MainActivity.liveAudioClosed slid it.
        audioControlContainer.setTranslationY(0);
        audioControlContainer.setVisibility(View.VISIBLE);
        // The bar always opens showing the pause icon, so it treats audio as already playing.
        audioControlPlayPause.setImageDrawable(mContext.getDrawable(R.drawable.ic_audio_pause));
    }

    /**
     * These codes are the values expected in gc2_menu_array; getItem and setTabColour match
     * against them.
     */
    private class MainFragments {
        public static final int FRAGMENT_LATEST = 1;
        public static final int FRAGMENT_TEAM_TAB = 2;
        public static final int FRAGMENT_VIDEO = 3;
        public static final int FRAGMENT_BUY = 4;
        public static final int FRAGMENT_MORE = 5;
    }

    /**
     * Creates the page fragments. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page
     * reach the resumed state.
     */
    private class MainFragmentTabs extends FragmentStatePagerAdapter {
        private int tabCount;
        private int[] tabs;
        private GC2_TeamTabsFragment teamTabsFragment;
        private GC2_LatestFragment latestFragment;

        public MainFragmentTabs(FragmentManager fm, int[] tabs) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.tabs = tabs;
            this.tabCount = tabs.length;
        }

        /**
         * Creates a fresh fragment for the code at the position. Both menu codes reuse
         * GC2_MenuFragment with a raw menu resource and a title, and the More page also turns on
         * the rating button. An unknown code returns null.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle args;

            Fragment selectedFragment = null;
            switch (getTab(position)) {
                case MainFragments.FRAGMENT_LATEST:
                    selectedFragment = new GC2_LatestFragment();
                    break;
                case MainFragments.FRAGMENT_VIDEO:
                    selectedFragment = new GC2_TVFragment();
                    break;
                case MainFragments.FRAGMENT_TEAM_TAB:
                    selectedFragment = new GC2_TeamTabsFragment();
                    break;
                case MainFragments.FRAGMENT_BUY:
                    args = new Bundle();
                    args.putInt("MENU_RESOURCE", R.raw.gc2_buy_menu_data);
                    args.putString("PAGE_TITLE", mContext.getString(R.string.title_buy));
                    selectedFragment = new GC2_MenuFragment();
                    selectedFragment.setArguments(args);
                    break;
                case MainFragments.FRAGMENT_MORE:
                    args = new Bundle();
                    args.putInt("MENU_RESOURCE", R.raw.gc2_main_menu_data);
                    args.putString("PAGE_TITLE", mContext.getString(R.string.title_menu));
                    args.putBoolean("SHOW_RATING_BUTTON", true);
                    selectedFragment = new GC2_MenuFragment();
                    selectedFragment.setArguments(args);
                    break;
            }

            return selectedFragment;
        }

        @Override
        public int getCount() {
            return tabCount;
        }

        /**
         * Has an effect only after instantiateItem has captured the team-tabs fragment.
         */
        public void setNestedTab(int tab) {
            if (teamTabsFragment != null) teamTabsFragment.setStartingTab(tab);
        }

        /**
         * super returns either an existing fragment or a new one from getItem. The team-tabs
         * fragment is kept here, not in getItem, so that a restored instance is captured too.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (getTab(position)) {
                case MainFragments.FRAGMENT_TEAM_TAB:
                    teamTabsFragment = (GC2_TeamTabsFragment) fragment;
                    break;
            }
            return fragment;
        }
    }
}
