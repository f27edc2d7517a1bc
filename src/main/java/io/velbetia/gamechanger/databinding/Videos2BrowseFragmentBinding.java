/*
 * Binds the videos2_browse_fragment layout: a LinearLayout root with a filter button, a
 * RecyclerView, an AppCompat SearchView and a SwipeRefreshLayout. The inflate overloads build the
 * tree, attach it only on request, and delegate to bind. bind finds the four children by ID in a
 * fixed order and throws NullPointerException naming the first one missing. Otherwise it passes
 * them to the private constructor, which stores them in final fields.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Videos2BrowseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton browseFilterButton;

  @NonNull
  public final RecyclerView browseRecycler;

  @NonNull
  public final SearchView browseSearchEntry;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private Videos2BrowseFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton browseFilterButton, @NonNull RecyclerView browseRecycler,
      @NonNull SearchView browseSearchEntry, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.browseFilterButton = browseFilterButton;
    this.browseRecycler = browseRecycler;
    this.browseSearchEntry = browseSearchEntry;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Videos2BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params. Attaching happens in the explicit addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static Videos2BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.videos2_browse_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the button, recycler, search view and refresh layout in that order and stops at the
   * first null. Example: a tree without the SwipeRefreshLayout passes three lookups, then throws
   * with a message ending in swipeRefresh.
   */
  @NonNull
  public static Videos2BrowseFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its field name.
    int id;
    String missingName;
    // Success returns from inside this block, so the throw runs only after a break that has set
    // missingName.
    missingId: {
      id = R.id.browse_filter_button;
      AppCompatButton browseFilterButton = rootView.findViewById(id);
      if (browseFilterButton == null) {
        missingName = "browseFilterButton";
        break missingId;
      }

      id = R.id.browse_recycler;
      RecyclerView browseRecycler = rootView.findViewById(id);
      if (browseRecycler == null) {
        missingName = "browseRecycler";
        break missingId;
      }

      id = R.id.browse_search_entry;
      // The SearchView type here is the AppCompat one, so a framework SearchView under this ID
      // would fail with ClassCastException.
      SearchView browseSearchEntry = rootView.findViewById(id);
      if (browseSearchEntry == null) {
        missingName = "browseSearchEntry";
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        missingName = "swipeRefresh";
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException here.
      return new Videos2BrowseFragmentBinding((LinearLayout) rootView, browseFilterButton,
          browseRecycler, browseSearchEntry, swipeRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
