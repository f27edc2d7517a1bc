/*
 * Collects the views of an account screen layout into one holder with 28 final, non-null fields.
 * These include a toolbar with a back button, a header, logged-in and logged-out containers, a
 * rewards balance area, a set of buttons and a CardView bound as the menu bottom sheet. inflate
 * turns the layout resource into a view tree and defers to bind, which resolves every field's ID
 * in a fixed order and builds no holder unless all are present. The containers for both account
 * states are always bound together, so code that shows one and hides the other can rely on both
 * references existing.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

public final class Gc2ActivityAccountBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Its return type is narrowed to LinearLayout, so
   * callers can use layout methods without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountButtonsContainer;

  @NonNull
  public final AppCompatImageView accountCrest;

  @NonNull
  public final AppCompatButton accountEditProfile;

  @NonNull
  public final AppCompatButton accountFcmButton;

  @NonNull
  public final LinearLayout accountHeaderContainer;

  /**
   * bind requires both this container and accountLoggedOutContainer, so a layout variant that
   * drops either state's container cannot be bound at all.
   */
  @NonNull
  public final LinearLayout accountLoggedInContainer;

  @NonNull
  public final LinearLayout accountLoggedOutContainer;

  @NonNull
  public final AppCompatButton accountLoginButton;

  @NonNull
  public final AppCompatButton accountLogoutButton;

  @NonNull
  public final CardView accountMenuBottomSheet;

  @NonNull
  public final AppCompatButton accountNotificationsButton;

  @NonNull
  public final AppCompatButton accountPrivacyButton;

  @NonNull
  public final AppCompatButton accountRegisterButton;

  @NonNull
  public final LinearLayout accountRewardsBalanceContainer;

  @NonNull
  public final AppCompatTextView accountRewardsBalanceTag;

  @NonNull
  public final AppCompatTextView accountRewardsBalanceValue;

  @NonNull
  public final AppCompatButton accountRewardsButton;

  @NonNull
  public final AppCompatTextView accountSubscriber;

  @NonNull
  public final AppCompatButton accountTermsButton;

  @NonNull
  public final AppCompatButton accountTrackingOptionsButton;

  @NonNull
  public final AppCompatTextView accountUsername;

  @NonNull
  public final AppCompatTextView accountWelcome;

  @NonNull
  public final AppCompatTextView accountWelcomeInstruction;

  @NonNull
  public final AppCompatTextView accountWelcomeNew;

  @NonNull
  public final AppCompatTextView accountWelcomeTag;

  @NonNull
  public final View loginFormSplitter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  /**
   * Arguments follow the alphabetical field order used in bind. Many parameters share a type, so
   * swapping two same-typed arguments would still compile while binding the wrong views.
   */
  private Gc2ActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountButtonsContainer, @NonNull AppCompatImageView accountCrest,
      @NonNull AppCompatButton accountEditProfile, @NonNull AppCompatButton accountFcmButton,
      @NonNull LinearLayout accountHeaderContainer,
      @NonNull LinearLayout accountLoggedInContainer,
      @NonNull LinearLayout accountLoggedOutContainer,
      @NonNull AppCompatButton accountLoginButton, @NonNull AppCompatButton accountLogoutButton,
      @NonNull CardView accountMenuBottomSheet,
      @NonNull AppCompatButton accountNotificationsButton,
      @NonNull AppCompatButton accountPrivacyButton,
      @NonNull AppCompatButton accountRegisterButton,
      @NonNull LinearLayout accountRewardsBalanceContainer,
      @NonNull AppCompatTextView accountRewardsBalanceTag,
      @NonNull AppCompatTextView accountRewardsBalanceValue,
      @NonNull AppCompatButton accountRewardsButton, @NonNull AppCompatTextView accountSubscriber,
      @NonNull AppCompatButton accountTermsButton,
      @NonNull AppCompatButton accountTrackingOptionsButton,
      @NonNull AppCompatTextView accountUsername, @NonNull AppCompatTextView accountWelcome,
      @NonNull AppCompatTextView accountWelcomeInstruction,
      @NonNull AppCompatTextView accountWelcomeNew, @NonNull AppCompatTextView accountWelcomeTag,
      @NonNull View loginFormSplitter, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBack) {
    this.rootView = rootView;
    this.accountButtonsContainer = accountButtonsContainer;
    this.accountCrest = accountCrest;
    this.accountEditProfile = accountEditProfile;
    this.accountFcmButton = accountFcmButton;
    this.accountHeaderContainer = accountHeaderContainer;
    this.accountLoggedInContainer = accountLoggedInContainer;
    this.accountLoggedOutContainer = accountLoggedOutContainer;
    this.accountLoginButton = accountLoginButton;
    this.accountLogoutButton = accountLogoutButton;
    this.accountMenuBottomSheet = accountMenuBottomSheet;
    this.accountNotificationsButton = accountNotificationsButton;
    this.accountPrivacyButton = accountPrivacyButton;
    this.accountRegisterButton = accountRegisterButton;
    this.accountRewardsBalanceContainer = accountRewardsBalanceContainer;
    this.accountRewardsBalanceTag = accountRewardsBalanceTag;
    this.accountRewardsBalanceValue = accountRewardsBalanceValue;
    this.accountRewardsButton = accountRewardsButton;
    this.accountSubscriber = accountSubscriber;
    this.accountTermsButton = accountTermsButton;
    this.accountTrackingOptionsButton = accountTrackingOptionsButton;
    this.accountUsername = accountUsername;
    this.accountWelcome = accountWelcome;
    this.accountWelcomeInstruction = accountWelcomeInstruction;
    this.accountWelcomeNew = accountWelcomeNew;
    this.accountWelcomeTag = accountWelcomeTag;
    this.loginFormSplitter = loginFormSplitter;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root has no container layout params and is not attached to any
   * view.
   */
  @NonNull
  public static Gc2ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static Gc2ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still matters when not attaching, because the inflater uses it to build
    // layout params for the root from the layout's attributes.
    View root = inflater.inflate(R.layout.gc2_activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if bind throws, the inflated root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static Gc2ActivityAccountBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup so a missing one can be reported.
    String missingId;
    // Each break skips every remaining lookup, so when several views are absent only the earliest
    // in this alphabetical sequence is reported. For example, lacking both account_crest and
    // toolbar_back yields "Missing required view with ID: accountCrest".
    missingId: {
      missingId = "accountButtonsContainer";
      // findViewById takes its type from this assignment, so a view with this ID that is not a
      // LinearLayout fails here with ClassCastException, not with the missing-view message.
      LinearLayout accountButtonsContainer = rootView.findViewById(R.id.account_buttons_container);
      if (accountButtonsContainer == null) {
        break missingId;
      }

      missingId = "accountCrest";
      AppCompatImageView accountCrest = rootView.findViewById(R.id.account_crest);
      if (accountCrest == null) {
        break missingId;
      }

      missingId = "accountEditProfile";
      AppCompatButton accountEditProfile = rootView.findViewById(R.id.account_edit_profile);
      if (accountEditProfile == null) {
        break missingId;
      }

      missingId = "accountFcmButton";
      AppCompatButton accountFcmButton = rootView.findViewById(R.id.account_fcm_button);
      if (accountFcmButton == null) {
        break missingId;
      }

      missingId = "accountHeaderContainer";
      LinearLayout accountHeaderContainer = rootView.findViewById(R.id.account_header_container);
      if (accountHeaderContainer == null) {
        break missingId;
      }

      missingId = "accountLoggedInContainer";
      // The logged-in container is looked up before the logged-out one only because of name order.
      // Neither lookup depends on which account state the screen is in.
      LinearLayout accountLoggedInContainer =
          rootView.findViewById(R.id.account_logged_in_container);
      if (accountLoggedInContainer == null) {
        break missingId;
      }

      missingId = "accountLoggedOutContainer";
      LinearLayout accountLoggedOutContainer =
          rootView.findViewById(R.id.account_logged_out_container);
      if (accountLoggedOutContainer == null) {
        break missingId;
      }

      missingId = "accountLoginButton";
      AppCompatButton accountLoginButton = rootView.findViewById(R.id.account_login_button);
      if (accountLoginButton == null) {
        break missingId;
      }

      missingId = "accountLogoutButton";
      AppCompatButton accountLogoutButton = rootView.findViewById(R.id.account_logout_button);
      if (accountLogoutButton == null) {
        break missingId;
      }

      missingId = "accountMenuBottomSheet";
      // Declared as CardView, so the view with account_menu_bottom_sheet must be a CardView or a
      // subclass for the implicit cast to pass.
      CardView accountMenuBottomSheet = rootView.findViewById(R.id.account_menu_bottom_sheet);
      if (accountMenuBottomSheet == null) {
        break missingId;
      }

      missingId = "accountNotificationsButton";
      AppCompatButton accountNotificationsButton =
          rootView.findViewById(R.id.account_notifications_button);
      if (accountNotificationsButton == null) {
        break missingId;
      }

      missingId = "accountPrivacyButton";
      AppCompatButton accountPrivacyButton = rootView.findViewById(R.id.account_privacy_button);
      if (accountPrivacyButton == null) {
        break missingId;
      }

      missingId = "accountRegisterButton";
      AppCompatButton accountRegisterButton = rootView.findViewById(R.id.account_register_button);
      if (accountRegisterButton == null) {
        break missingId;
      }

      // The rewards balance container, tag and value are checked as three independent IDs. bind
      // does not verify that the tag and value sit inside the container.
      missingId = "accountRewardsBalanceContainer";
      LinearLayout accountRewardsBalanceContainer =
          rootView.findViewById(R.id.account_rewards_balance_container);
      if (accountRewardsBalanceContainer == null) {
        break missingId;
      }

      missingId = "accountRewardsBalanceTag";
      AppCompatTextView accountRewardsBalanceTag =
          rootView.findViewById(R.id.account_rewards_balance_tag);
      if (accountRewardsBalanceTag == null) {
        break missingId;
      }

      missingId = "accountRewardsBalanceValue";
      AppCompatTextView accountRewardsBalanceValue =
          rootView.findViewById(R.id.account_rewards_balance_value);
      if (accountRewardsBalanceValue == null) {
        break missingId;
      }

      missingId = "accountRewardsButton";
      AppCompatButton accountRewardsButton = rootView.findViewById(R.id.account_rewards_button);
      if (accountRewardsButton == null) {
        break missingId;
      }

      missingId = "accountSubscriber";
      AppCompatTextView accountSubscriber = rootView.findViewById(R.id.account_subscriber);
      if (accountSubscriber == null) {
        break missingId;
      }

      missingId = "accountTermsButton";
      AppCompatButton accountTermsButton = rootView.findViewById(R.id.account_terms_button);
      if (accountTermsButton == null) {
        break missingId;
      }

      missingId = "accountTrackingOptionsButton";
      AppCompatButton accountTrackingOptionsButton =
          rootView.findViewById(R.id.account_tracking_options_button);
      if (accountTrackingOptionsButton == null) {
        break missingId;
      }

      missingId = "accountUsername";
      AppCompatTextView accountUsername = rootView.findViewById(R.id.account_username);
      if (accountUsername == null) {
        break missingId;
      }

      missingId = "accountWelcome";
      AppCompatTextView accountWelcome = rootView.findViewById(R.id.account_welcome);
      if (accountWelcome == null) {
        break missingId;
      }

      missingId = "accountWelcomeInstruction";
      AppCompatTextView accountWelcomeInstruction =
          rootView.findViewById(R.id.account_welcome_instruction);
      if (accountWelcomeInstruction == null) {
        break missingId;
      }

      missingId = "accountWelcomeNew";
      AppCompatTextView accountWelcomeNew = rootView.findViewById(R.id.account_welcome_new);
      if (accountWelcomeNew == null) {
        break missingId;
      }

      missingId = "accountWelcomeTag";
      AppCompatTextView accountWelcomeTag = rootView.findViewById(R.id.account_welcome_tag);
      if (accountWelcomeTag == null) {
        break missingId;
      }

      missingId = "loginFormSplitter";
      // Returns plain View, so unlike the other lookups this one cannot fail by type; being absent
      // is its only failure.
      View loginFormSplitter = rootView.findViewById(R.id.login_form_splitter);
      if (loginFormSplitter == null) {
        break missingId;
      }

      missingId = "toolbar";
      // R.id.toolbar is searched only within this root's subtree, so a view with the same ID
      // elsewhere on screen does not affect this result.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      // toolbarBack is resolved by its own ID and only needs to exist somewhere under the root,
      // not inside toolbar.
      AppCompatImageButton toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      // The root is cast only after all 28 lookups pass. A root that is not a LinearLayout
      // therefore throws ClassCastException even when every child is present.
      return new Gc2ActivityAccountBinding((LinearLayout) rootView, accountButtonsContainer,
          accountCrest, accountEditProfile, accountFcmButton, accountHeaderContainer,
          accountLoggedInContainer, accountLoggedOutContainer, accountLoginButton,
          accountLogoutButton, accountMenuBottomSheet, accountNotificationsButton,
          accountPrivacyButton, accountRegisterButton, accountRewardsBalanceContainer,
          accountRewardsBalanceTag, accountRewardsBalanceValue, accountRewardsButton,
          accountSubscriber, accountTermsButton, accountTrackingOptionsButton, accountUsername,
          accountWelcome, accountWelcomeInstruction, accountWelcomeNew, accountWelcomeTag,
          loginFormSplitter, toolbar, toolbarBack);
    }
    // Reached only through a break, since the block ends in a return. missingId is definitely
    // assigned on every path that gets here, which is why Java accepts its declaration without an
    // initializer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
