/*
 * Binds the twelve views of the rewards transactions layout to typed, final fields under a
 * LinearLayout root. inflate builds the tree without attaching it, optionally adds it to a parent,
 * and then calls bind. bind looks up each id under the root in order and throws a
 * NullPointerException naming the first view it cannot find. If all twelve are found, the root is
 * cast to LinearLayout and everything goes to the private constructor, so a returned binding never
 * holds a null field. The pending and points views share ids and names with the cash screen's
 * views but are resolved only within this layout.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.velbetia.gamechanger.R;

public final class Gc2ActivityRewardsClubCashTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatTextView rewardsAccountPending;

  @NonNull
  public final LinearLayout rewardsAccountPendingContainer;

  @NonNull
  public final AppCompatTextView rewardsAccountPendingLabel;

  @NonNull
  public final AppCompatTextView rewardsAccountPoints;

  @NonNull
  public final LinearLayout rewardsAccountPointsContainer;

  @NonNull
  public final AppCompatTextView rewardsAccountPointsLabel;

  /**
   * Required like every other view, so the layout must contain this recycler for bind to succeed.
   */
  @NonNull
  public final RecyclerView rewardsTransactionRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Arguments are matched by position, and several share a type (five AppCompatTextView, three
   * LinearLayout). Reordering them without updating the call in bind compiles but binds the wrong
   * views.
   */
  private Gc2ActivityRewardsClubCashTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatTextView rewardsAccountPending,
      @NonNull LinearLayout rewardsAccountPendingContainer,
      @NonNull AppCompatTextView rewardsAccountPendingLabel,
      @NonNull AppCompatTextView rewardsAccountPoints,
      @NonNull LinearLayout rewardsAccountPointsContainer,
      @NonNull AppCompatTextView rewardsAccountPointsLabel,
      @NonNull RecyclerView rewardsTransactionRecycler, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBack, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.rewardsAccountPending = rewardsAccountPending;
    this.rewardsAccountPendingContainer = rewardsAccountPendingContainer;
    this.rewardsAccountPendingLabel = rewardsAccountPendingLabel;
    this.rewardsAccountPoints = rewardsAccountPoints;
    this.rewardsAccountPointsContainer = rewardsAccountPointsContainer;
    this.rewardsAccountPointsLabel = rewardsAccountPointsLabel;
    this.rewardsTransactionRecycler = rewardsTransactionRecycler;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gc2ActivityRewardsClubCashTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2ActivityRewardsClubCashTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching is done by the addView below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.gc2_activity_rewards_club_cash_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2ActivityRewardsClubCashTransactionsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingName;
    // A failed lookup breaks out of this labeled block straight to the throw, so the constructor
    // runs only after all twelve lookups succeed.
    missingId: {
      id = R.id.appbar;
      missingName = "appbar";
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      missingName = "collapsingToolbar";
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The same id is looked up on the cash screen. Each lookup searches only below this
      // binding's root, so the two layouts do not interfere.
      id = R.id.rewards_account_pending;
      missingName = "rewardsAccountPending";
      AppCompatTextView rewardsAccountPending = rootView.findViewById(id);
      if (rewardsAccountPending == null) {
        break missingId;
      }

      id = R.id.rewards_account_pending_container;
      missingName = "rewardsAccountPendingContainer";
      LinearLayout rewardsAccountPendingContainer = rootView.findViewById(id);
      if (rewardsAccountPendingContainer == null) {
        break missingId;
      }

      id = R.id.rewards_account_pending_label;
      missingName = "rewardsAccountPendingLabel";
      AppCompatTextView rewardsAccountPendingLabel = rootView.findViewById(id);
      if (rewardsAccountPendingLabel == null) {
        break missingId;
      }

      id = R.id.rewards_account_points;
      missingName = "rewardsAccountPoints";
      AppCompatTextView rewardsAccountPoints = rootView.findViewById(id);
      if (rewardsAccountPoints == null) {
        break missingId;
      }

      id = R.id.rewards_account_points_container;
      missingName = "rewardsAccountPointsContainer";
      LinearLayout rewardsAccountPointsContainer = rootView.findViewById(id);
      if (rewardsAccountPointsContainer == null) {
        break missingId;
      }

      id = R.id.rewards_account_points_label;
      missingName = "rewardsAccountPointsLabel";
      AppCompatTextView rewardsAccountPointsLabel = rootView.findViewById(id);
      if (rewardsAccountPointsLabel == null) {
        break missingId;
      }

      id = R.id.rewards_transaction_recycler;
      missingName = "rewardsTransactionRecycler";
      RecyclerView rewardsTransactionRecycler = rootView.findViewById(id);
      if (rewardsTransactionRecycler == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the toolbar and its back button and title are
      // found at any depth under the root.
      id = R.id.toolbar;
      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      missingName = "toolbarBack";
      AppCompatImageButton toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      missingName = "toolbarTitle";
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new Gc2ActivityRewardsClubCashTransactionsBinding((LinearLayout) rootView, appbar,
          collapsingToolbar, rewardsAccountPending, rewardsAccountPendingContainer,
          rewardsAccountPendingLabel, rewardsAccountPoints, rewardsAccountPointsContainer,
          rewardsAccountPointsLabel, rewardsTransactionRecycler, toolbar, toolbarBack, toolbarTitle);
    }
    // Reached only by a break, so missingName holds the first absent view in lookup order. For
    // example, a layout without rewards_transaction_recycler yields a message ending in
    // "rewardsTransactionRecycler".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
