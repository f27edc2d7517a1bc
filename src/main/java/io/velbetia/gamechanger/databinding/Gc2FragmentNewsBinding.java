/*
 * Binds the news layout's recycler and swipe-refresh view to final fields. Either inflate overload
 * builds R.layout.gc2_fragment_news and passes its root to bind, which checks both IDs in order
 * and only then calls the private constructor, so callers get either a complete binding or an
 * exception.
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

public final class Gc2FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private Gc2FragmentNewsBinding(@NonNull RelativeLayout rootView,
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
  public static Gc2FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params; the
    // explicit addView then attaches it, and needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.gc2_fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentNewsBinding bind(@NonNull View rootView) {
    String missingId;
    // Each break exits with missingId naming the view just searched for, which becomes the suffix
    // of the thrown message.
    missingId: {
      missingId = "newsRecycler";
      RecyclerView newsRecycler = rootView.findViewById(R.id.news_recycler);
      if (newsRecycler == null) {
        break missingId;
      }

      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new Gc2FragmentNewsBinding((RelativeLayout) rootView, newsRecycler, swipeRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
