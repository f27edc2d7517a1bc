/*
 * Supplies one EFC_LatestMatchesTabFragment page per team, passing the team as a serializable
 * argument under the key "TEAM". The team list is held by reference, so getCount follows its
 * current size.
 */
package io.velbetia.gamechanger.versions.efc.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.versions.efc.fragments.EFC_LatestMatchesTabFragment;

import java.util.List;

/**
 * One page of recent and coming matches per team.
 */
public class EFC_LatestMatchesTabsAdapter extends FragmentStatePagerAdapter {

    private List<Team> mTeams;

    public EFC_LatestMatchesTabsAdapter(FragmentManager fm, List<Team> teams) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTeams = teams;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment. The team travels in the arguments bundle, so it
        // survives when the state pager recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putSerializable("TEAM", mTeams.get(position));
        EFC_LatestMatchesTabFragment fragment = new EFC_LatestMatchesTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mTeams.size();
    }
}
