/*
 * Shows fixtures and results in a ViewPager with one tab for each saved team, named after the
 * team. Teams are read from StorageUtil when the view is created and passed, together with their
 * names, to ChildTabsPagerAdapter. The requested tab is stored in tabIndex, so it can be set
 * before or after the view exists.
 */
package io.velbetia.gamechanger.versions.gc1.fragments.matches;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.adapters.ChildTabsPagerAdapter;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

import java.util.List;

/**
 * Fixtures and results with one tab per saved team.
 */
public class MatchesFragment extends BaseFragment {

    private ViewPager viewPager;
    /**
     * Remembers the requested tab so onCreateView can apply it; it defaults to 0, the first team.
     */
    private int tabIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_matches, container, false);
        viewPager = view.findViewById(R.id.viewpager);
        List<Team> teams = StorageUtil.getInstance(getContext()).getSavedTeamsListData();
        // With no saved teams, the pager gets no adapter and no tabs are set up, so the screen
        // stays empty.
        if (teams != null) {
            String[] tabNames = new String[teams.size()];
            for (int i = 0; i < teams.size(); i++) {
                tabNames[i] = teams.get(i).getTeamName();
            }
            // The tab names come from the same list, in the same order, so tab i matches team i.
            viewPager.setAdapter(new ChildTabsPagerAdapter(getChildFragmentManager(), tabNames, "MatchesV2", teams));
            CustomTabLayout tabLayout = view.findViewById(R.id.tabs);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // Applies a tab asked for through selectTabIndex before the view existed.
            viewPager.setCurrentItem(tabIndex);
        }
        return view;
    }

    /**
     * Shows the team tab at tabIndex; before the view exists, the tab shown first.
     */
    public void selectTabIndex(int tabIndex) {
        // Stored even when the view exists, so a view created again later returns to the same tab.
        this.tabIndex = tabIndex;
        if (viewPager != null) {
            viewPager.setCurrentItem(tabIndex);
        }
    }
}
