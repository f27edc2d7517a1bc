/*
 * Binds the v2_fragment_members_video layout, a RelativeLayout root holding a SwipeRefreshLayout
 * and a video RecyclerView. bind is the single path to an instance: it checks the refresh layout
 * first and then the recycler, and throws a NullPointerException naming the first one absent.
 * Every binding therefore has both views set.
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

public final class V2FragmentMembersVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView videoRecycler;

  private V2FragmentMembersVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView videoRecycler) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.videoRecycler = videoRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentMembersVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentMembersVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachment out of the inflater so the root, not parent, is returned; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v2_fragment_members_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentMembersVideoBinding bind(@NonNull View rootView) {
    // Leaves the block holding the name of the first view that is missing.
    String missingId;
    missingView: {
      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingView;
      }

      missingId = "videoRecycler";
      RecyclerView videoRecycler = rootView.findViewById(R.id.video_recycler);
      if (videoRecycler == null) {
        break missingView;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new V2FragmentMembersVideoBinding((RelativeLayout) rootView, swipeRefresh,
          videoRecycler);
    }
    // Example: if both IDs are absent, the message ends in swipeRefresh, since that check runs
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
