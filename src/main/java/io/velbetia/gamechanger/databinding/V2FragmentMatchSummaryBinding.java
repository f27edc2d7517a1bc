/*
 * Binds the v2_fragment_match_summary layout: a LinearLayout root with a commentary RecyclerView
 * and a SwipeRefreshLayout. Instances come only from bind, reached directly or through either
 * inflate overload. bind checks the recycler first, then the refresh layout, and throws naming the
 * first one missing, so a returned binding has both fields set.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2FragmentMatchSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentaryRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private V2FragmentMatchSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentaryRecycler, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.commentaryRecycler = commentaryRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentMatchSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentMatchSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return the layout root itself; the root is added to
    // parent only afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.v2_fragment_match_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentMatchSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block holding the name of the first view that is missing.
    String missingId;
    missingView: {
      missingId = "commentaryRecycler";
      RecyclerView commentaryRecycler = rootView.findViewById(R.id.commentary_recycler);
      if (commentaryRecycler == null) {
        break missingView;
      }

      missingId = "swipeRefresh";
      // findViewById returns the first match in rootView's subtree, so if the layout held two
      // swipe_refresh views this field would get only one of them.
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingView;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new V2FragmentMatchSummaryBinding((LinearLayout) rootView, commentaryRecycler,
          swipeRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
