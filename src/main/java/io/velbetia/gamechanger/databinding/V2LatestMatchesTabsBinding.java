/*
 * Binds the v2_latest_matches_tabs layout, whose LinearLayout root holds a tab strip, a title text
 * and a view pager, to final fields. Both inflate overloads end in bind, which callers can also
 * use on a hierarchy they already hold. bind either returns a binding with every field set or
 * throws, so no field is ever null.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.widgets.CustomTabLayout;
import io.velbetia.gamechanger.widgets.CustomViewPager;

public final class V2LatestMatchesTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final AppCompatTextView videoCategoryTitle;

  @NonNull
  public final CustomViewPager viewpager;

  private V2LatestMatchesTabsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabLayout tabs, @NonNull AppCompatTextView videoCategoryTitle,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.videoCategoryTitle = videoCategoryTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LatestMatchesTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LatestMatchesTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not the
    // parent; a non-null parent still supplies layout params. If attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.v2_latest_matches_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LatestMatchesTabsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its field name.
    String missingId;
    missingId: {
      missingId = "tabs";
      CustomTabLayout tabs = (CustomTabLayout) rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingId = "videoCategoryTitle";
      AppCompatTextView videoCategoryTitle =
          (AppCompatTextView) rootView.findViewById(R.id.video_category_title);
      if (videoCategoryTitle == null) {
        break missingId;
      }

      missingId = "viewpager";
      CustomViewPager viewpager = (CustomViewPager) rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new V2LatestMatchesTabsBinding((LinearLayout) rootView, tabs, videoCategoryTitle,
          viewpager);
    }
    // Example: if tabs is found but R.id.video_category_title is not, missingId holds
    // "videoCategoryTitle" and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
