/*
 * Shows an account card that follows the login state, and a menu whose entries open detail screens
 * or web pages. onCreateView routes every tappable view to onClick, registers one receiver for
 * login and logout broadcasts and draws the card; onDestroyView removes the receiver. onClick
 * tells the views apart by id and either loads a new fragment through loadDetailFragment or opens
 * a string-resource link in a Chrome tab.
 */
package io.velbetia.gamechanger.versions.efc.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.auth.UZCognitoSSO;
import io.velbetia.gamechanger.databinding.V2FragmentExploreBinding;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.gc1.fragments.squads.SquadsTabsFragment;

/**
 * The explore tab: the account card, the club's sections (news, TV, squad, app exclusives) and
 * its web pages.
 */
public class EFC_ExploreFragment extends BaseFragment implements View.OnClickListener {

    private Context mContext;
    private V2FragmentExploreBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = requireContext();
        binding = V2FragmentExploreBinding.inflate(inflater, container, false);
        binding.toolbarTitle.setText(R.string.explore_title);

        // All of these share onClick, which tells them apart by id; a tappable view added to the
        // layout needs an entry both here and in onClick.
        for (View view : new View[] {binding.exploreAccountAuthButton, binding.exploreAccountCardLoggedIn, binding.exploreMenuNews,
                binding.exploreMenuTv, binding.exploreMenuSquad, binding.exploreMenuAppExclusives, binding.exploreContactUsButton,
                binding.exploreFaqButton, binding.explorePrivacyPolicyButton, binding.exploreWebsiteButton}) {
            view.setOnClickListener(this);
        }
        // No members area screen, and no rewards in this build (REWARDS_PROVIDER NONE)
        binding.exploreMenuMembersArea.setVisibility(View.GONE);
        binding.exploreMenuMembersAreaLock.setVisibility(View.GONE);
        binding.exploreMenuRewards.setVisibility(View.GONE);

        // Unlike the account screen, only login and logout are listened for, so an entitlements
        // change does not redraw the membership label until the view is created again.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver, new IntentFilter("login-successful"));
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver, new IntentFilter("logout-successful"));
        showAccountCard();
        return binding.getRoot();
    }

    /**
     * Username and membership text are set in every state and simply hidden when logged out; the
     * label reads member or not member from isPaidMember.
     */
    private void showAccountCard() {
        UZCognitoSSO auth = LoginManager.getInstance(mContext).getAuthMethod();
        boolean loggedIn = auth.isUserLoggedIn();
        binding.exploreAccountCardLoggedIn.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        binding.exploreAccountCardLoggedOut.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        binding.exploreAccountAuthButton.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        binding.exploreAccountUsername.setText(auth.getUsername());
        binding.exploreAccountMembership.setText(auth.isPaidMember() ? R.string.account_member : R.string.account_not_member);
        binding.exploreAccountMembership.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    }

    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showAccountCard();
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.explore_account_auth_button) {
            // Only the login UI starts here; the card changes when the login-successful broadcast
            // reaches mMessageReceiver.
            LoginManager.getInstance(mContext).getAuthMethod().showLoginUI(requireActivity(), 1099);
        } else if (id == R.id.explore_account_card_logged_in) {
            // Each detail screen is a new fragment instance, passed to loadDetailFragment together
            // with a string tag.
            loadDetailFragment(new EFC_AccountFragment(), "EFC_AccountFragment");
        } else if (id == R.id.explore_menu_news) {
            loadDetailFragment(new EFC_NewsHomeFragment(), "EFC_NewsFragment");
        } else if (id == R.id.explore_menu_tv) {
            loadDetailFragment(new EFC_TvFragment(), "EFC_TvFragment");
        } else if (id == R.id.explore_menu_squad) {
            loadDetailFragment(new SquadsTabsFragment(), "SquadsTabsFragment");
        } else if (id == R.id.explore_menu_app_exclusives) {
            loadDetailFragment(new EFC_RoverExperienceFragment(), "EFC_RoverExperiencesFragment");
        } else if (id == R.id.explore_contact_us_button) {
            openLink(R.string.explore_contact_us_link);
        } else if (id == R.id.explore_faq_button) {
            openLink(R.string.explore_faq_link);
        } else if (id == R.id.explore_privacy_policy_button) {
            openLink(R.string.account_privacy_link);
        } else if (id == R.id.explore_website_button) {
            openLink(R.string.website_url);
        }
    }

    /**
     * Takes a string resource id, parses its text as a Uri and opens it in a Chrome tab through
     * the launcher for this activity.
     */
    private void openLink(int link) {
        ChromeTabLauncher.getInstance(requireActivity()).launchChromeTab(Uri.parse(mContext.getString(link)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the context stored in onCreateView, so the LocalBroadcastManager that registered
        // the receiver is the one that removes it.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
    }
}
