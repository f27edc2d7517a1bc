/*
 * Bottom sheet shown by OnboardingManager to a logged-out user. Register opens the auth method's
 * registration screen and closes the sheet; the dismiss view only closes it.
 */
package io.velbetia.gamechanger.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.auth.LoginManager;

/**
 * Invites the user to register; a completed registration (request 1089) leads the host on to the
 * login page.
 */
public class RegistrationPromptFragment extends BasePromptDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.onboarding_prompt, container, false);
        ((TextView) view.findViewById(R.id.prompt_title)).setText("Join the club");
        ((TextView) view.findViewById(R.id.prompt_message)).setText("Register for a free account to watch, listen and get match alerts.");
        TextView register = view.findViewById(R.id.prompt_action);
        register.setText("Register");
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is passed, so the registration screen is tied to it rather than to
                // this sheet, which is dismissed straight after.
                LoginManager.getInstance(requireContext()).getAuthMethod().showRegistrationUI(requireActivity(), 1089);
                dismiss();
            }
        });
        view.findViewById(R.id.prompt_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without registering leaves the flag OnboardingManager already set, so
                // the sheet is not offered again.
                dismiss();
            }
        });
        return view;
    }
}
