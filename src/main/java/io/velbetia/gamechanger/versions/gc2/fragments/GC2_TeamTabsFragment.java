/*
 * Shows a spinner of the saved teams and, for the chosen team, a row of tabs linked to a ViewPager
 * of that team's pages. Picking a team builds the tab titles (Matches, Table, Squad, plus News
 * when the team has a news category), hands them with the team to a pager adapter, and rebuilds
 * the tab strip and pager listeners. The selectedTab field carries the chosen tab position across
 * team changes: setStartingTab seeds it, each tab tap updates it, and setTabLayout reuses it,
 * falling back to the first tab when the new team has fewer tabs. The listeners are kept in fields
 * so each rebuild can remove the previous ones before adding new ones.
 */
package io.velbetia.gamechanger.versions.gc2.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.gc2.activities.GC2_AccountActivity;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_TeamTabsAdapter;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

public class GC2_TeamTabsFragment extends BaseFragment  {

    public static final String TAB_MATCHES = "Matches";
    public static final String TAB_TABLE = "Table";
    public static final String TAB_SQUAD = "Squad";
    public static final String TAB_NEWS = "News";

    /**
     * The log tag reuses the Matches title string, so log lines from this class are tagged
     * "Matches".
     */
    private static final String TAG = TAB_MATCHES;

    private View view;
    private Context mContext;
    private AppCompatSpinner teamSpinner;
    private CustomTabLayout tabLayout;
    private ViewPager viewPager;
    private List<Team> teamList;
    private int selectedTeamIndex = 0;
    /**
     * Tab position to open when tabs are next built; kept across team changes so switching team
     * stays on the same tab when the new team has it.
     */
    private int selectedTab = 0;
    /**
     * Held so the next rebuild can remove this listener first; without that, every team change
     * would stack another listener on the same pager or tab strip.
     */
    private TabLayout.TabLayoutOnPageChangeListener pageChangeListener;
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.gc2_fragment_team_tabs,container,false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needs the view inflated in onCreateView; it does not use mContext, so it can run before
        // mContext is set.
        setupAccountButton();

        mContext = getContext();
        StorageUtil storageUtil = StorageUtil.getInstance(mContext);
        teamList = storageUtil.getSavedTeamsListData();

        List<String> teamNames = new ArrayList<>();

        // With no saved team list, the spinner gets no adapter and no tabs are ever built.
        if(teamList != null) {
            for (Team team : teamList) {
                teamNames.add(team.getTeamName());
            }

            teamSpinner = view.findViewById(R.id.matches_team_spinner);

            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(mContext, R.layout.gc2_simple_spinner_item, teamNames);
            spinnerAdapter.setDropDownViewResource(R.layout.gc2_simple_spinner_dropdown_item);
            teamSpinner.setAdapter(spinnerAdapter);

            // A Spinner reports its initial selection once laid out, so the first team's tabs are
            // built without a tap.
            teamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // if selected, show the tabs for that team
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                    // Names were added in the same order as teamList, so the spinner position
                    // indexes the matching Team.
                    selectedTeamIndex = pos;
                    setSelectedTeamTabs(teamList.get(selectedTeamIndex));
                }

                public void onNothingSelected(AdapterView<?> parent) {}
            });
        }
    }

    private void setupAccountButton(){

        AppCompatImageButton toolbarAccount = (AppCompatImageButton)view.findViewById(R.id.toolbar_account);
        toolbarAccount.setVisibility(View.VISIBLE);
        toolbarAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(),GC2_AccountActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });
    }

    public void setSelectedTab(final int selectTab){

        // A zero-delay post on the current thread's looper runs the jump after the current work,
        // once the pager, adapter and listeners are all in place; it is skipped if the tabs have
        // not been built yet.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Log.d(TAG, "setSelectedTab" + selectTab);
                if(tabLayout != null && viewPager != null) {
                    Log.d(TAG, "setSelectedTab" + selectTab + ".... here");
                    viewPager.setCurrentItem(selectTab, false);
                }
            }
        }, 0);
    }

    /**
     * Only stores the position; it takes effect the next time a team's tabs are built, where
     * setTabLayout checks it against the tab count.
     */
    public void setStartingTab(int tab) {

        selectedTab = tab;
    }

    private void setSelectedTeamTabs(Team team) {

        List<String> tabTitles = new ArrayList<>();
        tabTitles.add(TAB_MATCHES);
        tabTitles.add(TAB_TABLE);
        tabTitles.add(TAB_SQUAD);

        // Gives three tabs, or four when the team has a news category; the adapter receives this
        // same list, so titles and pages share positions.
        if(team.getNewsCategory() != null){
            tabTitles.add(TAB_NEWS);
        }

        FragmentStatePagerAdapter teamTabsAdapter = new GC2_TeamTabsAdapter(getChildFragmentManager(),tabTitles,team);

        setTabLayout(tabTitles, teamTabsAdapter, selectedTab);
    }

    private void setTabLayout(List<String> tabTitles, FragmentStatePagerAdapter fragmentPagerAdapter, final int selectTab) {

        tabLayout = (CustomTabLayout) view.findViewById(R.id.tabs);
        // Clears the previous team's tabs before adding one empty tab per title.
        tabLayout.removeAllTabs();

        for (int i = 0; i < tabTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPager.setAdapter(fragmentPagerAdapter);

        if (pageChangeListener != null) viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(pageChangeListener);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        if (tabSelectedListener != null) tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Recording the tap here is what lets the next team change reopen this tab.
                selectedTab = tab.getPosition();
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Example: selectedTab is 3 (News), and the new team has no news category, so there are 3
        // titles; 3 < 3 is false, so position 0 (Matches) opens.
        int position = (selectTab < tabTitles.size()) ? selectTab: 0;

        setSelectedTab(position);
    }
}
