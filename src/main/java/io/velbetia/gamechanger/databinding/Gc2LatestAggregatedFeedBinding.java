/*
 * Wraps the aggregated feed layout, exposing its linear-layout root and its single list as typed
 * final fields. inflate builds the view tree and passes its root to bind. bind looks up the list
 * and either builds the binding or throws NullPointerException naming the missing field.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2LatestAggregatedFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView aggregatedRecycler;

  private Gc2LatestAggregatedFeedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView aggregatedRecycler) {
    this.rootView = rootView;
    this.aggregatedRecycler = aggregatedRecycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2LatestAggregatedFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2LatestAggregatedFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; attaching to a parent happens
    // separately and only when requested.
    View root = inflater.inflate(R.layout.gc2_latest_aggregated_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2LatestAggregatedFeedBinding bind(@NonNull View rootView) {
    // With a single view to find, the missing name is thrown directly rather than through a
    // labelled block, and the message keeps the same form as the other bindings.
    int id = R.id.aggregated_recycler;
    RecyclerView aggregatedRecycler = rootView.findViewById(id);
    if (aggregatedRecycler == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("aggregatedRecycler"));
    }

    // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
    return new Gc2LatestAggregatedFeedBinding((LinearLayoutCompat) rootView, aggregatedRecycler);
  }
}
