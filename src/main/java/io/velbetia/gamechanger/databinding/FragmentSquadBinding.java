/*
 * Wraps a layout that holds a recycler list and a swipe-to-refresh container, and gives callers
 * typed, non-null references to both views. Either inflate overload turns the layout resource into
 * a view tree and hands its root to bind. bind looks up each required child by ID and stops at the
 * first one that is absent; otherwise it builds the holder, whose final fields never change
 * afterwards.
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

public final class FragmentSquadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView playersRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentSquadBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Passes a null parent and false, so the root is not attached and gets no layout params built
   * from a parent.
   */
  @NonNull
  public static FragmentSquadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the branch below does that instead. If
    // attachToParent is true and parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_squad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquadBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "playersRecycler";
      RecyclerView playersRecycler = rootView.findViewById(R.id.players_recycler);
      if (playersRecycler == null) {
        break missingId;
      }

      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      // If the layout lacks swipe_refresh, the playersRecycler lookup succeeds and missingId
      // becomes "swipeRefresh". The break then produces "Missing required view with ID:
      // swipeRefresh".
      return new FragmentSquadBinding((RelativeLayout) rootView, playersRecycler, swipeRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
