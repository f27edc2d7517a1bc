/*
 * Binds the tabbed news-and-TV layout, which adds a search view to the app bar, tab strip and
 * CustomViewPager seen in the other tab layouts. inflate builds the tree from its layout resource
 * and passes the root to bind. bind looks up the four views in a fixed order and returns a holder
 * only when every one is present, otherwise it throws naming the first one missing. getRoot
 * returns the LinearLayout root bind received.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;
import io.velbetia.gamechanger.widgets.CustomViewPager;

public final class FragmentNewsTvTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SearchView tabSearch;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final CustomViewPager viewpager;

  private FragmentNewsTvTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SearchView tabSearch,
      @NonNull CustomTabLayout tabs, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabSearch = tabSearch;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsTvTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsTvTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens here by hand rather than inside the inflater, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_tv_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsTvTabBinding bind(@NonNull View rootView) {
    // A missing view jumps out of the block with the name of its field.
    int id;
    String missingId;
    missingId: {
      // Four lookups run in this order; with tab_search and tabs both absent the message ends in
      // "tabSearch", since the search view is checked first.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        missingId = "appBarLayout";
        break missingId;
      }

      id = R.id.tab_search;
      // The search view is the androidx appcompat SearchView; a framework SearchView with this id
      // would fail the assignment with ClassCastException.
      SearchView tabSearch = rootView.findViewById(id);
      if (tabSearch == null) {
        missingId = "tabSearch";
        break missingId;
      }

      id = R.id.tabs;
      CustomTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        missingId = "tabs";
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        missingId = "viewpager";
        break missingId;
      }

      // Constructor arguments follow the field order exactly; the root must be a LinearLayout for
      // the cast.
      return new FragmentNewsTvTabBinding((LinearLayout) rootView, appBarLayout, tabSearch, tabs,
          viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
