/*
 * Binds the gc2_table_header layout, whose LinearLayout root holds two LinearLayout containers, an
 * image button and an image view. inflate builds the view tree and can add it to a parent, then
 * bind collects the four children and returns them in one holder with final fields. A missing
 * child stops bind with a NullPointerException instead of producing a binding with a null field.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2TableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tableFormContainer;

  @NonNull
  public final AppCompatImageButton tableHeaderButton;

  @NonNull
  public final AppCompatImageView tableHeaderLogo;

  @NonNull
  public final LinearLayout tablePointsContainer;

  private Gc2TableHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tableFormContainer, @NonNull AppCompatImageButton tableHeaderButton,
      @NonNull AppCompatImageView tableHeaderLogo, @NonNull LinearLayout tablePointsContainer) {
    this.rootView = rootView;
    this.tableFormContainer = tableFormContainer;
    this.tableHeaderButton = tableHeaderButton;
    this.tableHeaderLogo = tableHeaderLogo;
    this.tablePointsContainer = tablePointsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2TableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2TableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gc2_table_header, parent, false);
    // Attaching needs a non-null parent; the one-argument overload avoids this by always passing
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2TableHeaderBinding bind(@NonNull View rootView) {
    String id;
    // Breaking out of the labeled block skips the constructor call and lands on the throw, with id
    // holding the name of the view that was null.
    missingId: {
      LinearLayout tableFormContainer = rootView.findViewById(R.id.table_form_container);
      if (tableFormContainer == null) {
        id = "tableFormContainer";
        break missingId;
      }
      AppCompatImageButton tableHeaderButton = rootView.findViewById(R.id.table_header_button);
      if (tableHeaderButton == null) {
        id = "tableHeaderButton";
        break missingId;
      }
      AppCompatImageView tableHeaderLogo = rootView.findViewById(R.id.table_header_logo);
      if (tableHeaderLogo == null) {
        id = "tableHeaderLogo";
        break missingId;
      }
      LinearLayout tablePointsContainer = rootView.findViewById(R.id.table_points_container);
      if (tablePointsContainer == null) {
        id = "tablePointsContainer";
        break missingId;
      }
      // The root must itself be a LinearLayout, or the cast throws ClassCastException before any
      // binding exists.
      return new Gc2TableHeaderBinding((LinearLayout) rootView, tableFormContainer, tableHeaderButton, tableHeaderLogo, tablePointsContainer);
    }
    // The message is the fixed prefix plus the field name, for example "Missing required view with
    // ID: tableHeaderLogo" when table_header_logo is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
