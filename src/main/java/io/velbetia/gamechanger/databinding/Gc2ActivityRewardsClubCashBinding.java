/*
 * Binds the twenty-one views of the rewards club cash layout, whose root is a LinearLayout, to
 * typed, final fields. inflate always builds the tree unattached, attaches it only on request, and
 * then hands the root to bind. bind resolves each id under that root in a fixed order, and the
 * first lookup that returns null ends the process with a NullPointerException naming the missing
 * field. Only when every view is present does the private constructor run, so every field of a
 * returned binding holds a non-null view. A layout must therefore contain the linked, not-linked
 * and progress views together for binding to succeed, whichever of them is shown at a time.
 */
package io.velbetia.gamechanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.velbetia.gamechanger.R;

public final class Gc2ActivityRewardsClubCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView newsScrollView;

  @NonNull
  public final AppCompatButton rewardsAccountAccountButton;

  /**
   * Required together with rewardsNotLinkedContainer. findViewById also finds views that are
   * hidden or gone, so both must exist in the tree even if only one is visible.
   */
  @NonNull
  public final LinearLayout rewardsAccountLinkedContainer;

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
   * A CoordinatorLayout nested somewhere under the LinearLayout root, reached by id rather than
   * being the root itself.
   */
  @NonNull
  public final CoordinatorLayout rewardsContainer;

  @NonNull
  public final LinearLayout rewardsHeader;

  @NonNull
  public final AppCompatButton rewardsNotLinkedButton;

  @NonNull
  public final LinearLayout rewardsNotLinkedContainer;

  @NonNull
  public final AppCompatTextView rewardsNotLinkedMessage;

  @NonNull
  public final RecyclerView rewardsPageRecycler;

  /**
   * Like every other field, it must be present for bind to succeed, even when no progress is
   * shown.
   */
  @NonNull
  public final RelativeLayout rewardsProgressContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * The arguments are positional and many share a type: nine are AppCompatTextView and five are
   * LinearLayout. Swapping two of them here or at the call in bind would still compile but would
   * bind the wrong views.
   */
  private Gc2ActivityRewardsClubCashBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NestedScrollView newsScrollView,
      @NonNull AppCompatButton rewardsAccountAccountButton,
      @NonNull LinearLayout rewardsAccountLinkedContainer,
      @NonNull AppCompatTextView rewardsAccountPending,
      @NonNull LinearLayout rewardsAccountPendingContainer,
      @NonNull AppCompatTextView rewardsAccountPendingLabel,
      @NonNull AppCompatTextView rewardsAccountPoints,
      @NonNull LinearLayout rewardsAccountPointsContainer,
      @NonNull AppCompatTextView rewardsAccountPointsLabel,
      @NonNull CoordinatorLayout rewardsContainer, @NonNull LinearLayout rewardsHeader,
      @NonNull AppCompatButton rewardsNotLinkedButton,
      @NonNull LinearLayout rewardsNotLinkedContainer,
      @NonNull AppCompatTextView rewardsNotLinkedMessage,
      @NonNull RecyclerView rewardsPageRecycler,
      @NonNull RelativeLayout rewardsProgressContainer, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBack, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.newsScrollView = newsScrollView;
    this.rewardsAccountAccountButton = rewardsAccountAccountButton;
    this.rewardsAccountLinkedContainer = rewardsAccountLinkedContainer;
    this.rewardsAccountPending = rewardsAccountPending;
    this.rewardsAccountPendingContainer = rewardsAccountPendingContainer;
    this.rewardsAccountPendingLabel = rewardsAccountPendingLabel;
    this.rewardsAccountPoints = rewardsAccountPoints;
    this.rewardsAccountPointsContainer = rewardsAccountPointsContainer;
    this.rewardsAccountPointsLabel = rewardsAccountPointsLabel;
    this.rewardsContainer = rewardsContainer;
    this.rewardsHeader = rewardsHeader;
    this.rewardsNotLinkedButton = rewardsNotLinkedButton;
    this.rewardsNotLinkedContainer = rewardsNotLinkedContainer;
    this.rewardsNotLinkedMessage = rewardsNotLinkedMessage;
    this.rewardsPageRecycler = rewardsPageRecycler;
    this.rewardsProgressContainer = rewardsProgressContainer;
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
  public static Gc2ActivityRewardsClubCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gc2ActivityRewardsClubCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only supplies layout parameters. Attachment happens in the
    // addView below, so attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.gc2_activity_rewards_club_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2ActivityRewardsClubCashBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingName;
    // Every failed lookup breaks out of this labeled block to the throw, which skips the
    // constructor, so a partly filled binding can never be returned.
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

      id = R.id.news_scroll_view;
      missingName = "newsScrollView";
      NestedScrollView newsScrollView = rootView.findViewById(id);
      if (newsScrollView == null) {
        break missingId;
      }

      id = R.id.rewards_account_account_button;
      missingName = "rewardsAccountAccountButton";
      AppCompatButton rewardsAccountAccountButton = rootView.findViewById(id);
      if (rewardsAccountAccountButton == null) {
        break missingId;
      }

      id = R.id.rewards_account_linked_container;
      missingName = "rewardsAccountLinkedContainer";
      LinearLayout rewardsAccountLinkedContainer = rootView.findViewById(id);
      if (rewardsAccountLinkedContainer == null) {
        break missingId;
      }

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

      // findViewById searches the whole subtree under rootView, so this nested container is found
      // at any depth, not just among direct children.
      id = R.id.rewards_container;
      missingName = "rewardsContainer";
      CoordinatorLayout rewardsContainer = rootView.findViewById(id);
      if (rewardsContainer == null) {
        break missingId;
      }

      id = R.id.rewards_header;
      missingName = "rewardsHeader";
      LinearLayout rewardsHeader = rootView.findViewById(id);
      if (rewardsHeader == null) {
        break missingId;
      }

      id = R.id.rewards_not_linked_button;
      missingName = "rewardsNotLinkedButton";
      AppCompatButton rewardsNotLinkedButton = rootView.findViewById(id);
      if (rewardsNotLinkedButton == null) {
        break missingId;
      }

      id = R.id.rewards_not_linked_container;
      missingName = "rewardsNotLinkedContainer";
      LinearLayout rewardsNotLinkedContainer = rootView.findViewById(id);
      if (rewardsNotLinkedContainer == null) {
        break missingId;
      }

      id = R.id.rewards_not_linked_message;
      missingName = "rewardsNotLinkedMessage";
      AppCompatTextView rewardsNotLinkedMessage = rootView.findViewById(id);
      if (rewardsNotLinkedMessage == null) {
        break missingId;
      }

      id = R.id.rewards_page_recycler;
      missingName = "rewardsPageRecycler";
      RecyclerView rewardsPageRecycler = rootView.findViewById(id);
      if (rewardsPageRecycler == null) {
        break missingId;
      }

      id = R.id.rewards_progress_container;
      missingName = "rewardsProgressContainer";
      RelativeLayout rewardsProgressContainer = rootView.findViewById(id);
      if (rewardsProgressContainer == null) {
        break missingId;
      }

      // The toolbar ids are also used by other screens' layouts. That causes no clash, because
      // each lookup searches only below this binding's root.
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
      return new Gc2ActivityRewardsClubCashBinding((LinearLayout) rootView, appbar,
          collapsingToolbar, newsScrollView, rewardsAccountAccountButton,
          rewardsAccountLinkedContainer, rewardsAccountPending, rewardsAccountPendingContainer,
          rewardsAccountPendingLabel, rewardsAccountPoints, rewardsAccountPointsContainer,
          rewardsAccountPointsLabel, rewardsContainer, rewardsHeader, rewardsNotLinkedButton,
          rewardsNotLinkedContainer, rewardsNotLinkedMessage, rewardsPageRecycler,
          rewardsProgressContainer, toolbar, toolbarBack, toolbarTitle);
    }
    // Reached only by a break, so the message names the first missing view in lookup order. For
    // example, if rewardsHeader and toolbar are both absent, it ends in "rewardsHeader", because
    // that lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
