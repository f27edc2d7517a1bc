/*
 * Binds the news-and-TV layout, whose LinearLayout root holds an app bar, a tab strip and a plain
 * ViewPager. inflate creates the views and delegates to bind. bind resolves each view by id in
 * declaration order and builds the holder only when all three are present. Otherwise it throws a
 * NullPointerException carrying the field name of the first one missing.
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

public final class FragmentNewsTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private FragmentNewsTvBinding(@NonNull LinearLayout rootView,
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
  public static FragmentNewsTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is never attached by the inflater; a
    // true flag adds it next and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_news_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsTvBinding bind(@NonNull View rootView) {
    // A missing view jumps out of the block with the name of its field.
    int id;
    String missingId;
    missingId: {
      // The order here fixes which name is reported: appBarLayout first, then tabs, then
      // viewpager.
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
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        missingId = "viewpager";
        break missingId;
      }

      // All three children were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentNewsTvBinding((LinearLayout) rootView, appBarLayout, tabs, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
