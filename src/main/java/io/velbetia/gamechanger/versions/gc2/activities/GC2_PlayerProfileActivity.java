/*
 * Shows a player profile: the tapped player, their team and the whole squad arrive as serializable
 * extras, and a swipeable header pager displays the squad. Below it sit two bottom sheets, one
 * holding GC2_PlayerStatsFragment and one holding Bio/Articles/Videos tabs. Swiping the header
 * sets selectedPlayer and calls setupPlayerDetailTabs, which rebuilds the tabs and the stats
 * fragment for that player. A per-team flag read from the saved teams in StorageUtil can hide the
 * stats sheet entirely. Touching either sheet makes it the only one allowed to collapse.
 */
package io.velbetia.gamechanger.versions.gc2.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.CustomBottomSheetBehaviour;
import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.activities.BaseActivity;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_PlayerProfileHeaderAdapter;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_PlayerProfileTabsAdapter;
import io.velbetia.gamechanger.versions.gc2.fragments.GC2_PlayerStatsFragment;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GC2_PlayerProfileActivity extends BaseActivity {

    private Context mContext;
    private static final String TAG = "PlayerProfile";
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private Player selectedPlayer;
    private Team teamData;
    private List<Player> playerList;
    private int selectedPlayerIndex;
    private CustomTabLayout tabLayout;
    private ViewPager imagePager;
    private FrameLayout statsBottomSheet;
    private FrameLayout detailBottomSheet;
    private FrameLayout statsContainer;
    private AppCompatImageButton backButton;
    private AppCompatTextView toolbarPlayerName;
    /**
     * Set once in onCreate before the first tab setup; it stays false unless a saved team with a
     * matching ID has the flag true.
     */
    private boolean hidePlayerStats;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gc2_activity_player_profile);
        mContext = getApplicationContext();

        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        if (!isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        backButton = findViewById(R.id.toolbar_back);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        // All three extras must be present, because teamData and playerList are dereferenced below
        // without null checks.
        selectedPlayer = (Player) intent.getSerializableExtra("PLAYER");
        teamData = (Team) intent.getSerializableExtra("TEAM_DATA");
        playerList = (List<Player>) intent.getSerializableExtra("PLAYER_LIST");
        // check if team hide stats enabled
        List<Team> teamList = StorageUtil.getInstance(mContext).getSavedTeamsListData();
        // Teams are matched by ID, and a null flag counts as false. Once set, the flag is never
        // cleared by a later match.
        for (Team team : teamList) {
            if (team.getTeamID().equals(teamData.getTeamID())) {
                if(team.getHidePlayerStats() != null)
                    if (team.getHidePlayerStats()){
                        hidePlayerStats = true;
                    }

            }
        }

        // The index is computed before the pager is built so that setCurrentItem opens on the
        // tapped player.
        selectedPlayerIndex = getSelectedPlayerIndex(selectedPlayer, playerList);

        imagePager = (ViewPager) findViewById(R.id.player_image_view_pager);
        pagerAdapter = new GC2_PlayerProfileHeaderAdapter(mContext, playerList, teamData.getTeamID());
        imagePager.setAdapter(pagerAdapter);
        imagePager.setCurrentItem(selectedPlayerIndex);
        // The listener is added after setCurrentItem, so the initial position does not fire
        // onPageSelected; the first tab setup comes from the last line of onCreate.
        imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedPlayer = playerList.get(position);
                setupPlayerDetailTabs(selectedPlayer);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);

        statsBottomSheet = findViewById(R.id.player_stats_bottom_sheet);
        detailBottomSheet = findViewById(R.id.player_detail_bottom_sheet);
        statsContainer = findViewById(R.id.player_stats_container);

        // Both casts require the layout to attach CustomBottomSheetBehaviour to these sheets;
        // otherwise they throw ClassCastException.
        CustomBottomSheetBehaviour firstBottomSheetBehavior = (CustomBottomSheetBehaviour) BottomSheetBehavior.from(statsBottomSheet);
        CustomBottomSheetBehaviour secondBottomSheetBehaviour = (CustomBottomSheetBehaviour) BottomSheetBehavior.from(detailBottomSheet);
        // The detail sheet starts out unable to collapse until it is touched.
        secondBottomSheetBehaviour.setEnableCollapse(false);

        // Returning false lets the touch continue to the children and the sheet behaviour; the
        // handler only switches which sheet may collapse.
        statsBottomSheet.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.e(TAG, "onTouch: ");
                firstBottomSheetBehavior.setEnableCollapse(true);
                secondBottomSheetBehaviour.setEnableCollapse(false);
                return false;
            }
        });

        detailBottomSheet.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.e(TAG, "onTouch: ");
                firstBottomSheetBehavior.setEnableCollapse(false);
                secondBottomSheetBehaviour.setEnableCollapse(true);
                return false;
            }
        });

        setupPlayerDetailTabs(selectedPlayer);
    }

    /**
     * Players are compared by ID rather than by reference because they arrive as separate
     * deserialized objects. For example, IDs [7, 12, 30] with 12 selected return 1, and an ID that
     * is not found falls back to 0.
     */
    private int getSelectedPlayerIndex(Player selectedPlayer, List<Player> players) {
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getPlayerID().equals(selectedPlayer.getPlayerID())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Runs at startup and on every header swipe. It clears the tabs and adds one blank tab per
     * title, and setupWithViewPager then fills them from the adapter. The same bundle feeds both
     * the stats fragment and the tab adapter.
     */
    private void setupPlayerDetailTabs(Player player) {
        String[] tabTitles = {"Bio", "Articles", "Videos"};
        if (hidePlayerStats) {
            tabTitles = removeStatsTab(tabTitles);
        }

        tabLayout.removeAllTabs();
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("PLAYER", player);
        bundle.putString("TEAM_ID", teamData.getTeamID());
        GC2_PlayerStatsFragment playerStatsFragment = new GC2_PlayerStatsFragment();
        playerStatsFragment.setArguments(bundle);
        if (!hidePlayerStats) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace swaps in the new player's stats fragment instead of stacking one per swipe.
            transaction.replace(R.id.player_stats_container, playerStatsFragment);
            transaction.commit();
        } else {
            statsBottomSheet.setVisibility(View.GONE);
        }

        viewPager.setAdapter(new GC2_PlayerProfileTabsAdapter(getSupportFragmentManager(), tabTitles, bundle));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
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

    private String[] removeStatsTab(String[] tabTitles) {
        // The list is copied into an ArrayList because the list from Arrays.asList is fixed-size
        // and rejects remove.
        List<String> arrayList = new ArrayList<>(Arrays.asList(tabTitles));
        arrayList.remove(" Stats ");
        return arrayList.toArray(new String[arrayList.size()]);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
