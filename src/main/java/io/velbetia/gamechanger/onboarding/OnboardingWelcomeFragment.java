/*
 * Onboarding card that greets the user by the app's name on the shared onboarding_prompt layout;
 * Continue hands control to the host OnboardingActivity's nextFragment.
 */
package io.velbetia.gamechanger.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.velbetia.gamechanger.R;

/**
 * Greets the user; Continue moves on to the next step.
 */
public class OnboardingWelcomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is built from the app_name string resource, so it follows each build's app
        // name.
        View view = inflater.inflate(R.layout.onboarding_prompt, container, false);
        ((TextView) view.findViewById(R.id.prompt_title)).setText("Welcome to " + getString(R.string.app_name));
        ((TextView) view.findViewById(R.id.prompt_message)).setText("The club's news, matches and videos in one place.");
        TextView next = view.findViewById(R.id.prompt_action);
        next.setText("Continue");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnboardingActivity) getActivity()).nextFragment();
            }
        });
        // Hiding the dismiss view leaves Continue as the only way forward, so this step cannot be
        // skipped.
        view.findViewById(R.id.prompt_dismiss).setVisibility(View.GONE);
        return view;
    }
}
