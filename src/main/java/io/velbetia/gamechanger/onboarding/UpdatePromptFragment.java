/*
 * Bottom sheet shown by OnboardingManager when Play reports an update. Update opens the app's
 * store listing and closes the sheet; the dismiss view only closes it.
 */
package io.velbetia.gamechanger.onboarding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.velbetia.gamechanger.BuildConfig;
import io.velbetia.gamechanger.R;

/**
 * Tells the user a newer version is out and opens its Google Play page.
 */
public class UpdatePromptFragment extends BasePromptDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.onboarding_prompt, container, false);
        ((TextView) view.findViewById(R.id.prompt_title)).setText("Update available");
        ((TextView) view.findViewById(R.id.prompt_message)).setText("A new version of the app is ready on Google Play.");
        TextView update = view.findViewById(R.id.prompt_action);
        update.setText("Update");
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listing address ends with BuildConfig.APPLICATION_ID, so each build variant
                // opens the page for its own package. ACTION_VIEW lets the Play Store app or a
                // browser handle the link.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)));
                dismiss();
            }
        });
        view.findViewById(R.id.prompt_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is recorded here, so the sheet may appear again on the next check that
                // finds an update.
                dismiss();
            }
        });
        return view;
    }
}
