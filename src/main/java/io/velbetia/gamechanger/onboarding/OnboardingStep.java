package io.velbetia.gamechanger.onboarding;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * One step of raw onboarding_data: the simple name of the fragment that shows it.
 */
public class OnboardingStep implements Serializable {

    @Expose
    private String fragmentName;

    public String getFragmentName() {
        return fragmentName;
    }
}
