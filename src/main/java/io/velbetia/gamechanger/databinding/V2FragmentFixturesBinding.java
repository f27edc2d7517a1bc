/*
 * Binds R.layout.v2_fragment_fixtures, whose root must be a RelativeLayout holding a RecyclerView,
 * a Material FloatingActionButton and a SwipeRefreshLayout. inflate hands its root to bind, which
 * looks the three up by ID and throws a NullPointerException naming the first one not found.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.velbetia.gamechanger.R;

public final class V2FragmentFixturesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fixturesRecycler;

  @NonNull
  public final FloatingActionButton fixturesTableFab;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so instances come only from bind once all three lookups have succeeded.
   */
  private V2FragmentFixturesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fixturesRecycler, @NonNull FloatingActionButton fixturesTableFab,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.fixturesRecycler = fixturesRecycler;
    this.fixturesTableFab = fixturesTableFab;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, which keeps root as the
    // layout root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.v2_fragment_fixtures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentFixturesBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // missingName is updated before each lookup, so if only R.id.swipe_refresh is absent, the
    // first two lookups pass and the message ends with "swipeRefresh".
    missingId: {
      id = R.id.fixtures_recycler;
      missingName = "fixturesRecycler";
      RecyclerView fixturesRecycler = rootView.findViewById(id);
      if (fixturesRecycler == null) {
        break missingId;
      }

      id = R.id.fixtures_table_fab;
      missingName = "fixturesTableFab";
      FloatingActionButton fixturesTableFab = rootView.findViewById(id);
      if (fixturesTableFab == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      missingName = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new V2FragmentFixturesBinding((RelativeLayout) rootView, fixturesRecycler,
          fixturesTableFab, swipeRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
