/*
 * Holds typed references to the views of the menu layout: a rating button, a recycler, and a
 * toolbar with an account button and a title. Inflation goes from R.layout.gc2_fragment_menu
 * through bind, which resolves all five children by ID before the private constructor stores them,
 * so a built binding never holds a null child.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton menuAppRatingButton;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarAccount;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private Gc2FragmentMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton menuAppRatingButton, @NonNull RecyclerView menuRecycler,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageButton toolbarAccount,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.menuAppRatingButton = menuAppRatingButton;
    this.menuRecycler = menuRecycler;
    this.toolbar = toolbar;
    this.toolbarAccount = toolbarAccount;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params suited to parent,
    // while the add is left to the branch below; attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.gc2_fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentMenuBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and stop at the first absent view; if toolbar_account is missing,
    // the exception reads Missing required view with ID: toolbarAccount.
    missingId: {
      missingId = "menuAppRatingButton";
      AppCompatButton menuAppRatingButton = rootView.findViewById(R.id.menu_app_rating_button);
      if (menuAppRatingButton == null) {
        break missingId;
      }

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

      missingId = "toolbarAccount";
      AppCompatImageButton toolbarAccount = rootView.findViewById(R.id.toolbar_account);
      if (toolbarAccount == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      AppCompatTextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type fails here
      // with ClassCastException rather than the missing-view exception.
      return new Gc2FragmentMenuBinding((LinearLayout) rootView, menuAppRatingButton, menuRecycler,
          toolbar, toolbarAccount, toolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
