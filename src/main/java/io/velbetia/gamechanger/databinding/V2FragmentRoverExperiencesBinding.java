/*
 * Binds the rover experiences screen, a refreshable list plus a toolbar with back button and
 * title, to final fields on one object. Both inflate overloads inflate
 * R.layout.v2_fragment_rover_experiences and delegate to bind. bind looks up the five children in
 * a fixed order and throws on the first that is absent.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2FragmentRoverExperiencesBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the layout, handed back by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView roverExperienceRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so instances come only from bind, whose null checks back the NonNull fields.
   */
  private V2FragmentRoverExperiencesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView roverExperienceRecycler, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageButton toolbarBack,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.roverExperienceRecycler = roverExperienceRecycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentRoverExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, so parent must not be
   * null in that case; with false the parent only shapes the root's layout parameters.
   */
  @NonNull
  public static V2FragmentRoverExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_fragment_rover_experiences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentRoverExperiencesBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress; it is read only by the throw below, after a
    // break.
    String missingId;
    missingView: {
      // Lookups run in this order, so the error reports the earliest missing one: if both toolbar
      // and toolbar_title were absent, the message would name "toolbar".
      missingId = "roverExperienceRecycler";
      RecyclerView roverExperienceRecycler = rootView.findViewById(R.id.rover_experience_recycler);
      if (roverExperienceRecycler == null) {
        break missingView;
      }

      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingView;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }

      missingId = "toolbarBack";
      AppCompatImageButton toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingView;
      }

      missingId = "toolbarTitle";
      AppCompatTextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingView;
      }

      // Reached only when all five lookups returned a view; a root that is not a RelativeLayout
      // raises ClassCastException here.
      return new V2FragmentRoverExperiencesBinding((RelativeLayout) rootView,
          roverExperienceRecycler, swipeRefresh, toolbar, toolbarBack, toolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
