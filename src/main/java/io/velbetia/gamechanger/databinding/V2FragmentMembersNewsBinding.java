/*
 * Binds the v2_fragment_members_news layout, a RelativeLayout root with a news RecyclerView and a
 * SwipeRefreshLayout. Every way of getting an instance ends in bind, which looks up the recycler
 * and then the refresh layout and throws, naming the first missing one. A returned binding
 * therefore holds both views.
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

public final class V2FragmentMembersNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private V2FragmentMembersNewsBinding(@NonNull RelativeLayout rootView,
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
  public static V2FragmentMembersNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentMembersNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the call returns the layout root; attaching to parent happens only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_fragment_members_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentMembersNewsBinding bind(@NonNull View rootView) {
    // Leaves the block holding the name of the first view that is missing.
    String missingId;
    missingView: {
      missingId = "newsRecycler";
      RecyclerView newsRecycler = rootView.findViewById(R.id.news_recycler);
      if (newsRecycler == null) {
        break missingView;
      }

      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingView;
      }

      // The cast requires the root to be a RelativeLayout; a LinearLayout root, for example, would
      // throw ClassCastException here.
      return new V2FragmentMembersNewsBinding((RelativeLayout) rootView, newsRecycler, swipeRefresh);
    }
    // Example: a root lacking news_recycler yields a message ending in newsRecycler, whatever else
    // is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
