/*
 * Binds the eight views of the player profile layout to typed, final fields, so callers can reach
 * them without repeated lookups. Both inflate methods end in bind, and a caller that already has
 * an inflated root can call bind directly. bind looks up each view by id under the root and stops
 * at the first one that is absent, throwing a NullPointerException that names that field. When all
 * are found, it casts the root to CoordinatorLayout and passes everything to the private
 * constructor.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

public final class Gc2ActivityPlayerProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout playerDetailBottomSheet;

  @NonNull
  public final ViewPager playerImageViewPager;

  @NonNull
  public final FrameLayout playerStatsBottomSheet;

  @NonNull
  public final FrameLayout playerStatsContainer;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private Gc2ActivityPlayerProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout playerDetailBottomSheet, @NonNull ViewPager playerImageViewPager,
      @NonNull FrameLayout playerStatsBottomSheet, @NonNull FrameLayout playerStatsContainer,
      @NonNull CustomTabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBack, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.playerDetailBottomSheet = playerDetailBottomSheet;
    this.playerImageViewPager = playerImageViewPager;
    this.playerStatsBottomSheet = playerStatsBottomSheet;
    this.playerStatsContainer = playerStatsContainer;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2ActivityPlayerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2ActivityPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters, while
    // attaching is left to the addView below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gc2_activity_player_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2ActivityPlayerProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingName;
    // Any failed lookup breaks out of this labeled block to the throw, so reaching the return
    // means all eight views were found.
    missingId: {
      id = R.id.player_detail_bottom_sheet;
      missingName = "playerDetailBottomSheet";
      FrameLayout playerDetailBottomSheet = rootView.findViewById(id);
      if (playerDetailBottomSheet == null) {
        break missingId;
      }

      id = R.id.player_image_view_pager;
      missingName = "playerImageViewPager";
      ViewPager playerImageViewPager = rootView.findViewById(id);
      if (playerImageViewPager == null) {
        break missingId;
      }

      id = R.id.player_stats_bottom_sheet;
      missingName = "playerStatsBottomSheet";
      FrameLayout playerStatsBottomSheet = rootView.findViewById(id);
      if (playerStatsBottomSheet == null) {
        break missingId;
      }

      id = R.id.player_stats_container;
      missingName = "playerStatsContainer";
      FrameLayout playerStatsContainer = rootView.findViewById(id);
      if (playerStatsContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      missingName = "tabs";
      CustomTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      missingName = "toolbarBack";
      AppCompatImageButton toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.viewpager;
      missingName = "viewpager";
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout; any other root type
      // fails here with a ClassCastException.
      return new Gc2ActivityPlayerProfileBinding((CoordinatorLayout) rootView,
          playerDetailBottomSheet, playerImageViewPager, playerStatsBottomSheet,
          playerStatsContainer, tabs, toolbar, toolbarBack, viewpager);
    }
    // Reached only by a break, so missingName holds the first absent view in lookup order. For
    // example, if toolbar is missing, the message ends in "toolbar" even when toolbarBack and
    // viewpager are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
