/*
 * Binds the gc2_table_header_mini layout, whose root is a RelativeLayout rather than a
 * LinearLayout, to two LinearLayout containers and two image views. inflate creates the tree,
 * optionally attaches it, and passes the root to bind, which resolves the four children in
 * sequence. The private constructor only stores what bind found, so bind's null checks are what
 * back the @NonNull fields.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2TableHeaderMiniBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tableFormContainer;

  @NonNull
  public final AppCompatImageView tableHeaderBackground;

  @NonNull
  public final AppCompatImageView tableHeaderLogo;

  @NonNull
  public final LinearLayout tablePointsContainer;

  private Gc2TableHeaderMiniBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tableFormContainer, @NonNull AppCompatImageView tableHeaderBackground,
      @NonNull AppCompatImageView tableHeaderLogo, @NonNull LinearLayout tablePointsContainer) {
    this.rootView = rootView;
    this.tableFormContainer = tableFormContainer;
    this.tableHeaderBackground = tableHeaderBackground;
    this.tableHeaderLogo = tableHeaderLogo;
    this.tablePointsContainer = tablePointsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2TableHeaderMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; add getRoot() to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2TableHeaderMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null, but attaching waits for addView, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.gc2_table_header_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2TableHeaderMiniBinding bind(@NonNull View rootView) {
    String id;
    // A null result at any step sets id and leaves the block early, skipping the later lookups, so
    // only one missing view is ever reported per call.
    missingId: {
      LinearLayout tableFormContainer = rootView.findViewById(R.id.table_form_container);
      if (tableFormContainer == null) {
        id = "tableFormContainer";
        break missingId;
      }
      AppCompatImageView tableHeaderBackground = rootView.findViewById(R.id.table_header_background);
      if (tableHeaderBackground == null) {
        id = "tableHeaderBackground";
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
      // Casting to RelativeLayout matches the declared root type; bind on a root of another type
      // throws ClassCastException.
      return new Gc2TableHeaderMiniBinding((RelativeLayout) rootView, tableFormContainer,
          tableHeaderBackground, tableHeaderLogo, tablePointsContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
