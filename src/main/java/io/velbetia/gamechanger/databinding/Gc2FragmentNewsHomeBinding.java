/*
 * Binds the news home layout: an app bar, a search view, a custom tab layout, a toolbar with back
 * button and title, and a view pager. inflate turns R.layout.gc2_fragment_news_home into a tree,
 * bind resolves the seven children by ID in declaration order, and the private constructor stores
 * them with the root cast to LinearLayout. After binding the fields stay fixed for the life of the
 * object, and getRoot hands out that same root for the host to display.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

public final class Gc2FragmentNewsHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SearchView tabSearch;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ViewPager viewpager;

  private Gc2FragmentNewsHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SearchView tabSearch,
      @NonNull CustomTabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBack, @NonNull AppCompatTextView toolbarTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabSearch = tabSearch;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This form leaves the root detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attach stays false so that the add below is the
    // single place the root joins parent, and that add throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gc2_fragment_news_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentNewsHomeBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the next view's name before searching, so the break reports the first
    // missing one; if both tabs and viewpager were absent, only tabs is named because the search
    // stops there.
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "tabSearch";
      SearchView tabSearch = rootView.findViewById(R.id.tab_search);
      if (tabSearch == null) {
        break missingId;
      }

      missingId = "tabs";
      // The assignment casts the found view to CustomTabLayout, so a view with this ID of another
      // class fails with ClassCastException instead of the missing-view message.
      CustomTabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      AppCompatImageButton toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      AppCompatTextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      return new Gc2FragmentNewsHomeBinding((LinearLayout) rootView, appBarLayout, tabSearch, tabs,
          toolbar, toolbarBack, toolbarTitle, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
