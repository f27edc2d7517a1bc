/*
 * Binds the streaming header layout, which exposes no child views, only its RelativeLayout root.
 * bind checks that a root was given and casts it, with no id lookups.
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

public final class Gc2StreamingHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private Gc2StreamingHeaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2StreamingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps its own LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2StreamingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching happens next and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.gc2_streaming_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2StreamingHeaderBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only failure checked is a null root. It throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than RelativeLayout throws ClassCastException here.
    return new Gc2StreamingHeaderBinding((RelativeLayout) rootView);
  }
}
