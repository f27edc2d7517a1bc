/*
 * Binds the form layout's title, description and open button to final fields. Control runs from
 * either inflate overload into bind, which resolves form_description, form_open and form_title in
 * that order. It constructs the binding only when all three exist, and getRoot then returns the
 * LinearLayout passed to bind.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class V2NewsContentFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView formDescription;

  @NonNull
  public final AppCompatButton formOpen;

  @NonNull
  public final AppCompatTextView formTitle;

  private V2NewsContentFormBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView formDescription, @NonNull AppCompatButton formOpen,
      @NonNull AppCompatTextView formTitle) {
    this.rootView = rootView;
    this.formDescription = formDescription;
    this.formOpen = formOpen;
    this.formTitle = formTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2NewsContentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2NewsContentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_news_content_form, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2NewsContentFormBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup below first stores its field name in missingId. On a null result the break jumps
    // to the throw, whose message is "Missing required view with ID: " followed by that name, for
    // example "formOpen".
    missingId: {
      missingId = "formDescription";
      AppCompatTextView formDescription = (AppCompatTextView) rootView.findViewById(R.id.form_description);
      if (formDescription == null) {
        break missingId;
      }

      missingId = "formOpen";
      // The cast fails with ClassCastException if the view with ID form_open is of another class.
      AppCompatButton formOpen = (AppCompatButton) rootView.findViewById(R.id.form_open);
      if (formOpen == null) {
        break missingId;
      }

      missingId = "formTitle";
      AppCompatTextView formTitle = (AppCompatTextView) rootView.findViewById(R.id.form_title);
      if (formTitle == null) {
        break missingId;
      }

      return new V2NewsContentFormBinding((LinearLayout) rootView, formDescription, formOpen,
          formTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
