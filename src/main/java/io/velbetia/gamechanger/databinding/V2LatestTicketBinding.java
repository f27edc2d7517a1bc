/*
 * Binds the v2_latest_ticket layout, which exposes only its ConstraintLayout root; there are no
 * child views to look up.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2LatestTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private V2LatestTicketBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2LatestTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2LatestTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; attaching through addView needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v2_latest_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2LatestTicketBinding bind(@NonNull View rootView) {
    // The only check here is on the root; a root of any class other than ConstraintLayout fails
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new V2LatestTicketBinding((ConstraintLayout) rootView);
  }
}
