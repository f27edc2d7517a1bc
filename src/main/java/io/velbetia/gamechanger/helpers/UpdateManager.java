package io.velbetia.gamechanger.helpers;

/**
 * MainActivity keeps a field of this type but runs in-app updates through Play Core's
 * AppUpdateManager itself; OnboardingManager prompts for updates.
 */
public class UpdateManager {
}
