/*
 * Holds the matches layout's app bar, tab strip and pager, found once under a LinearLayout root.
 * inflate creates the tree, attaches it only when asked, and hands it to bind. bind looks up the
 * three views in a fixed order and either returns a filled binding or throws a
 * NullPointerException naming the first view it could not find. The fields are final and set only
 * through the private constructor, so a binding never holds a null view.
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

public final class FragmentMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private FragmentMatchesBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CustomTabLayout tabs, @NonNull ViewPager viewpager) {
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
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true adds the root afterwards by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesBinding bind(@NonNull View rootView) {
    // A missing view jumps out of the block with the name of its field.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order, so the error names the first absent view: with both tabs and
      // viewpager missing, the message ends in "tabs".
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

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException even when all three children exist.
      return new FragmentMatchesBinding((LinearLayout) rootView, appBarLayout, tabs, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
