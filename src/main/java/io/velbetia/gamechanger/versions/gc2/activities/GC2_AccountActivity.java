/*
 * Shows the user's account screen, switching between a logged-in and a logged-out layout according
 * to the auth method held by LoginManager, and routes each button tap to login, registration,
 * profile editing, logout, notifications, tracking options or the legal links. onCreate wires the
 * views, then listens on local broadcasts for login, logout and entitlement events. Each of those
 * events and every onResume re-runs toggleActiveScreenState, which swaps container visibility and
 * schedules a fresh bottom-sheet peek height. The receiver is registered in onCreate and removed
 * in onDestroy, so those two calls must stay paired. Leaving the screen through finish sets
 * RESULT_OK with an empty intent and plays a slide-out animation.
 */
package io.velbetia.gamechanger.versions.gc2.activities;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.auth0.android.jwt.JWT;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;
import com.streamamg.paymentsdk.models.CurrentCustomerSession;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;
import io.velbetia.gamechanger.helpers.AnalyticsManager;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.rewards.RewardsManager;
import io.velbetia.gamechanger.versions.gc1.activities.BaseActivity;
import io.velbetia.gamechanger.versions.shared.activities.MatchEventNotificationsActivity;
import io.velbetia.gamechanger.versions.shared.activities.NotificationsActivity;
import io.velbetia.gamechanger.versions.shared.activities.TrackingOptionActivity;

/**
 * Implementing View.OnClickListener lets one onClick method dispatch on view id for the back
 * button and every button wired in setupScreenWidgets.
 */
public class GC2_AccountActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "GC2_AccountActivity";
    /**
     * Application context, used for the singletons, resource lookups and broadcast registration;
     * because it outlives the activity, the receiver registered with it must be removed in
     * onDestroy.
     */
    private Context mContext;
    /**
     * Holds this activity so ChromeTabLauncher receives the activity itself rather than mContext.
     */
    private AppCompatActivity mActivity;
    private CardView menuBottomSheet;
    private Toolbar toolbar;
    private LinearLayout headerContainer;
    private LinearLayout loggedInContainer, loggedOutContainer;
    private AppCompatButton loginButton, registerButton, logoutButton;
    private AppCompatButton accountEditProfile;
    private AppCompatButton trackingOptionsButton, notificationsButton;
    private AppCompatImageButton backButton;
    private AppCompatButton fcmTokenButton;
    private AppCompatButton rewardsButton;
    private AppCompatButton termsButton, privacyButton;
    private LinearLayout rewardsBalanceContainer;
    private AppCompatTextView rewardsBalancePoints;
    private AppCompatImageView accountCrest;
    private AppCompatTextView accountName;
    private AppCompatTextView accountSubscriber;

    /**
     * Request code passed to the rewards provider; onActivityResult has no case for it, so its
     * results only reach super.
     */
    private static final int LAUNCH_REWARDS_ACTIVITY = 3946;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gc2_activity_account);

        mContext = getApplicationContext();
        mActivity = this;

        // Phones are locked to portrait, while tablets keep their normal rotation.
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        if (!isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The toolbar back button is wired here, not in setupScreenWidgets, and is handled by the
        // toolbar_back case in onClick.
        backButton = findViewById(R.id.toolbar_back);
        backButton.setOnClickListener(this);

        setupScreenWidgets();
        // Registration comes after setupScreenWidgets, so a broadcast can only trigger
        // toggleActiveScreenState once the views it touches have been looked up.
        registerForBroadcasts();
    }

    /**
     * The same receiver is registered once per action; the single unregisterReceiver call in
     * onDestroy removes all three registrations.
     */
    private void registerForBroadcasts() {
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver, new IntentFilter("login-successful"));
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver, new IntentFilter("logout-successful"));
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver, new IntentFilter("entitlements-successful"));
    }

    /**
     * Each of the three actions leads to the same full refresh of the screen state. Only actions
     * matching the registered filters are delivered, so getAction() is non-null in the switch.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "login-successful":
                case "logout-successful":
                case "entitlements-successful":
                    Log.d(TAG, "mMessageReceiver - " + intent.getAction());
                    toggleActiveScreenState();
                    break;
                default:
                    break;
            }
        }
    };

    private void setupScreenWidgets() {
        toolbar = findViewById(R.id.toolbar);
        headerContainer = findViewById(R.id.account_header_container);
        loggedInContainer = findViewById(R.id.account_logged_in_container);
        loggedOutContainer = findViewById(R.id.account_logged_out_container);
        rewardsBalanceContainer = findViewById(R.id.account_rewards_balance_container);
        rewardsBalancePoints = findViewById(R.id.account_rewards_balance_value);
        menuBottomSheet = findViewById(R.id.account_menu_bottom_sheet);

        accountCrest = findViewById(R.id.account_crest);
        accountName = findViewById(R.id.account_username);
        accountSubscriber = findViewById(R.id.account_subscriber);
        accountEditProfile = findViewById(R.id.account_edit_profile);
        loginButton = findViewById(R.id.account_login_button);
        registerButton = findViewById(R.id.account_register_button);
        logoutButton = findViewById(R.id.account_logout_button);
        fcmTokenButton = findViewById(R.id.account_fcm_button);

        termsButton = findViewById(R.id.account_terms_button);
        privacyButton = findViewById(R.id.account_privacy_button);

        trackingOptionsButton = findViewById(R.id.account_tracking_options_button);
        notificationsButton = findViewById(R.id.account_notifications_button);
        rewardsButton = findViewById(R.id.account_rewards_button);

        notificationsButton.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        accountEditProfile.setOnClickListener(this);
        fcmTokenButton.setOnClickListener(this);

        termsButton.setOnClickListener(this);
        privacyButton.setOnClickListener(this);
        trackingOptionsButton.setOnClickListener(this);

        // The state toggles run before the peek is scheduled so the header content is settled
        // first. toggleActiveScreenState already schedules one peek update, so this sequence posts
        // two.
        toggleActiveScreenState();
        toggleRewards();
        toggleDebugState();

        // Ensure the bottom sheet has its correct peek height once the views are all rendered
        setBottomSheetPeek(menuBottomSheet, headerContainer);

        // The background is applied last and only changes the header container.
        setCustomBackgroundImage();
    }

    /**
     * The 10 ms delay moves the measurement past the first layout pass so that getHeight() no
     * longer returns 0. The peek equals the window height minus the header and toolbar heights;
     * for example, 1920 − (600 + 150) = 1170 px, so the collapsed sheet fills the space below the
     * header.
     */
    private void setBottomSheetPeek(CardView bottomSheet, LinearLayout headerContainer) {
        // Ensure the bottom sheet has its correct peek height once the views are all rendered
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheet);
                sheetBehavior.setPeekHeight(getWindowHeight() - (headerContainer.getHeight() + toolbar.getHeight()));
            }
        }, 10);
    }

    /**
     * Returns the height in pixels, the same unit as View.getHeight(), so the peek subtraction
     * mixes no units.
     */
    private int getWindowHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    private void setCustomBackgroundImage() {
        Log.d(TAG, "setCustomBackgroundImage");
        Log.d(TAG, "GAMECHANGER_V2");
        // The drawable is resolved by name at runtime, so builds without it still compile.
        // getIdentifier returns 0 when no match is found, which is why the check is > 0.
        int resourceId = mContext.getResources().getIdentifier("gc2_player_styled_background", "drawable", mContext.getPackageName());
        if (resourceId > 0) {
            Log.d(TAG, "GAMECHANGER_V2 - setBackgroundResource");
            headerContainer.setBackgroundResource(resourceId);
        }
    }

    /**
     * Login state is read from the current auth method on every call. If the user is logged in but
     * the validated token is null, neither state is applied and the views keep whatever they
     * showed before.
     */
    private void toggleActiveScreenState() {
        boolean isUserLoggedIn = LoginManager.getInstance(mContext).getAuthMethod().isUserLoggedIn();

        if (isUserLoggedIn) {
            JWT validatedToken = LoginManager.getInstance(mContext).getAuthMethod().getValidatedToken();
            CurrentCustomerSession streamsCustomerSession = LoginManager.getInstance(mContext).getAuthMethod().getCurrentCustomerSession();
            if (validatedToken != null) {
                setLoggedInScreenState(validatedToken, streamsCustomerSession);
            }
        } else {
            setLoggedOutScreenState();
        }

        // Ensure the bottom sheet has its correct peek height once the views are all rendered
        setBottomSheetPeek(menuBottomSheet, headerContainer);
    }

    /**
     * The subscriber badge shows only when the session's subscription count is greater than 0, and
     * a null count hides it. A null session leaves the badge untouched. The rewards balance is
     * always hidden in this state.
     */
    private void setLoggedInScreenState(JWT validatedToken, CurrentCustomerSession streamsCustomerSession) {
        Log.d(TAG, "setLoggedInScreenState");
        loggedInContainer.setVisibility(View.VISIBLE);
        loggedOutContainer.setVisibility(View.GONE);
        logoutButton.setVisibility(View.VISIBLE);
        accountEditProfile.setVisibility(View.VISIBLE);

        if (validatedToken != null) {
            accountName.setText(LoginManager.getInstance(mContext).getAuthMethod().getUsername());
        }

        if (streamsCustomerSession != null) {
            if (streamsCustomerSession.customerSubscriptionCount != null) {
                if (streamsCustomerSession.customerSubscriptionCount > 0) {
                    accountSubscriber.setVisibility(View.VISIBLE);
                } else {
                    accountSubscriber.setVisibility(View.GONE);
                }
            } else {
                accountSubscriber.setVisibility(View.GONE);
            }
        }

        rewardsBalanceContainer.setVisibility(View.GONE);
    }

    /**
     * Reverses the four visibility changes made by setLoggedInScreenState. The username,
     * subscriber badge and rewards balance are left as they are.
     */
    private void setLoggedOutScreenState() {
        loggedInContainer.setVisibility(View.GONE);
        loggedOutContainer.setVisibility(View.VISIBLE);
        logoutButton.setVisibility(View.GONE);
        accountEditProfile.setVisibility(View.GONE);
    }

    /**
     * The rewards button is hidden every time the widgets are set up.
     */
    private void toggleRewards() {
        rewardsButton.setVisibility(View.GONE);
    }

    private void toggleDebugState() {
        boolean isFcmTokenButtonEnabled = mContext.getResources().getBoolean(R.bool.fcm_token_button_enabled);
        fcmTokenButton.setVisibility(View.GONE);
    }

    /**
     * The token fetch is asynchronous, and the listener runs once the task completes. On failure,
     * the error is logged and the method returns before touching the clipboard, so no toast
     * appears.
     */
    private void copyFcmToClipboard() {
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    // Get new FCM registration token
                    String token = task.getResult();
                    // The copied text is the raw token under the clip label "FCM Token", followed
                    // by a short confirmation toast.
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("FCM Token", token);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(mContext, "Copied To Clipboard", Toast.LENGTH_SHORT).show();
                }
            });
    }

    private void openNotificationsScreen() {
        // A resource flag chooses between the topic-based notifications screen and the match-event
        // screen; both open with the slide-in-from-right animation that finish later reverses.
        boolean showTopics = mContext.getResources().getBoolean(R.bool.notification_topics_enabled);
        Intent intent;
        if (showTopics) {
            intent = new Intent(this, NotificationsActivity.class);
        } else {
            intent = new Intent(this, MatchEventNotificationsActivity.class);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Logout and its analytics event run only on "Yes". The dialog does not refresh the screen
     * itself; that depends on the logout-successful broadcast or the next onResume.
     */
    private void showLogoutDialog() {
        new AlertDialog.Builder(this)
            .setTitle("Logout")
            .setMessage("Are you sure you want to logout?")
            // Specifying a listener allows you to take an action before dismissing the dialog.
            // The dialog is automatically dismissed when a dialog button is clicked.
            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    LoginManager.getInstance(mContext).getAuthMethod().logout();
                    AnalyticsManager.getInstance(mContext).sendEvent("Account_Logout", null);
                }
            })
            // A null listener allows the button to dismiss the dialog and take no further action.
            .setNegativeButton("No", null)
            .show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_login_button:
                AnalyticsManager.getInstance(mContext).sendEvent("Account_Login", null);

                // 1099 is the request code that onActivityResult matches. Disabling the button
                // blocks repeat taps until onResume enables it again.
                LoginManager.getInstance(mContext).getAuthMethod().showLoginUI(this, 1099);
                loginButton.setEnabled(false);
                break;
            case R.id.account_logout_button:
                showLogoutDialog();
                break;
            case R.id.account_register_button:
                // 1089 has no case in onActivityResult, so a registration result only reaches
                // super.
                LoginManager.getInstance(mContext).getAuthMethod().showRegistrationUI(this, 1089);
                break;
            case R.id.account_notifications_button:
                openNotificationsScreen();
                break;
            case R.id.account_edit_profile:
                LoginManager.getInstance(mContext).getAuthMethod().showProfileUI(this);
                break;
            case R.id.account_fcm_button:
                copyFcmToClipboard();
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.account_rewards_button:
                RewardsManager.getInstance(mContext).getRewardsProvider().startRewardsActivity(this, LAUNCH_REWARDS_ACTIVITY);
                break;
            case R.id.account_tracking_options_button:
                // mContext starts the tracking screen; the transition matches the one used for
                // notifications.
                Intent intent = new Intent(mContext, TrackingOptionActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                break;
            case R.id.account_privacy_button:
                String privacyLink = mContext.getString(R.string.account_privacy_link);
                // An empty string resource disables the link, and no tab is opened.
                if (!privacyLink.isEmpty()) {
                    ChromeTabLauncher.getInstance(mActivity).launchChromeTab(Uri.parse(privacyLink));
                }
                break;
            case R.id.account_terms_button:
                String termLink = mContext.getString(R.string.account_terms_link);
                // The same empty-string rule applies to the terms link.
                if (!termLink.isEmpty()) {
                    ChromeTabLauncher.getInstance(mActivity).launchChromeTab(Uri.parse(termLink));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");

        // Enables the login button again after it was disabled on tap, once the user returns from
        // the login UI.
        if (loginButton != null) {
            loginButton.setEnabled(true);
        }

        // The refresh on every resume picks up changes made while another screen, such as login or
        // profile, was in front.
        toggleActiveScreenState();

        // A screen-view event is sent on every resume, including returns from screens opened from
        // here.
        AnalyticsManager.getInstance(mContext).sendEvent("Account_Screen_Views", null);
    }

    @Override
    public void finish() {
        // Every exit, including the back button, reports RESULT_OK to the caller with an empty
        // intent.
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        super.finish();
        // The animation runs after super.finish() and mirrors the slide-in used when opening
        // screens from here.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // One call removes the receiver from all three action filters registered in
        // registerForBroadcasts.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped with ViewPump so that layout inflation for this activity
        // passes through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult: " + requestCode);
        switch (requestCode) {
            case 1099:
                if (resultCode == RESULT_OK) {
                    // A successful login result re-initialises the auth method; any other result
                    // code, or any other request code, only reaches super.
                    LoginManager.getInstance(mContext).getAuthMethod().initialise();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
