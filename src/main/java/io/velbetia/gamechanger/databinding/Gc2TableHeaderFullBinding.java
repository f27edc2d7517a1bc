/*
 * Binds the gc2_table_header_full layout to a LinearLayout root plus an image button, an image
 * view and a LinearLayout container. Inflating goes through the three-argument inflate, which
 * hands the root to bind. bind finds the three children in turn and builds the binding only when
 * none is null. Unlike Gc2TableHeaderBinding, no form container is looked up.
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

public final class Gc2TableHeaderFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton tableHeaderButton;

  @NonNull
  public final AppCompatImageView tableHeaderLogo;

  @NonNull
  public final LinearLayout tablePointsContainer;

  private Gc2TableHeaderFullBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton tableHeaderButton, @NonNull AppCompatImageView tableHeaderLogo,
      @NonNull LinearLayout tablePointsContainer) {
    this.rootView = rootView;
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
  public static Gc2TableHeaderFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2TableHeaderFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done separately below, so
    // the returned root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.gc2_table_header_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2TableHeaderFullBinding bind(@NonNull View rootView) {
    String id;
    // Lookup order decides which name is reported: if the button and the logo are both absent, the
    // message names tableHeaderButton.
    missingId: {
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
      // Reached only when all three lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new Gc2TableHeaderFullBinding((LinearLayout) rootView, tableHeaderButton, tableHeaderLogo, tablePointsContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
