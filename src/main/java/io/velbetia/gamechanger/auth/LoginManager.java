package io.velbetia.gamechanger.auth;

import android.content.Context;

/**
 * Holds the auth method of this build (APP_LOGIN_METHOD UZ_COGNITO_SSO) and the listener that
 * receives Kaltura session answers: the last one passed to getInstance(Context, AuthListener).
 */
public class LoginManager {

    private static LoginManager mInstance = null;

    private final UZCognitoSSO mAuthMethod;
    AuthListener mAuthListener;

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
        loginManager.mAuthListener = authListener;
        return loginManager;
    }

    public UZCognitoSSO getAuthMethod() {
        return mAuthMethod;
    }
}
