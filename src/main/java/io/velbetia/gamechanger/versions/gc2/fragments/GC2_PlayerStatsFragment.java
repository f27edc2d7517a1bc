package io.velbetia.gamechanger.versions.gc2.fragments;

import io.velbetia.gamechanger.versions.gc1.fragments.squads.PlayerStatsFragment;

/**
 * Stats sheet of the player profile. It takes the same "PLAYER" and "TEAM_ID" arguments as the gc1
 * stats page and shows the same list.
 */
public class GC2_PlayerStatsFragment extends PlayerStatsFragment {
}
