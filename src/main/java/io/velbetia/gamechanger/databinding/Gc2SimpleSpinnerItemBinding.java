/*
 * Binds the collapsed spinner row, a text view root, and exposes the child that carries the
 * platform text1 id. Inflation always ends in bind, which throws a NullPointerException naming
 * text1 when the lookup fails.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2SimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private Gc2SimpleSpinnerItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gc2_simple_spinner_item, parent, false);
    if (attachToParent) {
      // Inflation passes false and attaches here instead. If attachToParent is true, parent must
      // be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2SimpleSpinnerItemBinding bind(@NonNull View rootView) {
    // This uses the platform id, not an app id. If the root view itself has that id, the lookup
    // returns the root.
    AppCompatTextView text1 = rootView.findViewById(android.R.id.text1);
    if (text1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("text1"));
    }

    // The cast requires an AppCompatTextView root, otherwise it throws ClassCastException.
    return new Gc2SimpleSpinnerItemBinding((AppCompatTextView) rootView, text1);
  }
}
