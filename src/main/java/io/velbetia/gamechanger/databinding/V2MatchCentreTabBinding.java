/*
 * Inflates or wraps a layout whose root is a RelativeLayout and exposes its one image view, found
 * under R.id.tab_image, as a typed field. Both inflate overloads end in bind, which either builds
 * the object or throws, so a returned instance never holds a null view.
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

public final class V2MatchCentreTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView tabImage;

  private V2MatchCentreTabBinding(@NonNull RelativeLayout rootView,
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
  public static V2MatchCentreTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2MatchCentreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, not the parent; parent,
    // if given, still supplies layout params.
    View root = inflater.inflate(R.layout.v2_match_centre_tab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2MatchCentreTabBinding bind(@NonNull View rootView) {
    // A missing view records its field name and breaks out of the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.tab_image;
      AppCompatImageView tabImage = rootView.findViewById(id);
      if (tabImage == null) {
        missingId = "tabImage";
        break missingId;
      }

      return new V2MatchCentreTabBinding((RelativeLayout) rootView, tabImage);
    }
    // Only reached by break; e.g. a layout with no tab_image gives 'Missing required view with ID:
    // tabImage'.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
