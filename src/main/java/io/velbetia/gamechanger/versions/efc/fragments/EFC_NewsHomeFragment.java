package io.velbetia.gamechanger.versions.efc.fragments;

import io.velbetia.gamechanger.versions.gc2.fragments.GC2_NewsHomeFragment;

/**
 * The news by category, with search, as the gc2 news screen shows it.
 */
public class EFC_NewsHomeFragment extends GC2_NewsHomeFragment {
}
