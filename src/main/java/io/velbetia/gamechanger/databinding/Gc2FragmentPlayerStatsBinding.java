/*
 * Wraps the player stats layout so callers reach its scrolling root, the stats list, the progress
 * bar and the progress container through typed final fields instead of repeated lookups. Both
 * inflate overloads end in bind, which finds each child by id under the given root and calls the
 * private constructor only after every lookup succeeds. An instance therefore exists only when all
 * three children were found.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2FragmentPlayerStatsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView playersStatsRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainer;

  private Gc2FragmentPlayerStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView playersStatsRecycler, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressContainer) {
    this.rootView = rootView;
    this.playersStatsRecycler = playersStatsRecycler;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2FragmentPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, and the parent only lends layout parameters. Attaching, when asked for, happens
    // on the next line, so bind always receives that root.
    View root = inflater.inflate(R.layout.gc2_fragment_player_stats, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentPlayerStatsBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.players_stats_recycler;
      missingId = "playersStatsRecycler";
      RecyclerView playersStatsRecycler = rootView.findViewById(id);
      if (playersStatsRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container;
      missingId = "progressContainer";
      RelativeLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      // The cast assumes the given root is a NestedScrollView; any other view type fails here with
      // ClassCastException even when all three children exist.
      return new Gc2FragmentPlayerStatsBinding((NestedScrollView) rootView, playersStatsRecycler,
          progressBar, progressContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
