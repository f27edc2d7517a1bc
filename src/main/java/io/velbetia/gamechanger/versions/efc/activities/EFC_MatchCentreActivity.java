package io.velbetia.gamechanger.versions.efc.activities;

import io.velbetia.gamechanger.versions.gc1.activities.MatchCentreActivity;

/**
 * The match centre, as the gc1 screen shows it (extra FIXTURE_DATA).
 */
public class EFC_MatchCentreActivity extends MatchCentreActivity {
}
