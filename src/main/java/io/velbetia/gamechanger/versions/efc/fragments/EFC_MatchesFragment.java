/*
 * Builds a scrollable tab strip with one tab per saved team, each tab title being the team's name,
 * and pages through a child fragment per team via ChildTabsPagerAdapter with the tab type
 * "MatchesV2". The tab list comes from StorageUtil once the activity is created; tab taps and page
 * swipes are linked both ways, and each resume sends a screen-view analytics event.
 */
package io.velbetia.gamechanger.versions.efc.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.adapters.ChildTabsPagerAdapter;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

import java.util.List;

public class EFC_MatchesFragment extends BaseFragment {
    private static final String TAG = "MatchesV2Fragment";
    private View view;
    private Context mContext;
    private List<Team> teamsList;
    private String tabType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        view = inflater.inflate(R.layout.v2_fragment_matches, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        tabType = "MatchesV2";

        // When no team list is saved, addTabsForTeams does nothing and the pager gets no adapter.
        teamsList = StorageUtil.getInstance(mContext).getSavedTeamsListData();
        addTabsForTeams(teamsList);
    }

    private void addTabsForTeams(List<Team> teams){
        if(teams != null){
            String[] mTabNames = new String[teams.size()];
            for(int i = 0; i < teams.size(); i++){
                mTabNames[i] = teams.get(i).getTeamName();
            }
            // Tab names are collected in the same order as the teams, so index i in both refers to
            // the same team.
            setTabLayout(mTabNames,new ChildTabsPagerAdapter(getChildFragmentManager(), mTabNames, tabType, teams ));
        }
    }

    private void setTabLayout(String[] mTabNames, FragmentStatePagerAdapter pagerAdapter ){
        CustomTabLayout tabLayout = (CustomTabLayout) view.findViewById(R.id.tabs);
        tabLayout.removeAllTabs();
        for(int i = 0; i < mTabNames.length; i++){
            tabLayout.addTab(tabLayout.newTab());
        }
        final ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        // Swipes move the tab indicator here, while the tab listener below moves the pager when a
        // tab is tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onActivityCreated, so this application context is what mContext
        // holds until onActivityCreated replaces it with getContext().
        if(mContext == null){
            mContext = context.getApplicationContext();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.getInstance(mContext).sendEvent("Matches_Screen_Views", null);
    }
}
