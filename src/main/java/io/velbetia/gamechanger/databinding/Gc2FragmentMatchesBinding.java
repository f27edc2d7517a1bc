/*
 * Holds typed references to the views of the matches layout. The inflate methods build the tree
 * from R.layout.gc2_fragment_matches and hand its root to bind, which looks up the recycler and
 * the swipe-refresh view by ID and keeps them, with the root, in final fields that callers read
 * after binding.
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

public final class Gc2FragmentMatchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView matchesRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private Gc2FragmentMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView matchesRecycler, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.matchesRecycler = matchesRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can give the root layout params; attaching happens
    // in addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.gc2_fragment_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentMatchesBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves the name of the first absent view;
    // with no swipe_refresh in the layout, the message ends in swipeRefresh.
    missingId: {
      missingId = "matchesRecycler";
      RecyclerView matchesRecycler = rootView.findViewById(R.id.matches_recycler);
      if (matchesRecycler == null) {
        break missingId;
      }

      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new Gc2FragmentMatchesBinding((RelativeLayout) rootView, matchesRecycler,
          swipeRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
