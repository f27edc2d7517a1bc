/*
 * Binds the onboarding layout to one typed field, the NonSwipeableViewPager with id viewpager.
 * inflate builds the view tree unattached, optionally adds it to parent, and passes it to bind.
 * bind looks the pager up and throws a NullPointerException naming viewpager if it is absent.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.NonSwipeableViewPager;

public final class V2ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  private V2ActivityOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own RelativeLayout rather than parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.v2_activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String id;
    missingId: {
      id = "viewpager";
      NonSwipeableViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new V2ActivityOnboardingBinding((RelativeLayout) rootView, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
