/*
 * Holds typed references to the views of the v2_fragment_tv layout. Either inflate overload builds
 * the tree and passes its root to bind, and a caller that inflated the layout some other way can
 * call bind directly. bind looks up seven child views by id and hands them, with the root, to the
 * private constructor. Because bind throws as soon as one child is absent, an instance always has
 * a non-null value in every field.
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

public final class V2FragmentTvBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to RelativeLayout. getRoot returns it so the caller can
   * place the whole tree.
   */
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

  private V2FragmentTvBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull SearchView tabSearch, @NonNull CustomTabLayout tabs, @NonNull Toolbar toolbar,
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
  public static V2FragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make matching layout params. Passing false keeps the
    // inflater from attaching, so the call returns the new root rather than parent. The attach is
    // done below instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.v2_fragment_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentTvBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup stores the field name and breaks to the throw, while success falls
    // through to the return. Lookups follow field order, so a root with appBarLayout but with
    // neither tab_search nor tabs reports only tabSearch.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        missingId = "appBarLayout";
        break missingId;
      }

      id = R.id.tab_search;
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.toolbar_back;
      AppCompatImageButton toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        missingId = "toolbarBack";
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        missingId = "toolbarTitle";
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        missingId = "viewpager";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // seven children were found.
      return new V2FragmentTvBinding((RelativeLayout) rootView, appBarLayout, tabSearch, tabs,
          toolbar, toolbarBack, toolbarTitle, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
