/*
 * Supplies the videos ViewPager pages from a list of tab title strings, where each position's
 * title is both the page title and the key that picks which fragment to create. The page count is
 * fixed from the list size at construction.
 */
package io.velbetia.gamechanger.videos2.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class Videos2MainTabsAdapter extends FragmentStatePagerAdapter {
    private List<String> tabTypes;
    private int tabCount;

    public Videos2MainTabsAdapter(FragmentManager fm, List<String> tabTypes) {
        // With this behaviour only the visible page's fragment reaches the resumed state, while
        // off-screen pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabTypes = tabTypes;
        this.tabCount = tabTypes.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTypes.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Bundle args = new Bundle();

        // Switching on the title works because the TAB_ constants are compile-time strings, and a
        // title matching none of them leaves fragment null. Only the Live page receives an
        // argument bundle, and it is empty.
        switch (tabTypes.get(position)) {
            case Videos2MainFragment.TAB_BROWSE:
                fragment = new Videos2BrowseFragment();
                break;

            case Videos2MainFragment.TAB_LATEST:
                fragment = new Videos2LatestFragment();
                break;

            case Videos2MainFragment.TAB_LIVE:
                fragment = new Videos2LiveFragment();
                fragment.setArguments(args);
                break;

        }
        return fragment;
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
