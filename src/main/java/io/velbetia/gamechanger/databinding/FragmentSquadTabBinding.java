/*
 * Holds typed references to the views of a tabbed screen layout: an app bar with a toolbar and
 * title text, a CustomTabLayout and a ViewPager. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind checks all five IDs in turn and reports the first
 * absent one by field name; otherwise it fills the final fields once through the private
 * constructor.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

public final class FragmentSquadTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private FragmentSquadTabBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquadTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build the root's layout params for that parent's type
   * even though attachment is false. When attachToParent is true, the root is then added to parent
   * with addView.
   */
  @NonNull
  public static FragmentSquadTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_squad_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquadTabBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup so a missing one can be reported.
    String missingId;
    // Lookups run in alphabetical order of field name, which matches the constructor's parameter
    // order. If both tabs and viewpager are absent, the break happens while missingId is "tabs",
    // so only that name reaches the message.
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "tabs";
      CustomTabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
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

      // The root is cast only after all five lookups succeed. A root that is not a LinearLayout
      // therefore throws ClassCastException instead of the missing-view error.
      return new FragmentSquadTabBinding((LinearLayout) rootView, appBarLayout, tabs, toolbar,
          toolbarTitle, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
