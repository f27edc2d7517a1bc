/*
 * Binds the tables screen's swipe-to-refresh container and list to fields under a RelativeLayout
 * root. Both inflate overloads inflate R.layout.v2_fragment_tables and call bind. bind looks up
 * the two children and throws a NullPointerException naming the first absent one rather than
 * returning a partly filled object.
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

public final class V2FragmentTablesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView tablesRecycler;

  /**
   * Called only from bind once both lookups have returned views.
   */
  private V2FragmentTablesBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView tablesRecycler) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.tablesRecycler = tablesRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentTablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional addView below is the only attach step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.v2_fragment_tables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentTablesBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      // Looked up first, so a layout missing both children reports "swipeRefresh".
      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingView;
      }

      missingId = "tablesRecycler";
      RecyclerView tablesRecycler = rootView.findViewById(R.id.tables_recycler);
      if (tablesRecycler == null) {
        break missingView;
      }

      // Fails with ClassCastException if the root view is not a RelativeLayout.
      return new V2FragmentTablesBinding((RelativeLayout) rootView, swipeRefresh, tablesRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
