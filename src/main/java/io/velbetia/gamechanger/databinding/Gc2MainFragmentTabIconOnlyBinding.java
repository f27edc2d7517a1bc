/*
 * Binds the gc2_main_fragment_tab_icon_only layout, whose RelativeLayout root holds one image
 * found by tab_image. It follows the same flow as Gc2MainFragmentTabBinding, with a different root
 * type. inflate goes through bind, which throws if the image is absent.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2MainFragmentTabIconOnlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView tabImage;

  private Gc2MainFragmentTabIconOnlyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView tabImage) {
    this.rootView = rootView;
    this.tabImage = tabImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2MainFragmentTabIconOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2MainFragmentTabIconOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself is returned; addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gc2_main_fragment_tab_icon_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2MainFragmentTabIconOnlyBinding bind(@NonNull View rootView) {
    // Only one view is looked up, so a failure always reports "tabImage".
    String missingId;
    missingId: {
      missingId = "tabImage";
      AppCompatImageView tabImage = rootView.findViewById(R.id.tab_image);
      if (tabImage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayoutCompat-rooted tab layout would
      // throw ClassCastException here.
      return new Gc2MainFragmentTabIconOnlyBinding((RelativeLayout) rootView, tabImage);
    }
    // Message reads "Missing required view with ID: tabImage" when R.id.tab_image is not found
    // under the root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
