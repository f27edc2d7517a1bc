/*
 * Wraps a layout whose root is a CardView and which exposes no child views, so binding only checks
 * and casts the root. inflate builds the view tree without attaching, optionally adds it to
 * parent, then calls bind.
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

public final class V2MatchesAddToCalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private V2MatchesAddToCalBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2MatchesAddToCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2MatchesAddToCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_matches_add_to_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2MatchesAddToCalBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check keeps a null root out of the object.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new V2MatchesAddToCalBinding((CardView) rootView);
  }
}
