/*
 * Binds the buy screen layout, gc2_fragment_buy, to its recycler, toolbar and toolbar title.
 * inflate creates the views and bind checks the three IDs in order. bind throws a
 * NullPointerException naming the first one that is missing, and otherwise returns a binding whose
 * fields are all non-null.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

/**
 * Only bind constructs this binding. getRoot returns the LinearLayout that bind received.
 */
@SuppressWarnings("all")
public final class Gc2FragmentBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private Gc2FragmentBuyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView menuRecycler,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.menuRecycler = menuRecycler;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only supplies layout params, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gc2_fragment_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentBuyBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is missing.
    String missingId;
    // For example, if menu_recycler and toolbar are found but toolbar_title is not, bind throws
    // with a message ending in toolbarTitle.
    missingId: {
      missingId = "menuRecycler";
      RecyclerView menuRecycler = rootView.findViewById(R.id.menu_recycler);
      if (menuRecycler == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      AppCompatTextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new Gc2FragmentBuyBinding((LinearLayout) rootView, menuRecycler, toolbar, toolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
