/*
 * Wraps the account screen's view tree and exposes twenty-five of its views as typed, non-null
 * public fields, with the root available through getRoot. Both inflate overloads build the
 * gc2_fragment_account layout and pass its root to bind. bind looks up each child by resource ID
 * in a fixed order and calls the private constructor only when every lookup succeeds. If any
 * lookup returns null, bind throws a NullPointerException naming that view, so a caller gets
 * either a fully populated binding or none.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so bind is the only place an instance is created.
 */
@SuppressWarnings("all")
public final class Gc2FragmentAccountBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot. bind casts it to
   * LinearLayout rather than finding it by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is assigned once, from a non-null findViewById result, so
   * callers can use it without null checks for the life of the binding.
   */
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
  public final AppCompatTextView accountUsername;

  @NonNull
  public final AppCompatTextView accountWelcome;

  @NonNull
  public final AppCompatTextView accountWelcomeInstruction;

  @NonNull
  public final AppCompatTextView accountWelcomeNew;

  @NonNull
  public final AppCompatTextView accountWelcomeTag;

  /**
   * Declared as a plain View, so any view class under login_form_splitter passes bind; only its
   * presence is checked.
   */
  @NonNull
  public final View loginFormSplitter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  /**
   * Called only from bind, after every argument has been confirmed non-null. It stores the
   * references as given and does no checks of its own.
   */
  private Gc2FragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountButtonsContainer, @NonNull AppCompatImageView accountCrest,
      @NonNull AppCompatButton accountEditProfile, @NonNull AppCompatButton accountFcmButton,
      @NonNull LinearLayout accountHeaderContainer, @NonNull LinearLayout accountLoggedInContainer,
      @NonNull LinearLayout accountLoggedOutContainer, @NonNull AppCompatButton accountLoginButton,
      @NonNull AppCompatButton accountLogoutButton, @NonNull CardView accountMenuBottomSheet,
      @NonNull AppCompatButton accountNotificationsButton,
      @NonNull AppCompatButton accountRegisterButton,
      @NonNull LinearLayout accountRewardsBalanceContainer,
      @NonNull AppCompatTextView accountRewardsBalanceTag,
      @NonNull AppCompatTextView accountRewardsBalanceValue,
      @NonNull AppCompatButton accountRewardsButton, @NonNull AppCompatTextView accountSubscriber,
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
    this.accountRegisterButton = accountRegisterButton;
    this.accountRewardsBalanceContainer = accountRewardsBalanceContainer;
    this.accountRewardsBalanceTag = accountRewardsBalanceTag;
    this.accountRewardsBalanceValue = accountRewardsBalanceValue;
    this.accountRewardsButton = accountRewardsButton;
    this.accountSubscriber = accountSubscriber;
    this.accountUsername = accountUsername;
    this.accountWelcome = accountWelcome;
    this.accountWelcomeInstruction = accountWelcomeInstruction;
    this.accountWelcomeNew = accountWelcomeNew;
    this.accountWelcomeTag = accountWelcomeTag;
    this.loginFormSplitter = loginFormSplitter;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast in bind, so callers
   * get the concrete type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent: no layout params come from a parent and nothing is
   * attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static Gc2FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static Gc2FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The false
    // argument stops it from attaching, which leaves attachment to the one step below.
    View root = inflater.inflate(R.layout.gc2_fragment_account, parent, false);
    // addView runs before bind, so if bind then throws, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gc2FragmentAccountBinding bind(@NonNull View rootView) {
    // Holds the binding name of the first required view that is missing.
    String missingId;
    // Labelled block: a failed lookup breaks out to the throw after it, while full success returns
    // from inside, so the throw is reached only when a view is missing.
    missingId: {
      missingId = "accountButtonsContainer";
      // The generic findViewById result is assigned to a typed local. A view of another class
      // under this ID therefore throws ClassCastException here instead of being reported as
      // missing.
      LinearLayout accountButtonsContainer = rootView.findViewById(R.id.account_buttons_container);
      // Checks run in this sequence and stop at the first null, so when several views are absent
      // only the earliest one is named.
      if (accountButtonsContainer == null) {
        break missingId;
      }

      // missingId is overwritten before each lookup, so at a break it names the lookup that just
      // failed. For example, if account_buttons_container exists but account_crest does not, the
      // error reads "Missing required view with ID: accountCrest" and the remaining lookups never
      // run.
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
      LinearLayout accountLoggedInContainer = rootView.findViewById(R.id.account_logged_in_container);
      if (accountLoggedInContainer == null) {
        break missingId;
      }

      missingId = "accountLoggedOutContainer";
      LinearLayout accountLoggedOutContainer = rootView.findViewById(R.id.account_logged_out_container);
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
      CardView accountMenuBottomSheet = rootView.findViewById(R.id.account_menu_bottom_sheet);
      if (accountMenuBottomSheet == null) {
        break missingId;
      }

      missingId = "accountNotificationsButton";
      AppCompatButton accountNotificationsButton = rootView.findViewById(R.id.account_notifications_button);
      if (accountNotificationsButton == null) {
        break missingId;
      }

      missingId = "accountRegisterButton";
      AppCompatButton accountRegisterButton = rootView.findViewById(R.id.account_register_button);
      if (accountRegisterButton == null) {
        break missingId;
      }

      missingId = "accountRewardsBalanceContainer";
      LinearLayout accountRewardsBalanceContainer = rootView.findViewById(R.id.account_rewards_balance_container);
      if (accountRewardsBalanceContainer == null) {
        break missingId;
      }

      missingId = "accountRewardsBalanceTag";
      AppCompatTextView accountRewardsBalanceTag = rootView.findViewById(R.id.account_rewards_balance_tag);
      if (accountRewardsBalanceTag == null) {
        break missingId;
      }

      missingId = "accountRewardsBalanceValue";
      AppCompatTextView accountRewardsBalanceValue = rootView.findViewById(R.id.account_rewards_balance_value);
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
      AppCompatTextView accountWelcomeInstruction = rootView.findViewById(R.id.account_welcome_instruction);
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
      View loginFormSplitter = rootView.findViewById(R.id.login_form_splitter);
      if (loginFormSplitter == null) {
        break missingId;
      }

      // The search covers only rootView and its descendants, so a view with this ID elsewhere on
      // screen does not satisfy the check. If the subtree holds several such views, whichever one
      // findViewById returns is used.
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      AppCompatImageButton toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new Gc2FragmentAccountBinding((LinearLayout) rootView, accountButtonsContainer,
          accountCrest, accountEditProfile, accountFcmButton, accountHeaderContainer,
          accountLoggedInContainer, accountLoggedOutContainer, accountLoginButton,
          accountLogoutButton, accountMenuBottomSheet, accountNotificationsButton,
          accountRegisterButton, accountRewardsBalanceContainer, accountRewardsBalanceTag,
          accountRewardsBalanceValue, accountRewardsButton, accountSubscriber, accountUsername,
          accountWelcome, accountWelcomeInstruction, accountWelcomeNew, accountWelcomeTag,
          loginFormSplitter, toolbar, toolbarBack);
    }
    // An unchecked exception, so callers of inflate and bind need no try block. missingId is set
    // before every break, so concat always receives a name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
