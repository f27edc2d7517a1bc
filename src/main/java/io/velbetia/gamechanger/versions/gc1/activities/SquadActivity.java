/*
 * Keeps the squad list, team and current index from the launching intent and builds a new
 * PlayerDetailFragment for each move, giving it the chosen player with both neighbours so it can
 * call goToNextPlayer and goToPrevPlayer.
 */
package io.velbetia.gamechanger.versions.gc1.activities;

import android.os.Bundle;

import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.versions.gc1.fragments.squads.PlayerDetailFragment;

import java.util.List;

/**
 * Shows one player of a squad at a time in a PlayerDetailFragment, whose next and previous links
 * step through "PLAYER_LIST" from "PLAYER_INDEX". "TEAM_ID" is the squad's team.
 */
public class SquadActivity extends BaseActivity {

    private List<Player> playerList;
    private String teamID;
    private int playerIndex;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerList = (List<Player>) getIntent().getSerializableExtra("PLAYER_LIST");
        teamID = getIntent().getStringExtra("TEAM_ID");
        playerIndex = getIntent().getIntExtra("PLAYER_INDEX", 0);
        // On a fresh start the first fragment is added here. After re-creation the fragment
        // manager restores the fragment on screen, so only the saved index is read back, and it
        // overrides the intent's start index.
        if (savedInstanceState == null) {
            showPlayer();
        } else {
            playerIndex = savedInstanceState.getInt("PLAYER_INDEX", playerIndex);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("PLAYER_INDEX", playerIndex);
    }

    /**
     * Callers must only step while a neighbour exists, because showPlayer reads playerList at the
     * new index and an index outside the list throws.
     */
    public void goToNextPlayer() {
        playerIndex++;
        showPlayer();
    }

    public void goToPrevPlayer() {
        playerIndex--;
        showPlayer();
    }

    private void showPlayer() {
        Bundle args = new Bundle();
        args.putSerializable("SELECTED_PLAYER", playerList.get(playerIndex));
        // With a list of 3 at index 2, 2 + 1 is not below 3, so NEXT_PLAYER is null. At index 0,
        // PREV_PLAYER is null.
        args.putSerializable("NEXT_PLAYER", playerIndex + 1 < playerList.size() ? playerList.get(playerIndex + 1) : null);
        args.putSerializable("PREV_PLAYER", playerIndex > 0 ? playerList.get(playerIndex - 1) : null);
        args.putString("TEAM_ID", teamID);
        PlayerDetailFragment fragment = new PlayerDetailFragment();
        fragment.setArguments(args);
        // replace swaps out the previous player's fragment instead of stacking it, and no
        // back-stack entry is added.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
