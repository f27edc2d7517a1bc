/*
 * An onboarding step that offers sign-in, registration or skipping. Login and registration open
 * the auth method's screens on the host activity with request codes 1099 and 1089, and
 * OnboardingActivity forwards their results here. A successful registration leads straight to the
 * login screen, and a successful login initialises the auth method. The host OnboardingActivity
 * moves to the next step when the user skips, or when this step resumes visible with a user logged
 * in.
 */
package io.velbetia.gamechanger.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;

public class OnboardingLoginFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "OnboardingLogin";

    private AppCompatButton loginButton;
    private AppCompatButton registerButton;
    private AppCompatButton skipButton;

    private View view;
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.onboarding_login_fragment, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mContext is set here, before onResume and the click handlers use it.
        mContext = getContext();

        loginButton = view.findViewById(R.id.onboarding_login_button);
        loginButton.setOnClickListener(this);

        registerButton = view.findViewById(R.id.onboarding_register_button);
        registerButton.setOnClickListener(this);

        skipButton = view.findViewById(R.id.ob_login_skip);
        skipButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.onboarding_login_button:
                LoginManager.getInstance(mContext).getAuthMethod().showLoginUI(getActivity(), 1099);
                break;
            case R.id.onboarding_register_button:
                LoginManager.getInstance(mContext).getAuthMethod().showRegistrationUI(getActivity(), 1089);
                break;
            // Skipping advances without signing in; the cast requires the host to be
            // OnboardingActivity.
            case R.id.ob_login_skip:
                ((OnboardingActivity)getActivity()).nextFragment();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // isVisible limits this to when the fragment is added, not hidden and has its view
        // attached. A return from the login screen resumes this fragment, so a user who has signed
        // in is moved on here.
        if (isVisible()){
            if (LoginManager.getInstance(mContext).getAuthMethod().isUserLoggedIn()){
                ((OnboardingActivity)getActivity()).nextFragment();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult: " + requestCode);
        // 1099 is the login request sent from onClick; only a RESULT_OK return initialises the
        // auth method.
        if (requestCode == 1099 && resultCode == Activity.RESULT_OK) {
            Log.d(TAG,"Login Request: RESULT_OK");
            LoginManager.getInstance(mContext).getAuthMethod().initialise();
        }

        // After a successful registration, the login screen is opened with the login request code,
        // so its result comes back through the branch above.
        if (requestCode == 1089 && resultCode == Activity.RESULT_OK){
            LoginManager.getInstance(mContext).getAuthMethod().showLoginUI(getActivity(), 1099);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
