/*
 * Wraps the featured scroller layout, a RelativeLayout root holding one required RecyclerView, so
 * callers get that list through a final field. Inflation runs through the two inflate overloads
 * into bind, and bind is the only place in this class where the view is looked up.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2LatestFeaturedScrollerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView featuredRecycler;

  private Gc2LatestFeaturedScrollerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView featuredRecycler) {
    this.rootView = rootView;
    this.featuredRecycler = featuredRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2LatestFeaturedScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2LatestFeaturedScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the call returns it and not the parent. When
    // attachToParent is true it is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.gc2_latest_featured_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2LatestFeaturedScrollerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one fails with its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.featured_recycler;
      RecyclerView featuredRecycler = rootView.findViewById(id);
      if (featuredRecycler == null) {
        missingId = "featuredRecycler";
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout, since only the
      // recycler was checked above.
      return new Gc2LatestFeaturedScrollerBinding((RelativeLayout) rootView, featuredRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
