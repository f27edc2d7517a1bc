/*
 * Binds the squad layout's swipe-to-refresh container and player list to fields on one object.
 * Both inflate overloads end in bind, which finds the two children by ID and throws a
 * NullPointerException naming the first one missing. Otherwise it returns an instance holding both
 * views and the RelativeLayout root.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2FragmentSquadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView playersRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only bind constructs instances, and only once both lookups have returned views.
   */
  private V2FragmentSquadBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView playersRecycler, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.playersRecycler = playersRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentSquadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_fragment_squad, parent, false);
    // True here requires a non-null parent, since the view is added to it directly after
    // inflating.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentSquadBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      // Checked first, so if both children were absent the message names "playersRecycler", not
      // "swipeRefresh".
      missingId = "playersRecycler";
      RecyclerView playersRecycler = rootView.findViewById(R.id.players_recycler);
      if (playersRecycler == null) {
        break missingView;
      }

      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingView;
      }

      // A root other than RelativeLayout makes this cast throw ClassCastException.
      return new V2FragmentSquadBinding((RelativeLayout) rootView, playersRecycler, swipeRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
