/*
 * Shows one squad player's detail screen: photo, name, shirt number, links to the neighbouring
 * players, and a bottom sheet of tabbed per-player pages. onActivityCreated reads the selected,
 * next and previous players and the team ID from the fragment arguments. It then checks the saved
 * teams for a hide-stats flag and calls displayPlayerDetails and setupPlayerDetailTabs in that
 * order, so the flag is set before the tabs are built. Touches on the player container go through
 * a GestureDetector whose scroll handler expands the bottom sheet on an upward drag. Next/previous
 * taps are handed to the host activity, which must be a SquadActivity.
 */
package io.velbetia.gamechanger.versions.gc1.fragments.squads;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import biz.laenger.android.vpbs.BottomSheetUtils;
import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.models.Team;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.gc1.activities.SquadActivity;
import io.velbetia.gamechanger.versions.gc1.adapters.PlayerDetailAdapter;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerDetailFragment extends Fragment {
    private static final String TAG = "PlayerDetailFragment";
    private View view;
    private Player player;
    private String teamID;

    private Context mContext;
    private GestureDetector mDetector;

    private RelativeLayout playerContainer;
    private LinearLayout playerNextContainer;
    private LinearLayout playerPrevContainer;

    private AppCompatTextView playerNumber;
    private AppCompatTextView playerFirstName;
    private AppCompatTextView playerSurname;
    private AppCompatTextView playerNextName;
    private AppCompatTextView playerPrevName;

    private CustomTabLayout bottomSheetTabLayout;
    private ViewPager bottomSheetViewPager;

    private AppCompatImageView playerImage;
    private AppCompatButton playerKitButton;

    private Player nextPlayer;
    private Player prevPlayer;
    private boolean isTablet;
    /**
     * Defaults to false and is only ever set to true, when the saved team matching teamID has a
     * hide-stats value of Boolean true.
     */
    private boolean hidePlayerStats;

    private View bottomSheet;
    private CoordinatorLayout coordinatorLayout;
    /**
     * Stays null when the inflated layout has no bottom_sheet view.
     */
    private ViewPagerBottomSheetBehavior mBottomSheetBehavior;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because onActivityCreated and every helper below look up their child
        // views through it.
        view = inflater.inflate(R.layout.fragment_player_detail, container, false);
        return view;
    }

    /**
     * Runs after onCreateView, so view is already inflated when the lookups below run.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();

        // Built before the touch listener is attached, because touchListener calls mDetector on
        // every touch.
        mDetector = new GestureDetector(mContext, new MyGestureListener());

        isTablet = getResources().getBoolean(R.bool.is_tablet);

        playerContainer = view.findViewById(R.id.player_detail_container);
        // Every touch on the container feeds the gesture detector; see MyGestureListener for which
        // gestures do anything.
        playerContainer.setOnTouchListener(touchListener);

        coordinatorLayout = view.findViewById(R.id.coordinator_layout);

        bottomSheet = view.findViewById(R.id.bottom_sheet);
        if (bottomSheet != null) {
            // The cast requires the sheet's layout behaviour to be a ViewPagerBottomSheetBehavior;
            // any other behaviour type throws ClassCastException here.
            mBottomSheetBehavior = (ViewPagerBottomSheetBehavior) ViewPagerBottomSheetBehavior.from(bottomSheet);
            // The callback only logs state changes, and onSlide does nothing, so sheet movement
            // has no other side effects in this class.
            mBottomSheetBehavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    switch (newState) {
                        case BottomSheetBehavior.STATE_DRAGGING:
                            Log.d(TAG, "STATE_DRAGGING");
                            break;
                        case BottomSheetBehavior.STATE_SETTLING:
                            Log.d(TAG, "STATE_SETTLING");
                            break;
                        case BottomSheetBehavior.STATE_EXPANDED:
                            Log.d(TAG, "STATE_EXPANDED");
                            break;
                        case BottomSheetBehavior.STATE_COLLAPSED:
                            Log.d(TAG, "STATE_COLLAPSED");
                            break;
                        case BottomSheetBehavior.STATE_HIDDEN:
                            Log.d(TAG, "STATE_HIDDEN");
                            break;
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
        }

        // Without arguments, no player is shown and no tabs are built.
        Bundle args = getArguments();
        if (args != null) {
            // A missing next or previous entry comes back as null, which hides the matching
            // navigation link in displayPlayerDetails.
            player = (Player) args.getSerializable("SELECTED_PLAYER");
            nextPlayer = (Player) args.getSerializable("NEXT_PLAYER");
            prevPlayer = (Player) args.getSerializable("PREV_PLAYER");
            teamID = args.getString("TEAM_ID");

            // Every saved team is checked. A null or false flag leaves hidePlayerStats unchanged.
            // If two teams share the ID, one true flag is enough. A null teamID matches no team,
            // because equals(null) is false.
            List<Team> teams = StorageUtil.getInstance(mContext).getSavedTeamsListData();
            for (Team team : teams) {
                if (team.getTeamID().equals(teamID)) {
                    if (team.getHidePlayerStats() != null) {
                        if (team.getHidePlayerStats()) {
                            hidePlayerStats = true;
                        }
                    }
                }
            }

            // Order matters: hidePlayerStats must already be settled when setupPlayerDetailTabs
            // decides which titles to use.
            displayPlayerDetails(player);
            setupPlayerDetailTabs(player, teamID);
        }
    }

    /**
     * Fills the header views from the given player and wires the kit button and the next/previous
     * links; it reads the nextPlayer and prevPlayer fields, so those must be set first.
     */
    private void displayPlayerDetails(final Player player) {
        playerKitButton = view.findViewById(R.id.player_detail_shirt);
        // Hidden by default and shown again only when the profile has a retail link, so a player
        // without one never shows a stale button.
        playerKitButton.setVisibility(View.GONE);
        playerImage = view.findViewById(R.id.player_detail_image);

        // Without profile data, the image view keeps whatever the layout gives it, and this code
        // never calls supportStartPostponedEnterTransition.
        if (player.getPlayerProfileData() != null) {
            if (player.getPlayerProfileData().getPrimaryRetailLink() != null) {
                playerKitButton.setVisibility(View.VISIBLE);
                playerKitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d(TAG, "Buy shirt link");

                        // setFlags replaces any flags already on the tab intent, leaving only
                        // FLAG_ACTIVITY_NEW_TASK.
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(mContext.getResources().getColor(R.color.colorPrimary));
                        CustomTabsIntent customTabsIntent = builder.build();
                        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The link is read again from the captured player at click time rather
                        // than when the button was set up.
                        customTabsIntent.launchUrl(mContext, Uri.parse(player.getPlayerProfileData().getPrimaryRetailLink()));
                    }
                });
            }

            if (player.getPlayerProfileData().getSquadImageKey() != null) {
                // The URL is the image handler base string with the squad image key appended
                // directly, with no separator added between them.
                String scaledImageUrl = mContext.getString(R.string.image_handler_url) + player.getPlayerProfileData().getSquadImageKey();
                Log.d(TAG, scaledImageUrl);

                Glide.with(this)
                        .load(scaledImageUrl)
                        .dontAnimate()
                        .listener(new RequestListener<Drawable>() {
                            // Both the failure and success callbacks restart the activity's
                            // postponed enter transition, so the transition runs whether or not
                            // the photo arrives; returning false lets Glide go on to set the
                            // result or error drawable on the target as usual.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                getActivity().supportStartPostponedEnterTransition();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                getActivity().supportStartPostponedEnterTransition();
                                return false;
                            }
                        })
                        .into(playerImage);
                // The scale mode comes from a string resource. "centerCrop" fills the parent; any
                // other value fits the image centred at wrap_content size. New
                // RelativeLayout.LayoutParams carry no layout rules, so any alignment the XML gave
                // the image is replaced.
                switch (mContext.getString(R.string.player_detail_image_scale_type)) {
                    case "centerCrop":
                        playerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        playerImage.setLayoutParams(new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        break;
                    default:
                        playerImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        playerImage.setLayoutParams(new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

            } else {
                // Placeholder used when the profile has no image key; no Glide request runs in
                // this branch.
                playerImage.setImageResource(R.drawable.squad_placeholder);
            }
        }

        playerFirstName = view.findViewById(R.id.player_detail_firstname);
        playerSurname = view.findViewById(R.id.player_detail_surname);
        // A known name is shown alone in the surname view. The first-name view is hidden and
        // cleared, and the surname view gets a fixed pixel height taken from the number dimension.
        if (player.getKnownName() != null) {
            playerFirstName.setVisibility(View.GONE);
            playerFirstName.setText("");
            playerSurname.setText(player.getKnownName());
            playerSurname.setHeight(mContext.getResources().getDimensionPixelSize(R.dimen.player_detail_number));
        } else {
            playerFirstName.setVisibility(View.VISIBLE);
            playerFirstName.setText(player.getFirstName());
            playerSurname.setText(player.getSurname());
        }

        playerNumber = view.findViewById(R.id.player_detail_number);
        playerNumber.setText(player.getShirtNumber());

        playerNextContainer = view.findViewById(R.id.player_detail_next_container);
        playerNextName = view.findViewById(R.id.player_detail_next_name);

        // The link shows only the next player's surname. A tap asks SquadActivity to move on; the
        // cast fails with any other host activity.
        if (nextPlayer != null) {
            playerNextName.setText(nextPlayer.getSurname());
            playerNextContainer.setVisibility(View.VISIBLE);
            playerNextContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SquadActivity)getActivity()).goToNextPlayer();
                }
            });
        } else {
            playerNextContainer.setVisibility(View.GONE);
        }

        playerPrevContainer = view.findViewById(R.id.player_detail_previous_container);
        playerPrevName = view.findViewById(R.id.player_detail_prev_name);

        // Mirrors the next-player link, using the previous player and goToPrevPlayer.
        if (prevPlayer != null) {
            playerPrevName.setText(prevPlayer.getSurname());
            playerPrevContainer.setVisibility(View.VISIBLE);
            playerPrevContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SquadActivity)getActivity()).goToPrevPlayer();
                }
            });
        } else {
            playerPrevContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the bottom-sheet tabs and pager for the player. Each page gets the same argument
     * bundle, whose PLAYER and TEAM_ID keys are the ones PlayerStatsFragment reads.
     */
    private void setupPlayerDetailTabs(Player player, String teamID) {
        bottomSheetTabLayout = view.findViewById(R.id.tabs);
        bottomSheetViewPager = view.findViewById(R.id.player_view_pager);

        // The Stats title carries surrounding spaces, and removeStatsTab matches that exact
        // string, so the two must change together.
        String[] pageTitles = new String[]{
                "Bio",
                " Stats ",
                "Articles",
                "Videos",
        };

        // Remove Stats tab if selected for this squad
        if (hidePlayerStats) {
            pageTitles = removeStatsTab(pageTitles);
        }

        // Clears tabs left from an earlier setup before adding one per title: four normally, three
        // when stats are hidden.
        bottomSheetTabLayout.removeAllTabs();

        for (int i = 0; i < pageTitles.length; i++){
            bottomSheetTabLayout.addTab(bottomSheetTabLayout.newTab());
        }

        int currentPageIndex = 1;

        Bundle arguments = new Bundle();
        arguments.putSerializable("PLAYER", player);
        arguments.putString("TEAM_ID", teamID);

        // Uses the child fragment manager, so the page fragments belong to this fragment rather
        // than to the activity.
        PlayerDetailAdapter adapter = new PlayerDetailAdapter(getChildFragmentManager(), pageTitles, arguments, currentPageIndex);
        // Keeps one page on each side of the current one alive; for example, while on index 1 the
        // pages at 0 and 2 stay created.
        bottomSheetViewPager.setOffscreenPageLimit(1);
        bottomSheetViewPager.setAdapter(adapter);

        bottomSheetTabLayout.setupWithViewPager(bottomSheetViewPager);
        bottomSheetTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Calling setupViewPager is only necessary when using ViewPagerBottomSheetBehavior
        BottomSheetUtils.setupViewPager(bottomSheetViewPager);
        bottomSheetTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                bottomSheetViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Returns the detector's verdict; because onDown returns true, ACTION_DOWN is consumed and the
     * container keeps receiving the rest of the gesture.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return mDetector.onTouchEvent(event);
        }
    };

    /**
     * Dereferences mBottomSheetBehavior, so it needs the layout to have had a bottom_sheet view.
     */
    private void onDownToUpSwipe() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Remove stats tab title from array of tab titles
     * @param pageTitles the tab titles
     * @return the tab titles without the stats tab
     */
    private String[] removeStatsTab(String[] pageTitles) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
        // remove would throw. Only the first equal element is removed, and an array without it
        // comes back with the same contents. Example: [Bio, " Stats ", Articles, Videos] becomes
        // [Bio, Articles, Videos].
        List<String> pageTitlesList = new ArrayList<>(Arrays.asList(pageTitles));
        pageTitlesList.remove(" Stats ");
        return pageTitlesList.toArray(new String[0]);
    }

    /**
     * Of all the callbacks, only onScroll triggers an action; the rest log and report the event as
     * unhandled, except onDown.
     */
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            Log.d(TAG,"onDown: ");

            // don't return false here or else none of the other gestures will work
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.i(TAG, "onSingleTapConfirmed: ");
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            Log.i(TAG, "onLongPress: ");
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.i(TAG, "onDoubleTap: ");
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Log.i(TAG, "onScroll: ");

            // The angle runs from the first down event to the current point. Y is subtracted in
            // reverse because screen Y grows downward, so positive angles mean the finger moved
            // up. Example: from (100,500) to (100,300), atan2(200, 0) = 90°, which is the expand
            // branch. Exactly 180° matches no branch and reaches the final return.
            float result = (float) Math.toDegrees(Math.atan2(e1.getY() - e2.getY(), e2.getX() - e1.getX()));

            if (result > -45 && result <= 45) {
                Log.d(TAG, "Right to Left swipe performed");
                return false;
            } else if (result >= 135 && result < 180 || result < -135 && result > -180) {
                Log.d(TAG, "Left to Right swipe performed");
                return false;
            } else if (result < -45 && result >= -135) {
                Log.d(TAG, "Up to Down swipe performed");
                return false;
            } else if (result > 45 && result <= 135) {
                Log.d(TAG, "Down to Up swipe performed");
                onDownToUpSwipe();
                // Every branch returns false, so scrolls are never reported as consumed.
                return false;
            }
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Log.d(TAG,"onFling: ");
            return false;
        }
    }

    /**
     * Sends the screen-view event on every resume, including returns from another screen, with no
     * extra parameters.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.getInstance(mContext).sendEvent("Latest_Screen_Views", null);
    }
}
