package io.velbetia.gamechanger.versions.efc.fragments;

import io.velbetia.gamechanger.versions.gc2.fragments.GC2_VideoHomeFragment;

/**
 * The club's videos by section, with search, as the gc2 video home shows them.
 */
public class EFC_TvFragment extends GC2_VideoHomeFragment {
}
