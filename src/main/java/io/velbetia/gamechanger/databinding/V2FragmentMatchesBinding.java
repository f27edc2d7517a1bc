/*
 * Binds the v2_fragment_matches layout, a RelativeLayout root holding an app bar, a toolbar with
 * its title text, a CustomTabLayout and a ViewPager. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up the five children in a fixed order and stops at the
 * first that is absent, throwing a NullPointerException whose message names it. A binding is
 * constructed only when all five views are found, and its fields are final.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

public final class V2FragmentMatchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ViewPager viewpager;

  private V2FragmentMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomTabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root and must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attaching is done separately below.
    View root = inflater.inflate(R.layout.v2_fragment_matches, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentMatchesBinding bind(@NonNull View rootView) {
    // Leaves the block holding the name of the first view that is missing.
    String missingId;
    missingView: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingView;
      }

      missingId = "tabs";
      CustomTabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingView;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }

      missingId = "toolbarTitle";
      AppCompatTextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingView;
      }

      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingView;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new V2FragmentMatchesBinding((RelativeLayout) rootView, appBarLayout, tabs, toolbar,
          toolbarTitle, viewpager);
    }
    // Example: with tabs present but toolbar and toolbar_title both absent, the third check breaks
    // first and the message ends in toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
