/*
 * Binds the latest screen layout, gc2_fragment_latest, whose root is a CoordinatorLayout, to eight
 * typed views. The app bar, collapsing toolbar, toolbar widgets, swipe-refresh container and
 * recycler are among them. inflate creates the tree and bind resolves each view by ID in a fixed
 * order. A missing view stops bind with a NullPointerException naming it, so callers receive
 * either a complete binding or an exception.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.velbetia.gamechanger.R;

/**
 * Holds only view references. Instances come solely from bind through the private constructor.
 */
@SuppressWarnings("all")
public final class Gc2FragmentLatestBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout to match the cast in bind, so getRoot returns that type directly.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Both the app bar and the collapsing toolbar are looked up anywhere under the root. Only
   * presence and class are checked, not nesting.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView latestRecycler;

  @NonNull
  public final SwipeRefreshLayout latestSwipeRefresh;

  @NonNull
  public final AppCompatImageButton latestToolbarAccount;

  @NonNull
  public final AppCompatImageView latestToolbarCrest;

  @NonNull
  public final AppCompatTextView latestToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  private Gc2FragmentLatestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView latestRecycler, @NonNull SwipeRefreshLayout latestSwipeRefresh,
      @NonNull AppCompatImageButton latestToolbarAccount,
      @NonNull AppCompatImageView latestToolbarCrest,
      @NonNull AppCompatTextView latestToolbarTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.latestRecycler = latestRecycler;
    this.latestSwipeRefresh = latestSwipeRefresh;
    this.latestToolbarAccount = latestToolbarAccount;
    this.latestToolbarCrest = latestToolbarCrest;
    this.latestToolbarTitle = latestToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2FragmentLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; this method does any attaching itself, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gc2_fragment_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentLatestBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is missing.
    String missingId;
    // The lookups run in field order and stop at the first null. For example, if appbar exists but
    // collapsing_toolbar does not, the message ends in collapsingToolbar and the six later lookups
    // are skipped.
    missingId: {
      missingId = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "collapsingToolbar";
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      missingId = "latestRecycler";
      RecyclerView latestRecycler = rootView.findViewById(R.id.latest_recycler);
      if (latestRecycler == null) {
        break missingId;
      }

      missingId = "latestSwipeRefresh";
      // Assigning to a SwipeRefreshLayout local means a view of another class under this ID throws
      // ClassCastException rather than counting as missing.
      SwipeRefreshLayout latestSwipeRefresh = rootView.findViewById(R.id.latest_swipe_refresh);
      if (latestSwipeRefresh == null) {
        break missingId;
      }

      missingId = "latestToolbarAccount";
      AppCompatImageButton latestToolbarAccount = rootView.findViewById(R.id.latest_toolbar_account);
      if (latestToolbarAccount == null) {
        break missingId;
      }

      missingId = "latestToolbarCrest";
      AppCompatImageView latestToolbarCrest = rootView.findViewById(R.id.latest_toolbar_crest);
      if (latestToolbarCrest == null) {
        break missingId;
      }

      missingId = "latestToolbarTitle";
      AppCompatTextView latestToolbarTitle = rootView.findViewById(R.id.latest_toolbar_title);
      if (latestToolbarTitle == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views. The cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new Gc2FragmentLatestBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          latestRecycler, latestSwipeRefresh, latestToolbarAccount, latestToolbarCrest,
          latestToolbarTitle, toolbar);
    }
    // Only a break from the labelled block leads here. missingId is assigned before each lookup,
    // so it is never null at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
