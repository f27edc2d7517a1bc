/*
 * Binds the v2_fragment_video layout. inflate creates the tree and passes its root to bind, which
 * finds the swipe_refresh and video_tab_recycler children and stores them, with the root, in a new
 * instance. A missing child makes bind throw, so no instance exists with a null field.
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

public final class V2FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView videoTabRecycler;

  private V2FragmentVideoBinding(@NonNull RelativeLayout rootView,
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
  public static V2FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is done after inflation so that the
    // returned view is the new root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.v2_fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // swipe_refresh is checked first, so a root lacking both children reports swipeRefresh in the
    // exception message.
    missingId: {
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        missingId = "swipeRefresh";
        break missingId;
      }

      id = R.id.video_tab_recycler;
      RecyclerView videoTabRecycler = rootView.findViewById(id);
      if (videoTabRecycler == null) {
        missingId = "videoTabRecycler";
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws.
      return new V2FragmentVideoBinding((RelativeLayout) rootView, swipeRefresh, videoTabRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
