/*
 * Binds the news-home layout: an AppBarLayout, a SearchView, a CustomTabLayout, a Toolbar, an
 * image button, a text view and a ViewPager. The two inflate overloads create the view tree from
 * v2_fragment_news_home and delegate to bind. bind resolves the seven child views by ID in a fixed
 * order and returns one binding with final references to them. A binding is built only when every
 * view is present; otherwise bind throws before any object exists.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

public final class V2FragmentNewsHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private V2FragmentNewsHomeBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below rather than to the inflater. That way bind always
    // receives the layout's own root, not the parent it was added to.
    View root = inflater.inflate(R.layout.v2_fragment_news_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentNewsHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingView;
    missingId: {
      missingView = "appBarLayout";
      // Lookups run in field-name order. The first null stops the search, so later views go
      // unchecked and only one missing name is reported.
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingView = "tabSearch";
      SearchView tabSearch = rootView.findViewById(R.id.tab_search);
      if (tabSearch == null) {
        break missingId;
      }

      missingView = "tabs";
      CustomTabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingView = "toolbar";
      // The IDs toolbar and toolbar_back are searched only beneath this root, so the same IDs in
      // other layouts do not interfere.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingView = "toolbarBack";
      AppCompatImageButton toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      missingView = "toolbarTitle";
      AppCompatTextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingView = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new V2FragmentNewsHomeBinding((RelativeLayout) rootView, appBarLayout, tabSearch, tabs,
          toolbar, toolbarBack, toolbarTitle, viewpager);
    }
    // Example: a layout lacking only tab_search passes the appBarLayout check, then breaks with
    // missingView set to tabSearch, which ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
