/*
 * Binds the table full-screen layout's refresh container and table recycler to typed fields under
 * a RelativeLayout root. inflate always ends in bind, which throws a NullPointerException naming
 * the first view it cannot find, so a returned binding never holds a null field.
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

public final class Gc2ActivityTableFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView tablesRecycler;

  private Gc2ActivityTableFullScreenBinding(@NonNull RelativeLayout rootView,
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
  public static Gc2ActivityTableFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2ActivityTableFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by the addView below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.gc2_activity_table_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2ActivityTableFullScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingName;
    // Either failed lookup breaks out of this labeled block to the throw; the return runs only
    // when both views exist.
    missingId: {
      id = R.id.swipe_refresh;
      missingName = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tables_recycler;
      missingName = "tablesRecycler";
      RecyclerView tablesRecycler = rootView.findViewById(id);
      if (tablesRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new Gc2ActivityTableFullScreenBinding((RelativeLayout) rootView, swipeRefresh,
          tablesRecycler);
    }
    // For example, with swipe_refresh absent the message ends in "swipeRefresh", and
    // tablesRecycler is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
