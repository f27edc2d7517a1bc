/*
 * Looks up the child views of the R.layout.v2_fragment_account layout by resource ID and keeps
 * typed references to them, so callers reach each widget through a field instead of searching the
 * hierarchy themselves. Either inflate overload builds the view tree and passes it to bind, or a
 * caller hands an already inflated root straight to bind. bind checks each of the 25 required
 * child IDs in a fixed order. It then either builds an instance through the private constructor or
 * throws a NullPointerException naming the first field whose view it could not find. After
 * construction every reference is final and non-null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

/**
 * Final, and its constructor is private, so an instance can only come from inflate or bind, which
 * means every field has already passed its null check.
 */
public final class V2FragmentAccountBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the view it receives to that type;
   * callers read it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountButtonsContainer;

  @NonNull
  public final AppCompatButton accountColourMode;

  @NonNull
  public final AppCompatTextView accountCustomerNumber;

  @NonNull
  public final LinearLayout accountFavPlayersButton;

  @NonNull
  public final RecyclerView accountFavPlayersButtonRecycler;

  @NonNull
  public final AppCompatTextView accountFavPlayersButtonText;

  @NonNull
  public final LinearLayout accountHeaderContainer;

  @NonNull
  public final AppCompatImageView accountImage;

  @NonNull
  public final LinearLayout accountLoginButtonsContainer;

  @NonNull
  public final AppCompatButton accountLogoutButton;

  @NonNull
  public final AppCompatTextView accountMembership;

  @NonNull
  public final LinearLayout accountMembershipContainer;

  @NonNull
  public final LinearLayout accountNotificationCentreButton;

  @NonNull
  public final AppCompatImageView accountNotificationCentreButtonIcon;

  @NonNull
  public final AppCompatButton accountNotificationsButton;

  @NonNull
  public final AppCompatTextView accountRewardBalance;

  @NonNull
  public final AppCompatTextView accountRewardLabel;

  @NonNull
  public final AppCompatTextView accountRewardValue;

  @NonNull
  public final LinearLayout accountRewardsBalanceContainer;

  @NonNull
  public final LinearLayout accountRewardsContainer;

  @NonNull
  public final AppCompatTextView accountUsername;

  /**
   * R.id.explore_account_auth_button is also looked up by the explore binding, so renaming or
   * removing that ID affects both classes.
   */
  @NonNull
  public final AppCompatButton exploreAccountAuthButton;

  @NonNull
  public final AppCompatImageView roverUnreadMessageIndicator;

  /**
   * R.id.toolbar is shared with the explore binding as well; findViewById returns the first match
   * it finds, so if this layout held more than one view with the ID, only one of them would be
   * bound here.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  /**
   * Reached only from bind, after every lookup has succeeded. Several parameters share a type
   * (seven AppCompatTextView and eight LinearLayout arguments), so swapping two of them in the
   * call at the end of bind would still compile and silently bind the wrong widgets. Keep that
   * call, this signature and the assignments in the same order.
   */
  private V2FragmentAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountButtonsContainer, @NonNull AppCompatButton accountColourMode,
      @NonNull AppCompatTextView accountCustomerNumber,
      @NonNull LinearLayout accountFavPlayersButton,
      @NonNull RecyclerView accountFavPlayersButtonRecycler,
      @NonNull AppCompatTextView accountFavPlayersButtonText,
      @NonNull LinearLayout accountHeaderContainer, @NonNull AppCompatImageView accountImage,
      @NonNull LinearLayout accountLoginButtonsContainer,
      @NonNull AppCompatButton accountLogoutButton, @NonNull AppCompatTextView accountMembership,
      @NonNull LinearLayout accountMembershipContainer,
      @NonNull LinearLayout accountNotificationCentreButton,
      @NonNull AppCompatImageView accountNotificationCentreButtonIcon,
      @NonNull AppCompatButton accountNotificationsButton,
      @NonNull AppCompatTextView accountRewardBalance,
      @NonNull AppCompatTextView accountRewardLabel, @NonNull AppCompatTextView accountRewardValue,
      @NonNull LinearLayout accountRewardsBalanceContainer,
      @NonNull LinearLayout accountRewardsContainer, @NonNull AppCompatTextView accountUsername,
      @NonNull AppCompatButton exploreAccountAuthButton,
      @NonNull AppCompatImageView roverUnreadMessageIndicator, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarBack) {
    this.rootView = rootView;
    this.accountButtonsContainer = accountButtonsContainer;
    this.accountColourMode = accountColourMode;
    this.accountCustomerNumber = accountCustomerNumber;
    this.accountFavPlayersButton = accountFavPlayersButton;
    this.accountFavPlayersButtonRecycler = accountFavPlayersButtonRecycler;
    this.accountFavPlayersButtonText = accountFavPlayersButtonText;
    this.accountHeaderContainer = accountHeaderContainer;
    this.accountImage = accountImage;
    this.accountLoginButtonsContainer = accountLoginButtonsContainer;
    this.accountLogoutButton = accountLogoutButton;
    this.accountMembership = accountMembership;
    this.accountMembershipContainer = accountMembershipContainer;
    this.accountNotificationCentreButton = accountNotificationCentreButton;
    this.accountNotificationCentreButtonIcon = accountNotificationCentreButtonIcon;
    this.accountNotificationsButton = accountNotificationsButton;
    this.accountRewardBalance = accountRewardBalance;
    this.accountRewardLabel = accountRewardLabel;
    this.accountRewardValue = accountRewardValue;
    this.accountRewardsBalanceContainer = accountRewardsBalanceContainer;
    this.accountRewardsContainer = accountRewardsContainer;
    this.accountUsername = accountUsername;
    this.exploreAccountAuthButton = exploreAccountAuthButton;
    this.roverUnreadMessageIndicator = roverUnreadMessageIndicator;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  /**
   * Returns exactly the view that bind received, and the covariant RelativeLayout return type
   * saves callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, the layout parameters on the
   * layout's root element are not applied until the caller adds the root to some container.
   */
  @NonNull
  public static V2FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. The parent is used only to
    // build the root's layout parameters, and the explicit addView below does the attaching. This
    // keeps root pointing at the inflated layout rather than at the parent, which the inflater
    // would return if it attached the view itself.
    View root = inflater.inflate(R.layout.v2_fragment_account, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly and a null parent throws a NullPointerException here before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as an inflate overload or a view already inflated
   * elsewhere. Each result of the generic findViewById is assigned to a typed local, so a found
   * view of the wrong class ends in a ClassCastException at that assignment, not in the
   * missing-view exception.
   */
  @NonNull
  public static V2FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The labeled block lets any failed lookup jump straight to the throw after it with a single
    // break, while the success path returns from inside the block. id and missingName are updated
    // before each lookup, so after a break missingName names the view that was just not found.
    // Example: if the first seven views exist but R.id.account_image does not, the eighth lookup
    // returns null, missingName is "accountImage", and the message reads "Missing required view
    // with ID: accountImage".
    missingId: {
      // The first null result stops the search, so when several views are absent only the earliest
      // in this order is reported.
      id = R.id.account_buttons_container;
      missingName = "accountButtonsContainer";
      LinearLayout accountButtonsContainer = rootView.findViewById(id);
      if (accountButtonsContainer == null) {
        break missingId;
      }

      id = R.id.account_colour_mode;
      missingName = "accountColourMode";
      AppCompatButton accountColourMode = rootView.findViewById(id);
      if (accountColourMode == null) {
        break missingId;
      }

      id = R.id.account_customer_number;
      missingName = "accountCustomerNumber";
      AppCompatTextView accountCustomerNumber = rootView.findViewById(id);
      if (accountCustomerNumber == null) {
        break missingId;
      }

      id = R.id.account_fav_players_button;
      missingName = "accountFavPlayersButton";
      LinearLayout accountFavPlayersButton = rootView.findViewById(id);
      if (accountFavPlayersButton == null) {
        break missingId;
      }

      id = R.id.account_fav_players_button_recycler;
      missingName = "accountFavPlayersButtonRecycler";
      RecyclerView accountFavPlayersButtonRecycler = rootView.findViewById(id);
      if (accountFavPlayersButtonRecycler == null) {
        break missingId;
      }

      id = R.id.account_fav_players_button_text;
      missingName = "accountFavPlayersButtonText";
      AppCompatTextView accountFavPlayersButtonText = rootView.findViewById(id);
      if (accountFavPlayersButtonText == null) {
        break missingId;
      }

      id = R.id.account_header_container;
      missingName = "accountHeaderContainer";
      LinearLayout accountHeaderContainer = rootView.findViewById(id);
      if (accountHeaderContainer == null) {
        break missingId;
      }

      id = R.id.account_image;
      missingName = "accountImage";
      AppCompatImageView accountImage = rootView.findViewById(id);
      if (accountImage == null) {
        break missingId;
      }

      id = R.id.account_login_buttons_container;
      missingName = "accountLoginButtonsContainer";
      LinearLayout accountLoginButtonsContainer = rootView.findViewById(id);
      if (accountLoginButtonsContainer == null) {
        break missingId;
      }

      id = R.id.account_logout_button;
      missingName = "accountLogoutButton";
      AppCompatButton accountLogoutButton = rootView.findViewById(id);
      if (accountLogoutButton == null) {
        break missingId;
      }

      id = R.id.account_membership;
      missingName = "accountMembership";
      AppCompatTextView accountMembership = rootView.findViewById(id);
      if (accountMembership == null) {
        break missingId;
      }

      id = R.id.account_membership_container;
      missingName = "accountMembershipContainer";
      LinearLayout accountMembershipContainer = rootView.findViewById(id);
      if (accountMembershipContainer == null) {
        break missingId;
      }

      id = R.id.account_notification_centre_button;
      missingName = "accountNotificationCentreButton";
      LinearLayout accountNotificationCentreButton = rootView.findViewById(id);
      if (accountNotificationCentreButton == null) {
        break missingId;
      }

      id = R.id.account_notification_centre_button_icon;
      missingName = "accountNotificationCentreButtonIcon";
      AppCompatImageView accountNotificationCentreButtonIcon = rootView.findViewById(id);
      if (accountNotificationCentreButtonIcon == null) {
        break missingId;
      }

      id = R.id.account_notifications_button;
      missingName = "accountNotificationsButton";
      AppCompatButton accountNotificationsButton = rootView.findViewById(id);
      if (accountNotificationsButton == null) {
        break missingId;
      }

      id = R.id.account_reward_balance;
      missingName = "accountRewardBalance";
      AppCompatTextView accountRewardBalance = rootView.findViewById(id);
      if (accountRewardBalance == null) {
        break missingId;
      }

      id = R.id.account_reward_label;
      missingName = "accountRewardLabel";
      AppCompatTextView accountRewardLabel = rootView.findViewById(id);
      if (accountRewardLabel == null) {
        break missingId;
      }

      id = R.id.account_reward_value;
      missingName = "accountRewardValue";
      AppCompatTextView accountRewardValue = rootView.findViewById(id);
      if (accountRewardValue == null) {
        break missingId;
      }

      id = R.id.account_rewards_balance_container;
      missingName = "accountRewardsBalanceContainer";
      LinearLayout accountRewardsBalanceContainer = rootView.findViewById(id);
      if (accountRewardsBalanceContainer == null) {
        break missingId;
      }

      id = R.id.account_rewards_container;
      missingName = "accountRewardsContainer";
      LinearLayout accountRewardsContainer = rootView.findViewById(id);
      if (accountRewardsContainer == null) {
        break missingId;
      }

      id = R.id.account_username;
      missingName = "accountUsername";
      AppCompatTextView accountUsername = rootView.findViewById(id);
      if (accountUsername == null) {
        break missingId;
      }

      id = R.id.explore_account_auth_button;
      missingName = "exploreAccountAuthButton";
      AppCompatButton exploreAccountAuthButton = rootView.findViewById(id);
      if (exploreAccountAuthButton == null) {
        break missingId;
      }

      id = R.id.rover_unread_message_indicator;
      missingName = "roverUnreadMessageIndicator";
      AppCompatImageView roverUnreadMessageIndicator = rootView.findViewById(id);
      if (roverUnreadMessageIndicator == null) {
        break missingId;
      }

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

      // Reached only after all 25 lookups returned non-null. The cast requires the root itself to
      // be a RelativeLayout; any other root type ends in a ClassCastException even when every
      // child was found.
      return new V2FragmentAccountBinding((RelativeLayout) rootView, accountButtonsContainer,
          accountColourMode, accountCustomerNumber, accountFavPlayersButton,
          accountFavPlayersButtonRecycler, accountFavPlayersButtonText, accountHeaderContainer,
          accountImage, accountLoginButtonsContainer, accountLogoutButton, accountMembership,
          accountMembershipContainer, accountNotificationCentreButton,
          accountNotificationCentreButtonIcon, accountNotificationsButton, accountRewardBalance,
          accountRewardLabel, accountRewardValue, accountRewardsBalanceContainer,
          accountRewardsContainer, accountUsername, exploreAccountAuthButton,
          roverUnreadMessageIndicator, toolbar, toolbarBack);
    }
    // The message is built from missingName, the field name of the first lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
