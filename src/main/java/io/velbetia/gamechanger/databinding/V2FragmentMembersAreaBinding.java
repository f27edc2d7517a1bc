/*
 * Binds the v2_fragment_members_area layout, a LinearLayout root with ten required children: an
 * app bar, a collapsing toolbar, a toolbar with back button and title, a LinearLayout container, a
 * RecyclerView, a ScrollingPagerIndicator, a CustomTabLayout and a ViewPager. Both inflate
 * overloads pass the root to bind, the only caller of the private constructor. bind checks each
 * child in field order and throws, naming the first missing one, so a returned binding always has
 * all ten fields non-null. The root must be a LinearLayout, because bind casts it.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class V2FragmentMembersAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  /**
   * A LinearLayout child distinct from the root; both have the same type, but the root is held in
   * rootView and this field points only at the stream_play_container view.
   */
  @NonNull
  public final LinearLayout streamPlayContainer;

  @NonNull
  public final RecyclerView streamPlayRecycler;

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

  private V2FragmentMembersAreaBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ScrollingPagerIndicator indicator, @NonNull LinearLayout streamPlayContainer,
      @NonNull RecyclerView streamPlayRecycler, @NonNull CustomTabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageButton toolbarBack,
      @NonNull AppCompatTextView toolbarTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.indicator = indicator;
    this.streamPlayContainer = streamPlayContainer;
    this.streamPlayRecycler = streamPlayRecycler;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentMembersAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place the root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentMembersAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; passing parent still lets
    // the root's layout params be built for that container. If attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.v2_fragment_members_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentMembersAreaBinding bind(@NonNull View rootView) {
    // Leaves the block holding the name of the first view that is missing.
    String missingId;
    missingView: {
      missingId = "appbar";
      // Lookups run in field order, which fixes which name is reported when several views are
      // missing.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingView;
      }

      missingId = "collapsingToolbar";
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingView;
      }

      missingId = "indicator";
      // If the view with this ID is of another class, the implicit cast on assignment throws
      // ClassCastException before the null check is reached.
      ScrollingPagerIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingView;
      }

      missingId = "streamPlayContainer";
      LinearLayout streamPlayContainer = rootView.findViewById(R.id.stream_play_container);
      if (streamPlayContainer == null) {
        break missingView;
      }

      missingId = "streamPlayRecycler";
      RecyclerView streamPlayRecycler = rootView.findViewById(R.id.stream_play_recycler);
      if (streamPlayRecycler == null) {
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

      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingView;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after all ten lookups
      // succeed.
      return new V2FragmentMembersAreaBinding((LinearLayout) rootView, appbar, collapsingToolbar,
          indicator, streamPlayContainer, streamPlayRecycler, tabs, toolbar, toolbarBack,
          toolbarTitle, viewpager);
    }
    // Example: with appbar and collapsing_toolbar present but indicator missing, the message ends
    // in indicator, and any later missing views are not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
