/*
 * Collects the app bar, the tab strip and a CustomViewPager from the tabbed matches layout under a
 * LinearLayout root. Callers either inflate the layout, which then calls bind, or call bind on a
 * view they already hold. bind checks the views one at a time and stops at the first gap,
 * reporting that view's field name. A successful bind gives a holder whose references stay fixed
 * for its lifetime.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;
import io.velbetia.gamechanger.widgets.CustomViewPager;

public final class FragmentMatchesTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final CustomViewPager viewpager;

  private FragmentMatchesTabsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomTabLayout tabs,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from the parent; with attachToParent true the root is
    // added explicitly, so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_matches_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesTabsBinding bind(@NonNull View rootView) {
    // A missing view jumps out of the block with the name of its field.
    int id;
    String missingId;
    missingId: {
      // Each lookup searches the root and all of its descendants, so depth in the layout does not
      // matter, only the id.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        missingId = "appBarLayout";
        break missingId;
      }

      id = R.id.tabs;
      CustomTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        missingId = "tabs";
        break missingId;
      }

      id = R.id.viewpager;
      // The result is assigned as CustomViewPager, so a view with this id of another type raises
      // ClassCastException here instead of reaching the null check.
      CustomViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        missingId = "viewpager";
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout for this cast
      // to pass.
      return new FragmentMatchesTabsBinding((LinearLayout) rootView, appBarLayout, tabs, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
