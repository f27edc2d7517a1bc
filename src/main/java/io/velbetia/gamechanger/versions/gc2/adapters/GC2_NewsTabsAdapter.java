/*
 * Supplies the news pager with one GC2_NewsFragment per entry in categories, and each fragment is
 * told its tab index through its arguments. Each tab is titled with the category at that index.
 * The adapter keeps a reference to the page at position 0 while that page exists, and submitSearch
 * and cancelSearch forward only to that page.
 */
package io.velbetia.gamechanger.versions.gc2.adapters;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import io.velbetia.gamechanger.versions.gc2.fragments.GC2_NewsFragment;

/**
 * One GC2_NewsFragment per tab: "All" at 0, then the saved news categories. Searches run on the
 * "All" page.
 */
public class GC2_NewsTabsAdapter extends FragmentStatePagerAdapter {

    private String[] categories;
    private GC2_NewsFragment allStoriesFragment;

    public GC2_NewsTabsAdapter(FragmentManager fm, String[] categories) {
        // Only the visible page is moved to the resumed state, and neighbouring pages stop at
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.categories = categories;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        GC2_NewsFragment fragment = new GC2_NewsFragment();
        Bundle args = new Bundle();
        // The fragment learns which tab it shows from TAB_INDEX, and the category name itself is
        // not passed here.
        args.putInt("TAB_INDEX", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Captured here rather than in getItem, because a page restored from saved state does not go
     * through getItem.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        if (position == 0) {
            allStoriesFragment = (GC2_NewsFragment) fragment;
        }
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The reference is dropped once page 0 is destroyed, so searches cannot reach a fragment
        // that has left the pager.
        if (object == allStoriesFragment) {
            allStoriesFragment = null;
        }
        super.destroyItem(container, position, object);
    }

    public void submitSearch(String query) {
        // When page 0 is not instantiated, the query is dropped without any error.
        if (allStoriesFragment != null) {
            allStoriesFragment.submitSearch(query);
        }
    }

    public void cancelSearch() {
        if (allStoriesFragment != null) {
            allStoriesFragment.cancelSearch();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles and page count both come from categories, so the tab at each index is titled with
        // the entry at that index.
        return categories[position];
    }

    @Override
    public int getCount() {
        return categories.length;
    }
}
