/*
 * Binds the v2_fragment_match_player_stats layout, whose LinearLayout root holds one required
 * RecyclerView. Both inflate overloads funnel into bind, which finds the recycler by ID and either
 * returns a binding or throws, naming the recycler.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2FragmentMatchPlayerStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView matchPlayerStatsRecycler;

  private V2FragmentMatchPlayerStatsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView matchPlayerStatsRecycler) {
    this.rootView = rootView;
    this.matchPlayerStatsRecycler = matchPlayerStatsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentMatchPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentMatchPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and keeps attachment separate, so the returned view is
    // the layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v2_fragment_match_player_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentMatchPlayerStatsBinding bind(@NonNull View rootView) {
    // Leaves the block holding the name of the first view that is missing.
    String missingId;
    missingView: {
      missingId = "matchPlayerStatsRecycler";
      RecyclerView matchPlayerStatsRecycler = rootView.findViewById(R.id.match_player_stats_recycler);
      if (matchPlayerStatsRecycler == null) {
        break missingView;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new V2FragmentMatchPlayerStatsBinding((LinearLayout) rootView,
          matchPlayerStatsRecycler);
    }
    // With one required view, this message can only end in matchPlayerStatsRecycler.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
