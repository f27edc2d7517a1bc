/*
 * Gives typed access to a player stat section layout: a LinearLayout root with a RecyclerView and
 * two text views for a season and a title. inflate builds the layout and passes its root to bind.
 * bind resolves the three children in order, returning an instance when all are present and
 * otherwise throwing a NullPointerException that names the first missing one. The final fields are
 * assigned once by the private constructor.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2PlayerStatSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held here. Nothing in this class sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView playerStatSectionRecycler;

  @NonNull
  public final AppCompatTextView playerStatSectionSeason;

  @NonNull
  public final AppCompatTextView playerStatSectionTitle;

  private Gc2PlayerStatSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView playerStatSectionRecycler,
      @NonNull AppCompatTextView playerStatSectionSeason,
      @NonNull AppCompatTextView playerStatSectionTitle) {
    this.rootView = rootView;
    this.playerStatSectionRecycler = playerStatSectionRecycler;
    this.playerStatSectionSeason = playerStatSectionSeason;
    this.playerStatSectionTitle = playerStatSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2PlayerStatSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the section is returned detached, and the root's layout attributes are not
    // resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2PlayerStatSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the section root itself. Attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.gc2_player_stat_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2PlayerStatSectionBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.player_stat_section_recycler;
      missingId = "playerStatSectionRecycler";
      RecyclerView playerStatSectionRecycler = rootView.findViewById(id);
      if (playerStatSectionRecycler == null) {
        break missingId;
      }

      id = R.id.player_stat_section_season;
      missingId = "playerStatSectionSeason";
      AppCompatTextView playerStatSectionSeason = rootView.findViewById(id);
      if (playerStatSectionSeason == null) {
        break missingId;
      }

      id = R.id.player_stat_section_title;
      missingId = "playerStatSectionTitle";
      AppCompatTextView playerStatSectionTitle = rootView.findViewById(id);
      if (playerStatSectionTitle == null) {
        break missingId;
      }

      // Reached only when the recycler, season and title views were all found. The root must be a
      // LinearLayout for the cast.
      return new Gc2PlayerStatSectionBinding((LinearLayout) rootView, playerStatSectionRecycler,
          playerStatSectionSeason, playerStatSectionTitle);
    }
    // Example: with the recycler present but no season view, the second check breaks and the
    // message ends with playerStatSectionSeason.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
