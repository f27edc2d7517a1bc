/*
 * Shows the featured match as a live match card, kept hidden until data arrives. Each onResume
 * starts a new FixturesDataService request for the featured match. When the fixture comes back,
 * LiveMatchViewHolder binds it into the root view and the view is shown. A tap on the card comes
 * back through MatchClicked, which opens MatchCentreActivity.
 */
package io.velbetia.gamechanger.versions.gc1.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.versions.gc1.activities.MatchCentreActivity;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_FixtureAdapter;
import io.velbetia.gamechanger.versions.gc2.data.FixturesDataService;
import io.velbetia.gamechanger.versions.gc2.view_holders.matches.LiveMatchViewHolder;

import java.util.List;

/**
 * The club's featured match, live or next, as a score card that opens the match centre. Nothing
 * shows once the season has ended.
 */
public class LiveFragment extends BaseFragment implements GC2_FixtureAdapter.ClickListener {

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.gc2_matches_live_match, container, false);
        // INVISIBLE keeps the card's space but hides the empty layout until a fixture has been
        // bound.
        view.setVisibility(View.INVISIBLE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only notifyFeaturedMatch is used, so on an error or when no fixture arrives the card
        // simply stays hidden.
        new FixturesDataService(new FixturesDataService.Callback() {
            @Override
            public void notifyFeaturedMatch(Fixture fixture) {
                // The answer can arrive after the fragment has been detached, when getContext()
                // returns null; binding is skipped then.
                if (getContext() != null) {
                    // The fragment's root view is the card itself, so the holder binds straight
                    // into it.
                    new LiveMatchViewHolder(getContext(), view, LiveFragment.this).bind(fixture);
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void notifyFixtures(List<Fixture> data) {
            }

            @Override
            public void notifyError(VolleyError error) {
            }

            @Override
            public void notifySingleMatch(Fixture fixture) {
            }
        }, requireContext()).updateFeaturedMatch();
    }

    @Override
    public void MatchClicked(Fixture fixture) {
        Intent intent = new Intent(getActivity(), MatchCentreActivity.class);
        // The match centre reads the fixture from the "FIXTURE_DATA" extra.
        intent.putExtra("FIXTURE_DATA", fixture);
        startActivity(intent);
    }
}
