/*
 * Binds the gc2_table_item layout: a LinearLayoutCompat root, two more LinearLayoutCompat
 * containers, two image views and five text views, each kept in a final public field. inflate
 * builds the tree and may attach it to a parent. bind then resolves the ten children in
 * declaration order and either returns the filled binding or throws, naming the first missing one.
 * No field is reassigned after construction, so a binding stays tied to the one view tree it was
 * built from.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2TableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat tableFormContainer;

  @NonNull
  public final LinearLayoutCompat tableItemContainer;

  @NonNull
  public final AppCompatImageView tableItemCrest;

  @NonNull
  public final AppCompatTextView tableItemGamesPlayed;

  @NonNull
  public final AppCompatTextView tableItemGoalDifference;

  @NonNull
  public final AppCompatTextView tableItemPoints;

  @NonNull
  public final AppCompatTextView tableItemPosition;

  @NonNull
  public final AppCompatImageView tableItemPositionChange;

  @NonNull
  public final AppCompatTextView tableItemTeam;

  @NonNull
  public final LinearLayoutCompat tablePointsContainer;

  /**
   * Stores the views as given without checks; bind is the only caller and ensures none is null.
   */
  private Gc2TableItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat tableFormContainer,
      @NonNull LinearLayoutCompat tableItemContainer, @NonNull AppCompatImageView tableItemCrest,
      @NonNull AppCompatTextView tableItemGamesPlayed,
      @NonNull AppCompatTextView tableItemGoalDifference, @NonNull AppCompatTextView tableItemPoints,
      @NonNull AppCompatTextView tableItemPosition,
      @NonNull AppCompatImageView tableItemPositionChange, @NonNull AppCompatTextView tableItemTeam,
      @NonNull LinearLayoutCompat tablePointsContainer) {
    this.rootView = rootView;
    this.tableFormContainer = tableFormContainer;
    this.tableItemContainer = tableItemContainer;
    this.tableItemCrest = tableItemCrest;
    this.tableItemGamesPlayed = tableItemGamesPlayed;
    this.tableItemGoalDifference = tableItemGoalDifference;
    this.tableItemPoints = tableItemPoints;
    this.tableItemPosition = tableItemPosition;
    this.tableItemPositionChange = tableItemPositionChange;
    this.tableItemTeam = tableItemTeam;
    this.tablePointsContainer = tablePointsContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2TableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2TableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value. With true,
    // the inflater would return parent instead, and bind would look for the children on the wrong
    // view.
    View root = inflater.inflate(R.layout.gc2_table_item, parent, false);
    // Needs a non-null parent; addView on a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2TableItemBinding bind(@NonNull View rootView) {
    String id;
    // Each of the ten lookups either binds a local or sets id to the field name and breaks to the
    // throw. Example: a layout lacking table_item_points but having everything before it fails
    // with "Missing required view with ID: tableItemPoints", and the four later lookups never run.
    missingId: {
      LinearLayoutCompat tableFormContainer = rootView.findViewById(R.id.table_form_container);
      if (tableFormContainer == null) {
        id = "tableFormContainer";
        break missingId;
      }
      LinearLayoutCompat tableItemContainer = rootView.findViewById(R.id.table_item_container);
      if (tableItemContainer == null) {
        id = "tableItemContainer";
        break missingId;
      }
      AppCompatImageView tableItemCrest = rootView.findViewById(R.id.table_item_crest);
      if (tableItemCrest == null) {
        id = "tableItemCrest";
        break missingId;
      }
      AppCompatTextView tableItemGamesPlayed = rootView.findViewById(R.id.table_item_games_played);
      if (tableItemGamesPlayed == null) {
        id = "tableItemGamesPlayed";
        break missingId;
      }
      AppCompatTextView tableItemGoalDifference = rootView.findViewById(R.id.table_item_goal_difference);
      if (tableItemGoalDifference == null) {
        id = "tableItemGoalDifference";
        break missingId;
      }
      AppCompatTextView tableItemPoints = rootView.findViewById(R.id.table_item_points);
      if (tableItemPoints == null) {
        id = "tableItemPoints";
        break missingId;
      }
      AppCompatTextView tableItemPosition = rootView.findViewById(R.id.table_item_position);
      if (tableItemPosition == null) {
        id = "tableItemPosition";
        break missingId;
      }
      AppCompatImageView tableItemPositionChange = rootView.findViewById(R.id.table_item_position_change);
      if (tableItemPositionChange == null) {
        id = "tableItemPositionChange";
        break missingId;
      }
      AppCompatTextView tableItemTeam = rootView.findViewById(R.id.table_item_team);
      if (tableItemTeam == null) {
        id = "tableItemTeam";
        break missingId;
      }
      LinearLayoutCompat tablePointsContainer = rootView.findViewById(R.id.table_points_container);
      if (tablePointsContainer == null) {
        id = "tablePointsContainer";
        break missingId;
      }
      // All ten children were found; the root must be a LinearLayoutCompat or this cast throws
      // ClassCastException.
      return new Gc2TableItemBinding((LinearLayoutCompat) rootView, tableFormContainer,
          tableItemContainer, tableItemCrest, tableItemGamesPlayed, tableItemGoalDifference,
          tableItemPoints, tableItemPosition, tableItemPositionChange, tableItemTeam,
          tablePointsContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
