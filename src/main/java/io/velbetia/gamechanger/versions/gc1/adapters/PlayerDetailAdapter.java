package io.velbetia.gamechanger.versions.gc1.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import io.velbetia.gamechanger.versions.gc1.fragments.squads.PlayerStatsFragment;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_PlayerArticlesFragment;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_PlayerBioFragment;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_PlayerVideosFragment;

/**
 * Bottom-sheet pages of PlayerDetailFragment, chosen by title because " Stats " may have been
 * removed. Each page gets the PLAYER and TEAM_ID arguments.
 */
public class PlayerDetailAdapter extends FragmentStatePagerAdapter {

    private String[] pageTitles;
    private Bundle arguments;

    public PlayerDetailAdapter(FragmentManager fm, String[] pageTitles, Bundle arguments, int currentPageIndex) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pageTitles = pageTitles;
        this.arguments = arguments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (pageTitles[position]) {
            case " Stats ":
                fragment = new PlayerStatsFragment();
                break;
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
        fragment.setArguments(new Bundle(arguments));
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }
}
