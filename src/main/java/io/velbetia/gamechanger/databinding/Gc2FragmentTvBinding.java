/*
 * Wraps the TV screen layout, giving callers its linear-layout root, the app bar, the tab strip,
 * the toolbar and the three toolbar children, and the view pager as typed final fields. The
 * inflate overloads create the view tree and pass its root to bind. bind checks the seven children
 * one by one in a fixed order and stops at the first absent one, throwing NullPointerException
 * with that field's name. Only a complete set reaches the private constructor, so callers never
 * see a binding with a null view.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

public final class Gc2FragmentTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarAccount;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatImageView toolbarTvLogo;

  @NonNull
  public final ViewPager viewpager;

  private Gc2FragmentTvBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomTabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarAccount, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatImageView toolbarTvLogo, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarAccount = toolbarAccount;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTvLogo = toolbarTvLogo;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2FragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call returns the layout's own root because attach is false. A parent passed here
    // shapes only its layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.gc2_fragment_tv, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentTvBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the first missing one can be reported.
    int id;
    String missingId;
    // Each step overwrites id and missingId before its lookup, so a break always reports the view
    // that just failed. For example, if the toolbar title is missing, the logo and pager lookups
    // never run and the message ends with toolbarTitle.
    missingId: {
      id = R.id.appBarLayout;
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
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

      // The title, logo and account button are separate lookups from the toolbar. Each must have
      // its own id somewhere under the root, though findViewById does not require that id to be
      // inside the toolbar.
      id = R.id.toolbar_title;
      missingId = "toolbarTitle";
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_logo;
      missingId = "toolbarTvLogo";
      AppCompatImageView toolbarTvLogo = rootView.findViewById(id);
      if (toolbarTvLogo == null) {
        break missingId;
      }

      id = R.id.viewpager;
      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new Gc2FragmentTvBinding((LinearLayout) rootView, appBarLayout, tabs, toolbar,
          toolbarAccount, toolbarTitle, toolbarTvLogo, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
