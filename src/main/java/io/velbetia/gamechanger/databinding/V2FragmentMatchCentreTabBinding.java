/*
 * Binds the v2_fragment_match_centre_tab layout, a LinearLayout holding an app bar, a
 * CustomTabLayout and a ViewPager. Callers inflate it or pass an existing root to bind. bind looks
 * up the three children in order and either returns a binding with all three set or throws, naming
 * the first one not found. The fields are final and set only through the private constructor, so a
 * binding keeps pointing at the views it found when it was made.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

public final class V2FragmentMatchCentreTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private V2FragmentMatchCentreTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomTabLayout tabs,
      @NonNull ViewPager viewpager) {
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
  public static V2FragmentMatchCentreTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentMatchCentreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is left to the step below; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v2_fragment_match_centre_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentMatchCentreTabBinding bind(@NonNull View rootView) {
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

      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingView;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all three children
      // were found.
      return new V2FragmentMatchCentreTabBinding((LinearLayout) rootView, appBarLayout, tabs,
          viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
