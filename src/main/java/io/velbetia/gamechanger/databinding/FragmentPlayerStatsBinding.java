/*
 * Binds the player statistics layout: a NestedScrollView root holding a RecyclerView, a
 * ProgressBar and the RelativeLayout around it. inflate creates the views from the layout resource
 * and passes the root to bind. bind looks up the three children in a fixed order and returns a
 * holder only when all exist, otherwise it throws with the first missing field's name. Because the
 * root is a scroll container, the recycler sits inside scrolling content.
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

public final class FragmentPlayerStatsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView playersStatsRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainer;

  private FragmentPlayerStatsBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true adds the root afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_player_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerStatsBinding bind(@NonNull View rootView) {
    // A missing view jumps out of the block with the name of its field.
    int id;
    String missingId;
    missingId: {
      // The recycler is checked first; if it and the progress bar are both missing, the message
      // names "playersStatsRecycler".
      id = R.id.players_stats_recycler;
      RecyclerView playersStatsRecycler = rootView.findViewById(id);
      if (playersStatsRecycler == null) {
        missingId = "playersStatsRecycler";
        break missingId;
      }

      // The field keeps the camel-case id as written, so the reported name here is "progressBar"
      // rather than a converted form.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      id = R.id.progress_container;
      RelativeLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        missingId = "progressContainer";
        break missingId;
      }

      // The root must be a NestedScrollView; another root type throws ClassCastException after all
      // three lookups succeed.
      return new FragmentPlayerStatsBinding((NestedScrollView) rootView, playersStatsRecycler,
          progressBar, progressContainer);
    }
    // Only a break reaches here, so missingId is always set, for example "Missing required view
    // with ID: progressContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
