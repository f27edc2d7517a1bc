/*
 * Builds the player profile's detail pages from tabTitles. getItem maps each title to a fragment
 * class and gives that fragment a copy of the shared argument bundle, while the titles and page
 * count come from the same array.
 */
package io.velbetia.gamechanger.versions.gc2.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import io.velbetia.gamechanger.versions.gc2.fragments.GC2_PlayerArticlesFragment;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_PlayerBioFragment;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_PlayerVideosFragment;

/**
 * The detail sheet of the player profile. Pages are chosen by title ("Bio", "Articles",
 * "Videos") and each gets the PLAYER and TEAM_ID arguments.
 */
public class GC2_PlayerProfileTabsAdapter extends FragmentStatePagerAdapter {

    private String[] tabTitles;
    protected Bundle bundle;

    public GC2_PlayerProfileTabsAdapter(FragmentManager fm, String[] tabTitles, Bundle bundle) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabTitles = tabTitles;
        this.bundle = bundle;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Titles are matched exactly, and any title other than "Articles" or "Videos" gets the Bio
        // fragment.
        switch (tabTitles[position]) {
            case "Articles":
                fragment = new GC2_PlayerArticlesFragment();
                break;
            case "Videos":
                fragment = new GC2_PlayerVideosFragment();
                break;
            default:
                fragment = new GC2_PlayerBioFragment();
                break;
        }
        // Each fragment gets its own Bundle copied from the shared one. Keys added to or removed
        // from one page's arguments therefore do not reach the others.
        fragment.setArguments(new Bundle(bundle));
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }
}
