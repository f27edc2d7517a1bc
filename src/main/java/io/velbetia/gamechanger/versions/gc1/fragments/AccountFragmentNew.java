/*
 * Shows the account screen and switches it between its logged-in and logged-out looks using the
 * auth method from LoginManager. The look is rebuilt in toggleActiveScreenState, which runs on
 * every onResume and whenever a local "login-successful" or "logout-successful" broadcast arrives.
 * The receiver is registered in onCreateView and removed in onDestroyView, so it only runs while
 * the view that it changes exists. Button taps all go through the one onClick, which opens the
 * auth screens, confirms a logout or opens a notification settings activity.
 */
package io.velbetia.gamechanger.versions.gc1.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.auth.UZCognitoSSO;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.versions.shared.activities.MatchEventNotificationsActivity;
import io.velbetia.gamechanger.versions.shared.activities.NotificationsActivity;

/**
 * The account screen as a tab or a detail screen: log in or register when logged out; the user's
 * name, profile and log out when logged in; notification settings either way.
 */
public class AccountFragmentNew extends BaseFragment implements View.OnClickListener {

    private View view;
    /**
     * The application context, used for the LoginManager, AnalyticsManager and
     * LocalBroadcastManager calls; screens and the dialog take requireActivity() instead, since
     * they need an activity.
     */
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = requireContext().getApplicationContext();
        view = inflater.inflate(R.layout.gc2_fragment_account, container, false);
        // Every id here must be handled in onClick; any other id falls through to the empty
        // default branch.
        int[] buttons = {R.id.toolbar_back, R.id.account_login_button, R.id.account_register_button, R.id.account_logout_button,
                R.id.account_edit_profile, R.id.account_notifications_button};
        for (int id : buttons) {
            view.findViewById(id).setOnClickListener(this);
        }
        // These two buttons exist in the shared layout but are always hidden on this screen.
        view.findViewById(R.id.account_rewards_button).setVisibility(View.GONE);
        view.findViewById(R.id.account_fcm_button).setVisibility(View.GONE);
        // Both actions go to the same receiver; a single unregisterReceiver call in onDestroyView
        // removes both registrations.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver, new IntentFilter("login-successful"));
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver, new IntentFilter("logout-successful"));
        return view;
    }

    /**
     * Created with the fragment, so it already exists when onCreateView registers it.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            toggleActiveScreenState();
        }
    };

    /**
     * Reads the login state on each call and sets every dependent view, so running it again is
     * harmless; it needs the view inflated in onCreateView.
     */
    private void toggleActiveScreenState() {
        UZCognitoSSO auth = LoginManager.getInstance(mContext).getAuthMethod();
        boolean loggedIn = auth.isUserLoggedIn();
        view.findViewById(R.id.account_logged_in_container).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.account_logged_out_container).setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.account_logout_button).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.account_edit_profile).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        ((AppCompatTextView) view.findViewById(R.id.account_username)).setText(loggedIn ? auth.getUsername() : null);
    }

    @Override
    public void onClick(View v) {
        // Fetched on every click, so the current auth method is always used instead of a value
        // kept from earlier.
        UZCognitoSSO auth = LoginManager.getInstance(mContext).getAuthMethod();
        switch (v.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.account_login_button:
                AnalyticsManager.getInstance(mContext).sendEvent("Account_Login", null);
                auth.showLoginUI(requireActivity(), 1099);
                break;
            case R.id.account_register_button:
                auth.showRegistrationUI(requireActivity(), 1089);
                break;
            case R.id.account_edit_profile:
                auth.showProfileUI(requireActivity());
                break;
            case R.id.account_logout_button:
                // Logging out runs only after the user confirms; this branch does not change the
                // screen itself, which updates when a logout-successful broadcast arrives or on
                // the next resume.
                new AlertDialog.Builder(requireActivity())
                        .setTitle("Logout")
                        .setMessage("Are you sure you want to logout?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                LoginManager.getInstance(mContext).getAuthMethod().logout();
                                AnalyticsManager.getInstance(mContext).sendEvent("Account_Logout", null);
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
                break;
            case R.id.account_notifications_button:
                // A boolean resource chooses the full topic settings screen or the match events
                // screen alone.
                boolean showTopics = mContext.getResources().getBoolean(R.bool.notification_topics_enabled);
                startActivity(new Intent(getActivity(), showTopics ? NotificationsActivity.class : MatchEventNotificationsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here covers login changes made while the screen was not visible, such as on
        // the login or profile screens.
        toggleActiveScreenState();
        AnalyticsManager.getInstance(mContext).sendEvent("Account_Screen_Views", null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
    }
}
