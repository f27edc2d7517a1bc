/*
 * Binds the v2_latest_single layout, which has no child views with IDs, so the binding holds only
 * its CardView root.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2LatestSingleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private V2LatestSingleBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LatestSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LatestSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the layout root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.v2_latest_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LatestSingleBinding bind(@NonNull View rootView) {
    // This bind has no child views to look up, so it checks the root itself; a root that is not a
    // CardView makes the cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new V2LatestSingleBinding((CardView) rootView);
  }
}
