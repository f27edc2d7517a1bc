/*
 * Onboarding step that asks to turn on notifications. Turn on enables them through the CRM
 * provider and then advances; the dismiss view only advances. Both go through the host
 * OnboardingActivity.
 */
package io.velbetia.gamechanger.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.crm.CrmManager;

/**
 * Asks to turn on the club's notifications; either answer moves on to the next step.
 */
public class OnboardingNotificationsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.onboarding_prompt, container, false);
        ((TextView) view.findViewById(R.id.prompt_title)).setText("Stay in the loop");
        ((TextView) view.findViewById(R.id.prompt_message)).setText("Turn on notifications for breaking news and match alerts.");
        TextView turnOn = view.findViewById(R.id.prompt_action);
        turnOn.setText("Turn on");
        turnOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application, not the activity, goes to the provider. Notifications are
                // enabled before advancing, while the fragment is still attached, since
                // requireContext and requireActivity throw once it is detached.
                CrmManager.getInstance(requireContext()).getCrmProvider().enableNotifications(requireActivity().getApplication(), true);
                ((OnboardingActivity) getActivity()).nextFragment();
            }
        });
        // The host must be an OnboardingActivity; the cast fails in any other activity.
        view.findViewById(R.id.prompt_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnboardingActivity) getActivity()).nextFragment();
            }
        });
        return view;
    }
}
