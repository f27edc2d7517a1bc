/*
 * Binds the news layout: a RelativeLayout root containing a RecyclerView and a SwipeRefreshLayout.
 * inflate turns the layout resource into views and passes the root to bind, which finds both
 * children and builds the holder. If either is absent, bind throws instead of returning a partial
 * binding.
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

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentNewsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView newsRecycler,
      @NonNull SwipeRefreshLayout swipeRefresh) {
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
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to the parent after inflation, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // A missing view jumps out of the block with the name of its field.
    int id;
    String missingId;
    missingId: {
      // The message uses the field name, not the resource name: if news_recycler is missing, the
      // text is "Missing required view with ID: newsRecycler".
      id = R.id.news_recycler;
      RecyclerView newsRecycler = rootView.findViewById(id);
      if (newsRecycler == null) {
        missingId = "newsRecycler";
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        missingId = "swipeRefresh";
        break missingId;
      }

      // The cast needs a RelativeLayout root; the recycler is checked before the refresh layout,
      // so it is the one reported when both are missing.
      return new FragmentNewsBinding((RelativeLayout) rootView, newsRecycler, swipeRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
