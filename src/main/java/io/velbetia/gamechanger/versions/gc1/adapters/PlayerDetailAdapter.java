/*
 * Extends the profile tabs adapter so that the page titled exactly " Stats ", spaces included, is
 * a PlayerStatsFragment, while every other title is built by the parent.
 */
package io.velbetia.gamechanger.versions.gc1.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.velbetia.gamechanger.versions.gc1.fragments.squads.PlayerStatsFragment;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_PlayerProfileTabsAdapter;

/**
 * The player profile's pages plus " Stats ", chosen by title because " Stats " may have been
 * removed.
 */
public class PlayerDetailAdapter extends GC2_PlayerProfileTabsAdapter {

    public PlayerDetailAdapter(FragmentManager fm, String[] pageTitles, Bundle arguments, int currentPageIndex) {
        super(fm, pageTitles, arguments);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (!" Stats ".equals(getPageTitle(position))) {
            return super.getItem(position);
        }
        Fragment fragment = new PlayerStatsFragment();
        // The parent's bundle field is copied, so this fragment's arguments are its own.
        fragment.setArguments(new Bundle(bundle));
        return fragment;
    }
}
