/*
 * Binds the v2_activity_fav_player layout, whose root must be a RelativeLayout, to eighteen typed
 * view references. Both inflate methods inflate the layout without attaching it, optionally add it
 * to a parent, and then hand the root to bind. bind looks each view up by ID in a fixed order and
 * builds an instance only when every one is found; otherwise it throws with the field name of the
 * first missing view. Four player groups (defenders, forwards, goalkeepers, midfielders) each
 * supply a container, a RecyclerView and a title, and the remaining fields cover the scroll
 * container, continue button, progress bar, notifications info row and toolbar.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2ActivityFavPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the root to this type, so any other root
   * type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A NestedScrollView; the position groups bound below are separate fields here, whatever their
   * nesting in the layout.
   */
  @NonNull
  public final NestedScrollView obFavPlayerContainer;

  @NonNull
  public final AppCompatButton obFavPlayerContinue;

  /**
   * First of four container, recycler and title triples. Each group binds all three views
   * independently, so a group missing any one of them fails the whole bind.
   */
  @NonNull
  public final LinearLayout obFavPlayerDefendersContainer;

  @NonNull
  public final RecyclerView obFavPlayerDefendersRecycler;

  @NonNull
  public final AppCompatTextView obFavPlayerDefendersTitle;

  @NonNull
  public final LinearLayout obFavPlayerForwardsContainer;

  @NonNull
  public final RecyclerView obFavPlayerForwardsRecycler;

  @NonNull
  public final AppCompatTextView obFavPlayerForwardsTitle;

  @NonNull
  public final LinearLayout obFavPlayerGoalkeepersContainer;

  @NonNull
  public final RecyclerView obFavPlayerGoalkeepersRecycler;

  @NonNull
  public final AppCompatTextView obFavPlayerGoalkeepersTitle;

  @NonNull
  public final LinearLayout obFavPlayerMidfieldersContainer;

  @NonNull
  public final RecyclerView obFavPlayerMidfieldersRecycler;

  @NonNull
  public final AppCompatTextView obFavPlayerMidfieldersTitle;

  @NonNull
  public final ProgressBar obFavPlayerProgress;

  @NonNull
  public final LinearLayout obNotificationsInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  /**
   * Private; only bind calls it, after confirming that every argument is non-null, so no checks
   * are repeated here.
   */
  private V2ActivityFavPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView obFavPlayerContainer, @NonNull AppCompatButton obFavPlayerContinue,
      @NonNull LinearLayout obFavPlayerDefendersContainer,
      @NonNull RecyclerView obFavPlayerDefendersRecycler,
      @NonNull AppCompatTextView obFavPlayerDefendersTitle,
      @NonNull LinearLayout obFavPlayerForwardsContainer,
      @NonNull RecyclerView obFavPlayerForwardsRecycler,
      @NonNull AppCompatTextView obFavPlayerForwardsTitle,
      @NonNull LinearLayout obFavPlayerGoalkeepersContainer,
      @NonNull RecyclerView obFavPlayerGoalkeepersRecycler,
      @NonNull AppCompatTextView obFavPlayerGoalkeepersTitle,
      @NonNull LinearLayout obFavPlayerMidfieldersContainer,
      @NonNull RecyclerView obFavPlayerMidfieldersRecycler,
      @NonNull AppCompatTextView obFavPlayerMidfieldersTitle,
      @NonNull ProgressBar obFavPlayerProgress, @NonNull LinearLayout obNotificationsInfo,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageButton toolbarBack) {
    this.rootView = rootView;
    this.obFavPlayerContainer = obFavPlayerContainer;
    this.obFavPlayerContinue = obFavPlayerContinue;
    this.obFavPlayerDefendersContainer = obFavPlayerDefendersContainer;
    this.obFavPlayerDefendersRecycler = obFavPlayerDefendersRecycler;
    this.obFavPlayerDefendersTitle = obFavPlayerDefendersTitle;
    this.obFavPlayerForwardsContainer = obFavPlayerForwardsContainer;
    this.obFavPlayerForwardsRecycler = obFavPlayerForwardsRecycler;
    this.obFavPlayerForwardsTitle = obFavPlayerForwardsTitle;
    this.obFavPlayerGoalkeepersContainer = obFavPlayerGoalkeepersContainer;
    this.obFavPlayerGoalkeepersRecycler = obFavPlayerGoalkeepersRecycler;
    this.obFavPlayerGoalkeepersTitle = obFavPlayerGoalkeepersTitle;
    this.obFavPlayerMidfieldersContainer = obFavPlayerMidfieldersContainer;
    this.obFavPlayerMidfieldersRecycler = obFavPlayerMidfieldersRecycler;
    this.obFavPlayerMidfieldersTitle = obFavPlayerMidfieldersTitle;
    this.obFavPlayerProgress = obFavPlayerProgress;
    this.obNotificationsInfo = obNotificationsInfo;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  /**
   * Covariant override of the ViewBinding method; it returns the root passed to bind, not a view
   * looked up again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), producing a detached root with no parent-derived
   * layout params.
   */
  @NonNull
  public static V2ActivityFavPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails on addView after the layout is already
   * inflated.
   */
  @NonNull
  public static V2ActivityFavPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.v2_activity_fav_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any RelativeLayout whose subtree holds all eighteen IDs; the search covers rootView
   * itself and its descendants.
   */
  @NonNull
  public static V2ActivityFavPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Lookups run in declaration order and stop at the first null. Example: if both
    // ob_fav_player_forwards_title and ob_fav_player_midfielders_recycler are absent, the break
    // happens at obFavPlayerForwardsTitle, so only that name appears in the message and the later
    // gap stays unreported until it is fixed.
    missingId: {
      missingId = "obFavPlayerContainer";
      NestedScrollView obFavPlayerContainer = rootView.findViewById(R.id.ob_fav_player_container);
      if (obFavPlayerContainer == null) {
        break missingId;
      }

      missingId = "obFavPlayerContinue";
      AppCompatButton obFavPlayerContinue = rootView.findViewById(R.id.ob_fav_player_continue);
      if (obFavPlayerContinue == null) {
        break missingId;
      }

      missingId = "obFavPlayerDefendersContainer";
      LinearLayout obFavPlayerDefendersContainer = rootView.findViewById(R.id.ob_fav_player_defenders_container);
      if (obFavPlayerDefendersContainer == null) {
        break missingId;
      }

      missingId = "obFavPlayerDefendersRecycler";
      RecyclerView obFavPlayerDefendersRecycler = rootView.findViewById(R.id.ob_fav_player_defenders_recycler);
      if (obFavPlayerDefendersRecycler == null) {
        break missingId;
      }

      missingId = "obFavPlayerDefendersTitle";
      AppCompatTextView obFavPlayerDefendersTitle = rootView.findViewById(R.id.ob_fav_player_defenders_title);
      if (obFavPlayerDefendersTitle == null) {
        break missingId;
      }

      missingId = "obFavPlayerForwardsContainer";
      LinearLayout obFavPlayerForwardsContainer = rootView.findViewById(R.id.ob_fav_player_forwards_container);
      if (obFavPlayerForwardsContainer == null) {
        break missingId;
      }

      missingId = "obFavPlayerForwardsRecycler";
      RecyclerView obFavPlayerForwardsRecycler = rootView.findViewById(R.id.ob_fav_player_forwards_recycler);
      if (obFavPlayerForwardsRecycler == null) {
        break missingId;
      }

      missingId = "obFavPlayerForwardsTitle";
      AppCompatTextView obFavPlayerForwardsTitle = rootView.findViewById(R.id.ob_fav_player_forwards_title);
      if (obFavPlayerForwardsTitle == null) {
        break missingId;
      }

      missingId = "obFavPlayerGoalkeepersContainer";
      LinearLayout obFavPlayerGoalkeepersContainer = rootView.findViewById(R.id.ob_fav_player_goalkeepers_container);
      if (obFavPlayerGoalkeepersContainer == null) {
        break missingId;
      }

      missingId = "obFavPlayerGoalkeepersRecycler";
      RecyclerView obFavPlayerGoalkeepersRecycler = rootView.findViewById(R.id.ob_fav_player_goalkeepers_recycler);
      if (obFavPlayerGoalkeepersRecycler == null) {
        break missingId;
      }

      missingId = "obFavPlayerGoalkeepersTitle";
      AppCompatTextView obFavPlayerGoalkeepersTitle = rootView.findViewById(R.id.ob_fav_player_goalkeepers_title);
      if (obFavPlayerGoalkeepersTitle == null) {
        break missingId;
      }

      missingId = "obFavPlayerMidfieldersContainer";
      LinearLayout obFavPlayerMidfieldersContainer = rootView.findViewById(R.id.ob_fav_player_midfielders_container);
      if (obFavPlayerMidfieldersContainer == null) {
        break missingId;
      }

      missingId = "obFavPlayerMidfieldersRecycler";
      RecyclerView obFavPlayerMidfieldersRecycler = rootView.findViewById(R.id.ob_fav_player_midfielders_recycler);
      if (obFavPlayerMidfieldersRecycler == null) {
        break missingId;
      }

      missingId = "obFavPlayerMidfieldersTitle";
      AppCompatTextView obFavPlayerMidfieldersTitle = rootView.findViewById(R.id.ob_fav_player_midfielders_title);
      if (obFavPlayerMidfieldersTitle == null) {
        break missingId;
      }

      missingId = "obFavPlayerProgress";
      ProgressBar obFavPlayerProgress = rootView.findViewById(R.id.ob_fav_player_progress);
      if (obFavPlayerProgress == null) {
        break missingId;
      }

      missingId = "obNotificationsInfo";
      LinearLayout obNotificationsInfo = rootView.findViewById(R.id.ob_notifications_info);
      if (obNotificationsInfo == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The toolbar ID constant is one app-wide integer, but the search is scoped to rootView's
      // subtree, so this finds the toolbar inside this layout.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      AppCompatImageButton toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the RelativeLayout cast is the last check,
      // so a wrong root type fails only after every ID is found.
      return new V2ActivityFavPlayerBinding((RelativeLayout) rootView, obFavPlayerContainer,
          obFavPlayerContinue, obFavPlayerDefendersContainer, obFavPlayerDefendersRecycler,
          obFavPlayerDefendersTitle, obFavPlayerForwardsContainer, obFavPlayerForwardsRecycler,
          obFavPlayerForwardsTitle, obFavPlayerGoalkeepersContainer, obFavPlayerGoalkeepersRecycler,
          obFavPlayerGoalkeepersTitle, obFavPlayerMidfieldersContainer,
          obFavPlayerMidfieldersRecycler, obFavPlayerMidfieldersTitle, obFavPlayerProgress,
          obNotificationsInfo, toolbar, toolbarBack);
    }
    // Reached only by a break, with missingId holding the field name whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
