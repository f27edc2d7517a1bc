/*
 * Maps each tab title to a newly created page fragment, matching titles against the tab constants
 * of GC2_TeamTabsFragment. An unrecognised title gets the matches page. The pager asks for pages
 * through getItem. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package io.velbetia.gamechanger.versions.gc2.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_MatchesFragment;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_NewsFragment;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_SquadFragment;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_TableFragment;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_TeamTabsFragment;

import java.util.List;

/**
 * The pages of one team, chosen by tab title. Each page gets the team as its "TEAM" argument.
 */
public class GC2_TeamTabsAdapter extends FragmentStatePagerAdapter {

    /**
     * Sets the number, order and titles of the pages.
     */
    private List<String> tabTitles;
    private Team team;

    public GC2_TeamTabsAdapter(FragmentManager fm, List<String> tabTitles, Team team) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabTitles = tabTitles;
        this.team = team;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // A string switch compares with equals, so the title must exactly equal a tab constant.
        // Every other title, the matches tab's included, falls to the default.
        switch (tabTitles.get(position)) {
            case GC2_TeamTabsFragment.TAB_TABLE:
                fragment = new GC2_TableFragment();
                break;
            case GC2_TeamTabsFragment.TAB_SQUAD:
                fragment = new GC2_SquadFragment();
                break;
            case GC2_TeamTabsFragment.TAB_NEWS:
                fragment = new GC2_NewsFragment();
                break;
            default:
                fragment = new GC2_MatchesFragment();
                break;
        }
        Bundle args = new Bundle();
        // Every page type gets the same argument key, so each reads the team the same way.
        args.putSerializable("TEAM", team);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }

    @Override
    public int getCount() {
        return tabTitles.size();
    }
}
