/*
 * Wraps the streaming layout so callers get its relative-layout root, the stream list and the
 * swipe-to-refresh container as typed final fields. Each inflate overload ends in bind, which
 * checks both children in a fixed order. bind either builds the binding or throws
 * NullPointerException naming the first missing field, so a partly bound instance is never
 * returned.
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

public final class Gc2FragmentStreamingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView streamPlayRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private Gc2FragmentStreamingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView streamPlayRecycler, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.streamPlayRecycler = streamPlayRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the returned view is the layout root itself. When attachToParent
    // is true, the root is added to the parent just below, and a null parent then throws.
    View root = inflater.inflate(R.layout.gc2_fragment_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentStreamingBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String missingId;
    // For example, if the list is present but the refresh view is not, the break leaves missingId
    // as swipeRefresh, and that is the name in the exception.
    missingId: {
      id = R.id.stream_play_recycler;
      missingId = "streamPlayRecycler";
      RecyclerView streamPlayRecycler = rootView.findViewById(id);
      if (streamPlayRecycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new Gc2FragmentStreamingBinding((RelativeLayout) rootView, streamPlayRecycler, swipeRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
