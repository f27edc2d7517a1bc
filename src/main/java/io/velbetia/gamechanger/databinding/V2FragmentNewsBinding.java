/*
 * Wraps the news-list layout's views in one object. inflate builds the view tree from
 * v2_fragment_news, attaches it if asked, and hands the root to bind. bind looks up the recycler
 * and the swipe-refresh view by ID and returns a binding holding both. If either is absent, it
 * throws and names the first missing one.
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

public final class V2FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private V2FragmentNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView newsRecycler, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.newsRecycler = newsRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.v2_fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingView;
    missingId: {
      missingView = "newsRecycler";
      RecyclerView newsRecycler = rootView.findViewById(R.id.news_recycler);
      if (newsRecycler == null) {
        break missingId;
      }

      missingView = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws ClassCastException; this is
      // the only normal exit from the block.
      return new V2FragmentNewsBinding((RelativeLayout) rootView, newsRecycler, swipeRefresh);
    }
    // Reached only through a break. If news_recycler is found but swipe_refresh is not, the
    // message ends with swipeRefresh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
