/*
 * Wraps the view tree inflated from R.layout.v2_latest_matches, whose root is a LinearLayout, and
 * exposes three of its descendants as typed final fields. Callers either call inflate, which
 * builds the tree and then calls bind, or call bind directly on a tree that already exists. bind
 * looks up each view and throws if any is absent, so a returned instance holds only non-null
 * views.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class V2LatestMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView latestMatchesRecycler;

  @NonNull
  public final ProgressBar progressBar;

  private V2LatestMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull RecyclerView latestMatchesRecycler,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.latestMatchesRecycler = latestMatchesRecycler;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LatestMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LatestMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is left to
    // the addView below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.v2_latest_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LatestMatchesBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, reported in the exception.
    String missingId;
    // Lookups run in field order, and each failure breaks out of this labelled block to the throw.
    // For example, a tree that has an indicator but no latest_matches_recycler throws with a
    // message ending in latestMatchesRecycler.
    missingId: {
      missingId = "indicator";
      ScrollingPagerIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "latestMatchesRecycler";
      RecyclerView latestMatchesRecycler = rootView.findViewById(R.id.latest_matches_recycler);
      if (latestMatchesRecycler == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new V2LatestMatchesBinding((LinearLayout) rootView, indicator, latestMatchesRecycler,
          progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
