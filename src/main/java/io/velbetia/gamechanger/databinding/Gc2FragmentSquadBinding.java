/*
 * Wraps the squad layout, exposing its relative-layout root, the squad list and the
 * swipe-to-refresh container as typed final fields. inflate produces the view tree and passes its
 * root to bind. bind checks the list first and the refresh container second, throwing
 * NullPointerException named after the first one absent. It builds the binding only when both
 * exist.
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

public final class Gc2FragmentSquadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView squadRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private Gc2FragmentSquadBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView squadRecycler, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.squadRecycler = squadRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2FragmentSquadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gc2_fragment_squad, parent, false);
    // Passing true with a null parent fails here with NullPointerException. Inflating with a null
    // parent and no attach is allowed, but adding to a null parent is not.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentSquadBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.squad_recycler;
      missingId = "squadRecycler";
      RecyclerView squadRecycler = rootView.findViewById(id);
      if (squadRecycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // findViewById matches the root itself as well as its descendants. The root must be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new Gc2FragmentSquadBinding((RelativeLayout) rootView, squadRecycler, swipeRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
