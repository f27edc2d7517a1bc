/*
 * Binds the R.layout.v2_fragment_explore layout. An inflate overload or a caller supplies the root
 * view, bind looks up 18 required child views by ID in a fixed order, and the private constructor
 * stores them in final, non-null fields. If any lookup returns null, bind throws a
 * NullPointerException naming the field of the first missing view and returns no partial binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.velbetia.gamechanger.R;

/**
 * Final, with a private constructor, so every instance comes from bind and every field has passed
 * its null check.
 */
public final class V2FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * R.id.explore_account_auth_button is also looked up by the account binding, so changes to that
   * ID affect both classes.
   */
  @NonNull
  public final AppCompatButton exploreAccountAuthButton;

  /**
   * bind requires both the logged-in and the logged-out container, so the layout must hold both
   * views; nothing here chooses between them.
   */
  @NonNull
  public final LinearLayout exploreAccountCardLoggedIn;

  @NonNull
  public final LinearLayout exploreAccountCardLoggedOut;

  @NonNull
  public final AppCompatTextView exploreAccountMembership;

  @NonNull
  public final AppCompatTextView exploreAccountUsername;

  @NonNull
  public final AppCompatButton exploreContactUsButton;

  @NonNull
  public final AppCompatButton exploreFaqButton;

  @NonNull
  public final CardView exploreMenuAppExclusives;

  @NonNull
  public final CardView exploreMenuMembersArea;

  @NonNull
  public final AppCompatImageView exploreMenuMembersAreaLock;

  @NonNull
  public final CardView exploreMenuNews;

  @NonNull
  public final CardView exploreMenuRewards;

  @NonNull
  public final CardView exploreMenuSquad;

  @NonNull
  public final CardView exploreMenuTv;

  @NonNull
  public final AppCompatButton explorePrivacyPolicyButton;

  @NonNull
  public final AppCompatButton exploreWebsiteButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Six CardView and five AppCompatButton parameters share their types, so a swap between this
   * signature, the assignments and the call at the end of bind would compile and bind the wrong
   * widget; keep all three in the same order.
   */
  private V2FragmentExploreBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton exploreAccountAuthButton,
      @NonNull LinearLayout exploreAccountCardLoggedIn,
      @NonNull LinearLayout exploreAccountCardLoggedOut,
      @NonNull AppCompatTextView exploreAccountMembership,
      @NonNull AppCompatTextView exploreAccountUsername,
      @NonNull AppCompatButton exploreContactUsButton,
      @NonNull AppCompatButton exploreFaqButton, @NonNull CardView exploreMenuAppExclusives,
      @NonNull CardView exploreMenuMembersArea,
      @NonNull AppCompatImageView exploreMenuMembersAreaLock, @NonNull CardView exploreMenuNews,
      @NonNull CardView exploreMenuRewards, @NonNull CardView exploreMenuSquad,
      @NonNull CardView exploreMenuTv, @NonNull AppCompatButton explorePrivacyPolicyButton,
      @NonNull AppCompatButton exploreWebsiteButton, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.exploreAccountAuthButton = exploreAccountAuthButton;
    this.exploreAccountCardLoggedIn = exploreAccountCardLoggedIn;
    this.exploreAccountCardLoggedOut = exploreAccountCardLoggedOut;
    this.exploreAccountMembership = exploreAccountMembership;
    this.exploreAccountUsername = exploreAccountUsername;
    this.exploreContactUsButton = exploreContactUsButton;
    this.exploreFaqButton = exploreFaqButton;
    this.exploreMenuAppExclusives = exploreMenuAppExclusives;
    this.exploreMenuMembersArea = exploreMenuMembersArea;
    this.exploreMenuMembersAreaLock = exploreMenuMembersAreaLock;
    this.exploreMenuNews = exploreMenuNews;
    this.exploreMenuRewards = exploreMenuRewards;
    this.exploreMenuSquad = exploreMenuSquad;
    this.exploreMenuTv = exploreMenuTv;
    this.explorePrivacyPolicyButton = explorePrivacyPolicyButton;
    this.exploreWebsiteButton = exploreWebsiteButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root exactly as bind received it, already typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout parameters are not applied until the
   * caller adds it to a container.
   */
  @NonNull
  public static V2FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters; the attaching is left to the addView
    // below, so the view handed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.v2_fragment_explore, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed local takes the result of the generic findViewById, so a view of an unexpected
   * class throws ClassCastException at its assignment.
   */
  @NonNull
  public static V2FragmentExploreBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // id and missingName are set before each lookup, and a null result breaks out of the block
    // with them still describing that lookup. Example: if every view through
    // R.id.explore_menu_news exists but R.id.explore_menu_rewards does not, the twelfth lookup
    // fails and the exception names "exploreMenuRewards".
    missingId: {
      id = R.id.explore_account_auth_button;
      missingName = "exploreAccountAuthButton";
      AppCompatButton exploreAccountAuthButton = rootView.findViewById(id);
      if (exploreAccountAuthButton == null) {
        break missingId;
      }

      id = R.id.explore_account_card_logged_in;
      missingName = "exploreAccountCardLoggedIn";
      LinearLayout exploreAccountCardLoggedIn = rootView.findViewById(id);
      if (exploreAccountCardLoggedIn == null) {
        break missingId;
      }

      id = R.id.explore_account_card_logged_out;
      missingName = "exploreAccountCardLoggedOut";
      LinearLayout exploreAccountCardLoggedOut = rootView.findViewById(id);
      if (exploreAccountCardLoggedOut == null) {
        break missingId;
      }

      id = R.id.explore_account_membership;
      missingName = "exploreAccountMembership";
      AppCompatTextView exploreAccountMembership = rootView.findViewById(id);
      if (exploreAccountMembership == null) {
        break missingId;
      }

      id = R.id.explore_account_username;
      missingName = "exploreAccountUsername";
      AppCompatTextView exploreAccountUsername = rootView.findViewById(id);
      if (exploreAccountUsername == null) {
        break missingId;
      }

      id = R.id.explore_contact_us_button;
      missingName = "exploreContactUsButton";
      AppCompatButton exploreContactUsButton = rootView.findViewById(id);
      if (exploreContactUsButton == null) {
        break missingId;
      }

      id = R.id.explore_faq_button;
      missingName = "exploreFaqButton";
      AppCompatButton exploreFaqButton = rootView.findViewById(id);
      if (exploreFaqButton == null) {
        break missingId;
      }

      id = R.id.explore_menu_app_exclusives;
      missingName = "exploreMenuAppExclusives";
      CardView exploreMenuAppExclusives = rootView.findViewById(id);
      if (exploreMenuAppExclusives == null) {
        break missingId;
      }

      id = R.id.explore_menu_members_area;
      missingName = "exploreMenuMembersArea";
      CardView exploreMenuMembersArea = rootView.findViewById(id);
      if (exploreMenuMembersArea == null) {
        break missingId;
      }

      id = R.id.explore_menu_members_area_lock;
      missingName = "exploreMenuMembersAreaLock";
      AppCompatImageView exploreMenuMembersAreaLock = rootView.findViewById(id);
      if (exploreMenuMembersAreaLock == null) {
        break missingId;
      }

      id = R.id.explore_menu_news;
      missingName = "exploreMenuNews";
      CardView exploreMenuNews = rootView.findViewById(id);
      if (exploreMenuNews == null) {
        break missingId;
      }

      id = R.id.explore_menu_rewards;
      missingName = "exploreMenuRewards";
      CardView exploreMenuRewards = rootView.findViewById(id);
      if (exploreMenuRewards == null) {
        break missingId;
      }

      id = R.id.explore_menu_squad;
      missingName = "exploreMenuSquad";
      CardView exploreMenuSquad = rootView.findViewById(id);
      if (exploreMenuSquad == null) {
        break missingId;
      }

      id = R.id.explore_menu_tv;
      missingName = "exploreMenuTv";
      CardView exploreMenuTv = rootView.findViewById(id);
      if (exploreMenuTv == null) {
        break missingId;
      }

      id = R.id.explore_privacy_policy_button;
      missingName = "explorePrivacyPolicyButton";
      AppCompatButton explorePrivacyPolicyButton = rootView.findViewById(id);
      if (explorePrivacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.explore_website_button;
      missingName = "exploreWebsiteButton";
      AppCompatButton exploreWebsiteButton = rootView.findViewById(id);
      if (exploreWebsiteButton == null) {
        break missingId;
      }

      // R.id.toolbar is looked up by the account binding as well; within this root findViewById
      // returns only the first match.
      id = R.id.toolbar;
      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      missingName = "toolbarTitle";
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the cast makes a root that is not a
      // RelativeLayout fail with ClassCastException.
      return new V2FragmentExploreBinding((RelativeLayout) rootView, exploreAccountAuthButton,
          exploreAccountCardLoggedIn, exploreAccountCardLoggedOut, exploreAccountMembership,
          exploreAccountUsername, exploreContactUsButton, exploreFaqButton,
          exploreMenuAppExclusives, exploreMenuMembersArea, exploreMenuMembersAreaLock,
          exploreMenuNews, exploreMenuRewards, exploreMenuSquad, exploreMenuTv,
          explorePrivacyPolicyButton, exploreWebsiteButton, toolbar, toolbarTitle);
    }
    // Only one missing view is ever reported, because the search stops at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
