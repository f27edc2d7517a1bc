/*
 * Exposes the swipe-to-refresh container and recycler list of a video tab layout as typed, final
 * fields on one holder. Callers get it from inflate, which reads the layout resource and can add
 * the result to a parent, or from bind on a tree that is already inflated. Both paths end in bind,
 * which confirms each ID exists before the private constructor runs.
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

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView videoTabRecycler;

  private FragmentVideoBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Same as the three-argument form with no parent, so the caller attaches getRoot() to a
   * container itself if needed.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params; the root is added to the
    // parent by the attachToParent branch, after inflation.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "swipeRefresh";
      // A view with this ID that is not a SwipeRefreshLayout fails the implicit cast on this
      // assignment with ClassCastException, before the null check is reached.
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      missingId = "videoTabRecycler";
      RecyclerView videoTabRecycler = rootView.findViewById(R.id.video_tab_recycler);
      if (videoTabRecycler == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once both children are found, so a root of another type
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentVideoBinding((RelativeLayout) rootView, swipeRefresh, videoTabRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
