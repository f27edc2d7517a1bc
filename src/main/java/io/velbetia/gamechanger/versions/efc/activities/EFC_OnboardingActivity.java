package io.velbetia.gamechanger.versions.efc.activities;

import io.velbetia.gamechanger.onboarding.OnboardingActivity;

/**
 * Onboarding after a sign-in redirect, with the steps of the app's onboarding.
 */
public class EFC_OnboardingActivity extends OnboardingActivity {
}
