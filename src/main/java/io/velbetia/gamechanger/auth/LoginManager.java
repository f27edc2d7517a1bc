package io.velbetia.gamechanger.auth;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the auth method of this build (APP_LOGIN_METHOD UZ_COGNITO_SSO) and the listeners given to
 * getInstance(Context, AuthListener), which receive Kaltura session answers.
 */
public class LoginManager {

    private static LoginManager mInstance = null;

    private final UZCognitoSSO mAuthMethod;
    private final List<AuthListener> mAuthListeners = new ArrayList<>();

    public interface AuthListener {
        void fetchKSession(String kSession, String entryId);

        void errorKSession(String message);
    }

    private LoginManager(Context context) {
        mAuthMethod = new UZCognitoSSO(context.getApplicationContext(), this);
    }

    public static synchronized LoginManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new LoginManager(context);
        }
        return mInstance;
    }

    public static synchronized LoginManager getInstance(Context context, AuthListener authListener) {
        LoginManager loginManager = getInstance(context);
        loginManager.mAuthListeners.remove(authListener);
        loginManager.mAuthListeners.add(authListener);
        return loginManager;
    }

    /**
     * The screen that asked for a Kaltura session: the last listener given whose screen is still
     * open. A closed player is dropped, so MainActivity's Watch Live is answered to MainActivity.
     */
    AuthListener getAuthListener() {
        for (int i = mAuthListeners.size() - 1; i >= 0; i--) {
            AuthListener listener = mAuthListeners.get(i);
            if (!(listener instanceof Activity) || !((Activity) listener).isFinishing() && !((Activity) listener).isDestroyed()) {
                return listener;
            }
            mAuthListeners.remove(i);
        }
        return null;
    }

    public UZCognitoSSO getAuthMethod() {
        return mAuthMethod;
    }
}
