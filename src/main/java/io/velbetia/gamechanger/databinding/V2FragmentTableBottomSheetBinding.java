/*
 * Binds the table bottom sheet layout, whose LinearLayoutCompat root holds a close button, a plain
 * View used as a gradient and a list. inflate produces the tree and passes it to bind, which finds
 * the three children by ID. bind either returns an instance with all of them or throws a
 * NullPointerException naming the first missing one.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.velbetia.gamechanger.R;

public final class V2FragmentTableBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FloatingActionButton fabCloseButton;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View tableGradient;

  @NonNull
  public final RecyclerView tablesRecycler;

  private V2FragmentTableBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FloatingActionButton fabCloseButton, @NonNull View tableGradient,
      @NonNull RecyclerView tablesRecycler) {
    this.rootView = rootView;
    this.fabCloseButton = fabCloseButton;
    this.tableGradient = tableGradient;
    this.tablesRecycler = tablesRecycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentTableBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentTableBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; when attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.v2_fragment_table_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentTableBottomSheetBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the current lookup; if table_gradient were absent, fabCloseButton is found,
    // missingId becomes "tableGradient" and the break leads to the throw with that name.
    missingView: {
      missingId = "fabCloseButton";
      FloatingActionButton fabCloseButton = rootView.findViewById(R.id.fab_close_button);
      if (fabCloseButton == null) {
        break missingView;
      }

      missingId = "tableGradient";
      View tableGradient = rootView.findViewById(R.id.table_gradient);
      if (tableGradient == null) {
        break missingView;
      }

      missingId = "tablesRecycler";
      RecyclerView tablesRecycler = rootView.findViewById(R.id.tables_recycler);
      if (tablesRecycler == null) {
        break missingView;
      }

      // Reached only after all three lookups succeed, and throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new V2FragmentTableBottomSheetBinding((LinearLayoutCompat) rootView, fabCloseButton,
          tableGradient, tablesRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
