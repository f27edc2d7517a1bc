package io.velbetia.gamechanger.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;
import com.streamamg.paymentsdk.PaymentsSDK;
import com.streamamg.paymentsdk.models.CurrentCustomerSession;

import standin.SignInService;

/**
 * Sign-in through the club's Cognito hosted pages. The sign-in service keeps the session (an ID
 * token) on the device, so a logged-in user stays logged in across restarts; StreamAMG payments
 * answer the customer session, its entitlements and Kaltura sessions.
 */
public class UZCognitoSSO {

    private static final String TAG = "UZCognitoSSO";

    public boolean userHasVideoEntitlements;
    public boolean userHasAudioEntitlements;

    private final Context mContext;
    private final LoginManager mLoginManager;
    private JWT mToken;
    private CurrentCustomerSession mCustomerSession;

    UZCognitoSSO(Context context, LoginManager loginManager) {
        mContext = context;
        mLoginManager = loginManager;
    }

    /**
     * Takes up the session the sign-in service holds, opens its payments session (or keeps the one
     * open for the same customer) and reads the entitlements from its subscription count.
     * "login-successful" is sent whether or not a user is logged in.
     */
    public void initialise() {
        if (isUserLoggedIn()) {
            if (mCustomerSession == null || !mToken.getSubject().equals(mCustomerSession.customerId)) {
                mCustomerSession = PaymentsSDK.startSession(mToken.toString());
            }
            userHasVideoEntitlements = isPaidMember();
            userHasAudioEntitlements = isPaidMember();
            sendBroadcast("entitlements-successful");
        }
        sendBroadcast("login-successful");
    }

    /**
     * Renews the ID token. When the service no longer holds a session, the user is logged out.
     */
    public void refreshToken() {
        boolean wasLoggedIn = mCustomerSession != null;
        mToken = decode(SignInService.refresh(mContext));
        if (wasLoggedIn && mToken == null) {
            logout();
        }
    }

    /**
     * Answers from the session the sign-in service holds now: a sign-in page may have changed it
     * since initialise.
     */
    public boolean isUserLoggedIn() {
        mToken = decode(SignInService.getIdToken(mContext));
        return mToken != null && !mToken.isExpired(0);
    }

    public void showLoginUI(Activity activity, int requestCode) {
        activity.startActivityForResult(SignInService.loginIntent(activity), requestCode);
    }

    public void showRegistrationUI(Activity activity, int requestCode) {
        activity.startActivityForResult(SignInService.registrationIntent(activity), requestCode);
    }

    public void showProfileUI(Activity activity) {
        activity.startActivity(SignInService.profileIntent(activity));
    }

    public void logout() {
        SignInService.signOut(mContext);
        PaymentsSDK.endSession();
        mToken = null;
        mCustomerSession = null;
        userHasVideoEntitlements = false;
        userHasAudioEntitlements = false;
        sendBroadcast("logout-successful");
    }

    /**
     * The ID token of the logged-in user, or null.
     */
    public JWT getValidatedToken() {
        return isUserLoggedIn() ? mToken : null;
    }

    public String getUsername() {
        return isUserLoggedIn() ? mToken.getClaim("name").asString() : null;
    }

    /**
     * True only while the payments session counts a subscription.
     */
    public boolean isPaidMember() {
        return mCustomerSession != null && mCustomerSession.customerSubscriptionCount != null
                && mCustomerSession.customerSubscriptionCount > 0;
    }

    /**
     * Answers the screen that asked (LoginManager.getAuthListener): fetchKSession with a session
     * string, or errorKSession when the payments service issues none.
     */
    public void getKSession(String entryId) {
        LoginManager.AuthListener listener = mLoginManager.getAuthListener();
        if (listener == null) {
            return;
        }
        String kSession = isUserLoggedIn() ? PaymentsSDK.getKSession(entryId) : null;
        if (kSession != null) {
            listener.fetchKSession(kSession, entryId);
        } else {
            listener.errorKSession("Please log in and subscribe to watch or listen.");
        }
    }

    public CurrentCustomerSession getCurrentCustomerSession() {
        return mCustomerSession;
    }

    private JWT decode(String idToken) {
        if (idToken == null) {
            return null;
        }
        try {
            return new JWT(idToken);
        } catch (DecodeException e) {
            Log.w(TAG, "Unreadable ID token", e);
            return null;
        }
    }

    private void sendBroadcast(String action) {
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(action));
    }
}
