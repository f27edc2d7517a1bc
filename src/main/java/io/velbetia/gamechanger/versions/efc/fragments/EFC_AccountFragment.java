/*
 * Builds the account screen from the login state of LoginManager's auth method and redraws it on
 * login, logout or entitlements broadcasts. onCreateView wires taps, hides the absent sections,
 * fills the favourites strip from StorageUtil and registers the receiver before the first draw;
 * onDestroyView unregisters it. Taps go back, start login or logout, open a notifications screen,
 * or open a player bottom sheet.
 */
package io.velbetia.gamechanger.versions.efc.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.auth.UZCognitoSSO;
import io.velbetia.gamechanger.databinding.V2FragmentAccountBinding;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.utils.StorageUtil;
import io.velbetia.gamechanger.versions.efc.adapters.EFC_FavPlayersAdapter;
import io.velbetia.gamechanger.versions.gc1.fragments.BaseFragment;
import io.velbetia.gamechanger.versions.shared.activities.MatchEventNotificationsActivity;
import io.velbetia.gamechanger.versions.shared.activities.NotificationsActivity;

import java.util.List;

/**
 * The user's account: name, customer number and membership when logged in, otherwise a login
 * button; notification settings and the favourite players.
 */
public class EFC_AccountFragment extends BaseFragment implements View.OnClickListener, EFC_FavPlayersAdapter.ClickListener {

    private Context mContext;
    private V2FragmentAccountBinding binding;
    /**
     * Kept so a tapped player's sheet can show the same strip; may be null or empty when nothing
     * is stored.
     */
    private List<Player> favouritePlayers;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = requireContext();
        binding = V2FragmentAccountBinding.inflate(inflater, container, false);

        binding.toolbarBack.setOnClickListener(this);
        binding.exploreAccountAuthButton.setOnClickListener(this);
        binding.accountLogoutButton.setOnClickListener(this);
        binding.accountNotificationsButton.setOnClickListener(this);

        // No theme screen, rewards (REWARDS_PROVIDER NONE) or message centre in this build
        binding.accountColourMode.setVisibility(View.GONE);
        binding.accountRewardsContainer.setVisibility(View.GONE);
        binding.accountNotificationCentreButton.setVisibility(View.GONE);
        binding.roverUnreadMessageIndicator.setVisibility(View.GONE);

        favouritePlayers = StorageUtil.getInstance(mContext).getFavouritePlayers();
        // A null list and an empty list both hide the favourites button, so no empty strip is
        // shown.
        if (favouritePlayers != null && !favouritePlayers.isEmpty()) {
            binding.accountFavPlayersButtonRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            binding.accountFavPlayersButtonRecycler.setAdapter(new EFC_FavPlayersAdapter(mContext, favouritePlayers, this));
        } else {
            binding.accountFavPlayersButton.setVisibility(View.GONE);
        }

        // One receiver serves three actions; LocalBroadcastManager files all three filters under
        // it, so the single unregister call in onDestroyView drops every one.
        for (String action : new String[] {"login-successful", "logout-successful", "entitlements-successful"}) {
            LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver, new IntentFilter(action));
        }
        showAccountState();
        return binding.getRoot();
    }

    /**
     * Switches between the logged-in header with logout and the login buttons; the text fields are
     * refreshed only when logged in, so after a logout the old name stays in the hidden header.
     */
    private void showAccountState() {
        UZCognitoSSO auth = LoginManager.getInstance(mContext).getAuthMethod();
        boolean loggedIn = auth.isUserLoggedIn();

        binding.accountHeaderContainer.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        binding.accountLogoutButton.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        binding.accountLoginButtonsContainer.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        if (loggedIn) {
            binding.accountUsername.setText(auth.getUsername());
            // The claim's name comes from a string resource; when the claim gives no string the
            // field is cleared instead of showing the prefix alone, while 12345 would show
            // "Customer No: 12345".
            String customerNumber = auth.getValidatedToken().getClaim(mContext.getString(R.string.fortress_customer_id)).asString();
            binding.accountCustomerNumber.setText(customerNumber != null ? "Customer No: " + customerNumber : null);
            // The membership text is fixed, so non-members see no row at all rather than a
            // not-member label.
            binding.accountMembershipContainer.setVisibility(auth.isPaidMember() ? View.VISIBLE : View.GONE);
            binding.accountMembership.setText(R.string.account_member);
        }
    }

    /**
     * Created with the fragment, before onCreateView registers it; each broadcast it receives only
     * redraws the account state.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showAccountState();
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back) {
            onBackPressed();
        } else if (id == R.id.explore_account_auth_button) {
            // The event is sent before the login UI opens, so it counts taps, not logins; the
            // screen itself changes only when the login-successful broadcast arrives.
            AnalyticsManager.getInstance(mContext).sendEvent("Account_Login", null);
            LoginManager.getInstance(mContext).getAuthMethod().showLoginUI(requireActivity(), 1099);
        } else if (id == R.id.account_logout_button) {
            AnalyticsManager.getInstance(mContext).sendEvent("Account_Logout", null);
            // Logout does not redraw here either; the logout-successful broadcast triggers
            // showAccountState.
            LoginManager.getInstance(mContext).getAuthMethod().logout();
        } else if (id == R.id.account_notifications_button) {
            // A boolean resource picks the topic screen or the match event screen, so the choice
            // is fixed per build, not per user.
            boolean showTopics = mContext.getResources().getBoolean(R.bool.notification_topics_enabled);
            startActivity(new Intent(mContext, showTopics ? NotificationsActivity.class : MatchEventNotificationsActivity.class));
        }
    }

    @Override
    public void FavPlayerClicked(Player player) {
        // The sheet opens in "Both" mode with the same favourites list, so its strip lets the user
        // move between all favourites.
        EFC_PlayerBottomSheetFragment.newInstance(player, favouritePlayers, "Both")
                .show(getChildFragmentManager(), "PlayerBottomSheetFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so a recreated view registers again without
        // an old registration left behind.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
    }
}
