/*
 * Wraps the team tabs layout, giving callers its linear-layout root and six child views (app bar,
 * team spinner, tab strip, toolbar, account button and view pager) as typed final fields. Both
 * inflate overloads end in bind, which looks up the six children by id in a fixed order. It
 * records each name before that name's lookup and breaks to a single throw at the first child that
 * is absent. The binding is built only when all six are found, so every public field is non-null
 * once construction succeeds.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

public final class Gc2FragmentTeamTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatSpinner matchesTeamSpinner;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarAccount;

  @NonNull
  public final ViewPager viewpager;

  private Gc2FragmentTeamTabsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatSpinner matchesTeamSpinner,
      @NonNull CustomTabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarAccount, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.matchesTeamSpinner = matchesTeamSpinner;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarAccount = toolbarAccount;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2FragmentTeamTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentTeamTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach returns the layout's own root. The parent, if any, only lends
    // layout parameters, and attaching happens next only when requested.
    View root = inflater.inflate(R.layout.gc2_fragment_team_tabs, parent, false);
    if (attachToParent) {
      // When the flag is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentTeamTabsBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String missingId;
    // Six lookups share one exit. For example, if the first four views exist but toolbarAccount
    // does not, the break skips the viewpager lookup and the exception names toolbarAccount.
    missingId: {
      id = R.id.appBarLayout;
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.matches_team_spinner;
      missingId = "matchesTeamSpinner";
      AppCompatSpinner matchesTeamSpinner = rootView.findViewById(id);
      if (matchesTeamSpinner == null) {
        break missingId;
      }

      id = R.id.tabs;
      missingId = "tabs";
      CustomTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_account;
      missingId = "toolbarAccount";
      AppCompatImageButton toolbarAccount = rootView.findViewById(id);
      if (toolbarAccount == null) {
        break missingId;
      }

      id = R.id.viewpager;
      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all six
      // lookups have succeeded.
      return new Gc2FragmentTeamTabsBinding((LinearLayout) rootView, appBarLayout,
          matchesTeamSpinner, tabs, toolbar, toolbarAccount, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
