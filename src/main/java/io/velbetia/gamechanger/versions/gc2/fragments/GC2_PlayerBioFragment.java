/*
 * Works in onActivityCreated on the view stored by onCreateView, so every lookup needs that order.
 * It reads the Player argument and hides the progress, web view and sponsor areas. It then fills
 * each detail row through showRow. The biography is rendered from HTML and clipped to a few lines
 * until the expand button is tapped. The shirt button opens the retail link in a Chrome tab, or is
 * hidden when there is no link.
 */
package io.velbetia.gamechanger.versions.gc2.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.ChromeTabLauncher;
import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.utils.DateUtil;

/**
 * "Bio" page of the player profile: the player's details from the "PLAYER" argument, each row
 * shown only when the value is known, the biography collapsed until expanded, and a shirt button
 * opening the player's shirt in the shop.
 */
public class GC2_PlayerBioFragment extends Fragment {

    /**
     * Maximum lines shown for the biography until it is expanded.
     */
    private static final int COLLAPSED_LINES = 4;

    /**
     * Root view kept from onCreateView and used by showRow and onActivityCreated for every
     * findViewById.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.gc2_fragment_player_bio, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Player player = (Player) requireArguments().getSerializable("PLAYER");
        // An empty profile stands in when the player has none, so the profile getters below need
        // no null check on the profile itself.
        Player.PlayerProfileData profile = player.getPlayerProfileData() != null ? player.getPlayerProfileData() : new Player.PlayerProfileData();

        view.findViewById(R.id.progress_container).setVisibility(View.GONE);
        view.findViewById(R.id.player_bio_web_view).setVisibility(View.GONE);
        view.findViewById(R.id.player_bio_sponsors_container).setVisibility(View.GONE);

        showRow(R.id.player_bio_position_container, R.id.player_bio_position, player.getPositionName());
        // The row hides when the formatted date is null, not only when the raw date is.
        showRow(R.id.player_bio_dob_container, R.id.player_bio_dob,
                DateUtil.formatDay(profile.getDateOfBirth()));
        showRow(R.id.player_bio_nationality_container, R.id.player_bio_nationality, profile.getNationality());
        showRow(R.id.player_bio_height_container, R.id.player_bio_height, profile.getHeight());
        showRow(R.id.player_bio_weight_container, R.id.player_bio_weight, profile.getWeight());
        showRow(R.id.player_bio_joined_container, R.id.player_bio_joined,
                DateUtil.formatDay(profile.getJoinedDate()));

        final AppCompatTextView biography = view.findViewById(R.id.player_bio_biography);
        final View expand = view.findViewById(R.id.player_bio_biography_expand);
        if (profile.getBiography() != null) {
            // The biography text is HTML, turned into styled text by Html.fromHtml.
            biography.setText(Html.fromHtml(profile.getBiography()));
            biography.setMaxLines(COLLAPSED_LINES);
            expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expanding is one-way: the line limit is lifted, and the button is removed so
                    // it cannot collapse the text again.
                    biography.setMaxLines(Integer.MAX_VALUE);
                    expand.setVisibility(View.GONE);
                }
            });
        } else {
            view.findViewById(R.id.player_bio_biography_container).setVisibility(View.GONE);
        }

        final String shirtLink = profile.getPrimaryRetailLink();
        View shirtButton = view.findViewById(R.id.player_detail_shirt);
        if (shirtLink != null) {
            shirtButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChromeTabLauncher.getInstance(getActivity()).launchChromeTab(Uri.parse(shirtLink));
                }
            });
        } else {
            shirtButton.setVisibility(View.GONE);
        }
    }

    /**
     * A null value hides the whole container. An empty string is not null, so it still shows the
     * row with empty text.
     */
    private void showRow(int containerId, int textId, String value) {
        if (value != null) {
            ((TextView) view.findViewById(textId)).setText(value);
        } else {
            view.findViewById(containerId).setVisibility(View.GONE);
        }
    }
}
