/*
 * Binds the fav-players layout. It has four repeated groups (defenders, forwards, goalkeepers,
 * midfielders), each made of a LinearLayout, a RecyclerView and a title text view. Beside them sit
 * a NestedScrollView, two buttons, a progress bar, a Lottie animation view with its own container
 * and title, another LinearLayout, a toolbar and an image button. inflate builds the tree from
 * v2_fragment_ob_fav_players and passes the root to bind, which resolves all twenty-two views by
 * ID in a fixed order. The result exposes them only through public final fields; if any view is
 * missing, bind throws instead.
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

import com.airbnb.lottie.LottieAnimationView;

import io.velbetia.gamechanger.R;

public final class V2FragmentObFavPlayersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same ID as the field of this name in the ob-complete binding. Each binding resolves it within
   * its own root, so the references never cross layouts.
   */
  @NonNull
  public final LottieAnimationView obCompleteAnimationView;

  @NonNull
  public final RelativeLayout obCompleteContainer;

  @NonNull
  public final AppCompatTextView obCompleteTitle;

  @NonNull
  public final NestedScrollView obFavPlayerContainer;

  @NonNull
  public final AppCompatButton obFavPlayerContinue;

  /**
   * Each position group has the same three parts: a LinearLayout container, a RecyclerView and a
   * title. These three fields are the defenders' set; the forwards, goalkeepers and midfielders
   * follow the same pattern.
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
  public final AppCompatButton obFavPlayerSkip;

  @NonNull
  public final LinearLayout obNotificationsInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  /**
   * Takes twenty-three parameters, many of matching types, so only the argument order in bind
   * keeps each view in its named field.
   */
  private V2FragmentObFavPlayersBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView obCompleteAnimationView,
      @NonNull RelativeLayout obCompleteContainer, @NonNull AppCompatTextView obCompleteTitle,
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
      @NonNull AppCompatTextView obFavPlayerMidfieldersTitle, @NonNull ProgressBar obFavPlayerProgress,
      @NonNull AppCompatButton obFavPlayerSkip, @NonNull LinearLayout obNotificationsInfo,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageButton toolbarBack) {
    this.rootView = rootView;
    this.obCompleteAnimationView = obCompleteAnimationView;
    this.obCompleteContainer = obCompleteContainer;
    this.obCompleteTitle = obCompleteTitle;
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
    this.obFavPlayerSkip = obFavPlayerSkip;
    this.obNotificationsInfo = obNotificationsInfo;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentObFavPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentObFavPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent, which bind
    // needs for the cast. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.v2_fragment_ob_fav_players, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentObFavPlayersBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingView;
    missingId: {
      // Lookup order follows field names alphabetically, not layout position. It decides which
      // name is reported when more than one view is missing.
      missingView = "obCompleteAnimationView";
      LottieAnimationView obCompleteAnimationView = rootView.findViewById(R.id.ob_complete_animation_view);
      if (obCompleteAnimationView == null) {
        break missingId;
      }

      missingView = "obCompleteContainer";
      RelativeLayout obCompleteContainer = rootView.findViewById(R.id.ob_complete_container);
      if (obCompleteContainer == null) {
        break missingId;
      }

      missingView = "obCompleteTitle";
      AppCompatTextView obCompleteTitle = rootView.findViewById(R.id.ob_complete_title);
      if (obCompleteTitle == null) {
        break missingId;
      }

      missingView = "obFavPlayerContainer";
      // Each lookup searches the whole tree under rootView, so nesting, such as whether the groups
      // sit inside this scroll view, does not change the result.
      NestedScrollView obFavPlayerContainer = rootView.findViewById(R.id.ob_fav_player_container);
      if (obFavPlayerContainer == null) {
        break missingId;
      }

      missingView = "obFavPlayerContinue";
      AppCompatButton obFavPlayerContinue = rootView.findViewById(R.id.ob_fav_player_continue);
      if (obFavPlayerContinue == null) {
        break missingId;
      }

      missingView = "obFavPlayerDefendersContainer";
      // The defenders group is looked up as container, recycler, title, and the other three groups
      // repeat this order. Twelve of the twenty-two lookups belong to the groups.
      LinearLayout obFavPlayerDefendersContainer = rootView.findViewById(R.id.ob_fav_player_defenders_container);
      if (obFavPlayerDefendersContainer == null) {
        break missingId;
      }

      missingView = "obFavPlayerDefendersRecycler";
      RecyclerView obFavPlayerDefendersRecycler = rootView.findViewById(R.id.ob_fav_player_defenders_recycler);
      if (obFavPlayerDefendersRecycler == null) {
        break missingId;
      }

      missingView = "obFavPlayerDefendersTitle";
      AppCompatTextView obFavPlayerDefendersTitle = rootView.findViewById(R.id.ob_fav_player_defenders_title);
      if (obFavPlayerDefendersTitle == null) {
        break missingId;
      }

      missingView = "obFavPlayerForwardsContainer";
      LinearLayout obFavPlayerForwardsContainer = rootView.findViewById(R.id.ob_fav_player_forwards_container);
      if (obFavPlayerForwardsContainer == null) {
        break missingId;
      }

      missingView = "obFavPlayerForwardsRecycler";
      // Example: if the forwards' recycler is absent, the first nine lookups succeed. This one
      // then breaks, and the message ends with obFavPlayerForwardsRecycler.
      RecyclerView obFavPlayerForwardsRecycler = rootView.findViewById(R.id.ob_fav_player_forwards_recycler);
      if (obFavPlayerForwardsRecycler == null) {
        break missingId;
      }

      missingView = "obFavPlayerForwardsTitle";
      AppCompatTextView obFavPlayerForwardsTitle = rootView.findViewById(R.id.ob_fav_player_forwards_title);
      if (obFavPlayerForwardsTitle == null) {
        break missingId;
      }

      missingView = "obFavPlayerGoalkeepersContainer";
      LinearLayout obFavPlayerGoalkeepersContainer = rootView.findViewById(R.id.ob_fav_player_goalkeepers_container);
      if (obFavPlayerGoalkeepersContainer == null) {
        break missingId;
      }

      missingView = "obFavPlayerGoalkeepersRecycler";
      RecyclerView obFavPlayerGoalkeepersRecycler = rootView.findViewById(R.id.ob_fav_player_goalkeepers_recycler);
      if (obFavPlayerGoalkeepersRecycler == null) {
        break missingId;
      }

      missingView = "obFavPlayerGoalkeepersTitle";
      AppCompatTextView obFavPlayerGoalkeepersTitle = rootView.findViewById(R.id.ob_fav_player_goalkeepers_title);
      if (obFavPlayerGoalkeepersTitle == null) {
        break missingId;
      }

      missingView = "obFavPlayerMidfieldersContainer";
      LinearLayout obFavPlayerMidfieldersContainer = rootView.findViewById(R.id.ob_fav_player_midfielders_container);
      if (obFavPlayerMidfieldersContainer == null) {
        break missingId;
      }

      missingView = "obFavPlayerMidfieldersRecycler";
      RecyclerView obFavPlayerMidfieldersRecycler = rootView.findViewById(R.id.ob_fav_player_midfielders_recycler);
      if (obFavPlayerMidfieldersRecycler == null) {
        break missingId;
      }

      missingView = "obFavPlayerMidfieldersTitle";
      AppCompatTextView obFavPlayerMidfieldersTitle = rootView.findViewById(R.id.ob_fav_player_midfielders_title);
      if (obFavPlayerMidfieldersTitle == null) {
        break missingId;
      }

      missingView = "obFavPlayerProgress";
      // The progress bar is required like every other view. The binding has no optional fields, so
      // a layout variant without it cannot be bound.
      ProgressBar obFavPlayerProgress = rootView.findViewById(R.id.ob_fav_player_progress);
      if (obFavPlayerProgress == null) {
        break missingId;
      }

      missingView = "obFavPlayerSkip";
      AppCompatButton obFavPlayerSkip = rootView.findViewById(R.id.ob_fav_player_skip);
      if (obFavPlayerSkip == null) {
        break missingId;
      }

      missingView = "obNotificationsInfo";
      // As with the other lookups, a view found under this ID that is not a LinearLayout triggers
      // ClassCastException at this assignment rather than the NullPointerException below.
      LinearLayout obNotificationsInfo = rootView.findViewById(R.id.ob_notifications_info);
      if (obNotificationsInfo == null) {
        break missingId;
      }

      missingView = "toolbar";
      // toolbar and toolbar_back are resolved within this root only, so layouts sharing these IDs
      // stay independent.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingView = "toolbarBack";
      AppCompatImageButton toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; several share a type, so a swap would
      // compile and bind the wrong view. The root must be a RelativeLayout for the cast to
      // succeed.
      return new V2FragmentObFavPlayersBinding((RelativeLayout) rootView, obCompleteAnimationView,
          obCompleteContainer, obCompleteTitle, obFavPlayerContainer, obFavPlayerContinue,
          obFavPlayerDefendersContainer, obFavPlayerDefendersRecycler, obFavPlayerDefendersTitle,
          obFavPlayerForwardsContainer, obFavPlayerForwardsRecycler, obFavPlayerForwardsTitle,
          obFavPlayerGoalkeepersContainer, obFavPlayerGoalkeepersRecycler, obFavPlayerGoalkeepersTitle,
          obFavPlayerMidfieldersContainer, obFavPlayerMidfieldersRecycler,
          obFavPlayerMidfieldersTitle, obFavPlayerProgress, obFavPlayerSkip, obNotificationsInfo,
          toolbar, toolbarBack);
    }
    // Reached only via break. missingView then holds the last name assigned, which is the field
    // whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
