/*
 * Wraps the video home layout, exposing its relative-layout root, the app bar, a search view, the
 * custom tab strip and a view pager as typed final fields. The inflate overloads create the view
 * tree and hand its root to bind. bind checks the four children in a fixed order, records each
 * field name before its lookup, and jumps to one shared throw at the first absent view. It builds
 * the binding only when all four lookups succeed.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

public final class Gc2FragmentVideoHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SearchView tabSearch;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private Gc2FragmentVideoHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SearchView tabSearch,
      @NonNull CustomTabLayout tabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabSearch = tabSearch;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflated layout root is returned; the parent, if any, only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.gc2_fragment_video_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentVideoHomeBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String missingId;
    // For example, with the app bar and search view present but the tabs missing, the break
    // happens at the third check, the viewpager lookup is skipped, and the exception names tabs.
    missingId: {
      id = R.id.appBarLayout;
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tab_search;
      missingId = "tabSearch";
      SearchView tabSearch = rootView.findViewById(id);
      if (tabSearch == null) {
        break missingId;
      }

      id = R.id.tabs;
      missingId = "tabs";
      CustomTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all four
      // lookups pass.
      return new Gc2FragmentVideoHomeBinding((RelativeLayout) rootView, appBarLayout, tabSearch,
          tabs, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
