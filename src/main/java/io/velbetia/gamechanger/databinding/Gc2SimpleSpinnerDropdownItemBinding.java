/*
 * Binds the spinner dropdown row, whose root is a checked text view, and exposes the child that
 * carries the platform text1 id. Both inflate overloads end in bind, which does the single lookup
 * and throws if it finds nothing.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2SimpleSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView text1;

  private Gc2SimpleSpinnerDropdownItemBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gc2_simple_spinner_dropdown_item, parent, false);
    // The view is inflated with attach set to false and added by hand, so every path goes through
    // bind. A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2SimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // findViewById checks the view itself before its descendants. If the root carries
    // android.R.id.text1, this returns the root, and both fields point to one view.
    AppCompatCheckedTextView text1 = rootView.findViewById(android.R.id.text1);
    if (text1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("text1"));
    }

    return new Gc2SimpleSpinnerDropdownItemBinding((AppCompatCheckedTextView) rootView, text1);
  }
}
