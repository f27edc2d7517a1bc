/*
 * Wraps the video tab layout, exposing its relative-layout root, a swipe-to-refresh container and
 * the video list as typed final fields. The inflate overloads build the view tree and hand its
 * root to bind. bind resolves the refresh container first and the list second, and it returns a
 * binding only when both are present. Otherwise it throws NullPointerException naming the first
 * absent field.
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

public final class Gc2FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView videoTabRecycler;

  private Gc2FragmentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView videoTabRecycler) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.videoTabRecycler = videoTabRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout's root itself; the optional addView below
    // does the attaching, and it throws when the flag is true but parent is null.
    View root = inflater.inflate(R.layout.gc2_fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentVideoBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String missingId;
    // If neither child exists, only the first check runs before the break, so the exception names
    // swipeRefresh.
    missingId: {
      id = R.id.swipe_refresh;
      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.video_tab_recycler;
      missingId = "videoTabRecycler";
      RecyclerView videoTabRecycler = rootView.findViewById(id);
      if (videoTabRecycler == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new Gc2FragmentVideoBinding((RelativeLayout) rootView, swipeRefresh, videoTabRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
