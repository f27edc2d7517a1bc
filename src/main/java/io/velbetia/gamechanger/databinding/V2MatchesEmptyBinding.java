/*
 * Wraps a layout whose root is a LinearLayout and which exposes no child views, so getRoot is the
 * only handle callers get. Both inflate overloads inflate unattached, attach on request, and
 * finish in bind.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2MatchesEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private V2MatchesEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2MatchesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2MatchesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.v2_matches_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2MatchesEmptyBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView, since casting null to LinearLayout would succeed
    // silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new V2MatchesEmptyBinding((LinearLayout) rootView);
  }
}
