/*
 * Binds the main screen layout, gc2_fragment_main, to an app bar, a frame container, a tab layout
 * and a view pager. The tab layout and view pager are project widget classes. inflate creates the
 * views and passes the root to bind, which checks the four IDs in order. bind throws a
 * NullPointerException naming the first one that is missing, and otherwise returns a binding
 * holding all four.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;
import io.velbetia.gamechanger.widgets.CustomViewPager;

/**
 * Constructed only by bind. The four public fields and the root are final after construction.
 */
@SuppressWarnings("all")
public final class Gc2FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout audioControlContainer;

  /**
   * The view under R.id.tabs must be a CustomTabLayout. If it is of another class, the lookup in
   * bind throws ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final CustomViewPager viewpager;

  private Gc2FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout audioControlContainer,
      @NonNull CustomTabLayout tabs, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.audioControlContainer = audioControlContainer;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A true attachToParent adds the root to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.gc2_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentMainBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is missing.
    String missingId;
    // For example, if appBarLayout and audio_control_container resolve but tabs does not, the
    // error names tabs and viewpager is never looked up.
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "audioControlContainer";
      FrameLayout audioControlContainer = rootView.findViewById(R.id.audio_control_container);
      if (audioControlContainer == null) {
        break missingId;
      }

      missingId = "tabs";
      CustomTabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingId = "viewpager";
      CustomViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new Gc2FragmentMainBinding((LinearLayout) rootView, appBarLayout, audioControlContainer,
          tabs, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
