/*
 * Wraps the table layout, exposing its relative-layout root, a swipe-to-refresh container and the
 * table list as typed final fields. The inflate overloads create the view tree and pass its root
 * to bind. bind resolves the refresh container before the list and throws NullPointerException
 * with the first missing name rather than return an incomplete binding.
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

public final class Gc2FragmentTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView tableRecycler;

  private Gc2FragmentTableBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView tableRecycler) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.tableRecycler = tableRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2FragmentTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gc2_fragment_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentTableBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String missingId;
    // Lookup order decides which name is reported. If both views are absent, the message names
    // swipeRefresh, because that check runs first.
    missingId: {
      id = R.id.swipe_refresh;
      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.table_recycler;
      missingId = "tableRecycler";
      RecyclerView tableRecycler = rootView.findViewById(id);
      if (tableRecycler == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new Gc2FragmentTableBinding((RelativeLayout) rootView, swipeRefresh, tableRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
