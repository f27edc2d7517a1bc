/*
 * Lays out a squad as one mixed row list in RowsAdapter. addSquad groups players into position
 * sections followed by a loan section, adding a String header row before each group and a Player
 * row for each member. onCreateViewHolder chooses the layout from the row type. A single
 * PlayerViewHolder binds both player layouts and tells them apart by which views the layout
 * contains. Clicking any player row passes that Player to the listener.
 */
package io.velbetia.gamechanger.versions.gc2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.versions.shared.adapters.RowsAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * Squad list of the Team "Squad" tab: position headers, player cards, and full-width rows for
 * players out on loan.
 */
public class GC2_SquadAdapter extends RowsAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * These are the public row type values. Any type other than header or loaned-out builds the
     * squad card.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_PLAYER = 1;
    public static final int TYPE_LOANED_OUT = 2;

    public interface ClickListener {
        void onPlayerClicked(Player player);
    }

    private Context mContext;
    private ClickListener mCallback;

    public GC2_SquadAdapter(Context context, ClickListener callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * Players under their position headers, positions in the order they first appear, players out
     * on loan last. Returns the players in the order shown.
     */
    public ArrayList<Player> addSquad(List<Player> players) {
        // A LinkedHashMap keeps positions in first-seen order, whereas a plain HashMap would
        // shuffle the sections.
        Map<String, List<Player>> positions = new LinkedHashMap<>();
        List<Player> loanedOut = new ArrayList<>();
        for (Player player : players) {
            // Loaned-out players skip the position groups entirely, whatever their position name.
            if (player.isLoanedOut()) {
                loanedOut.add(player);
            } else {
                if (!positions.containsKey(player.getPositionName())) {
                    positions.put(player.getPositionName(), new ArrayList<Player>());
                }
                positions.get(player.getPositionName()).add(player);
            }
        }

        // This holds the players in row order without the headers, so its order matches the player
        // cards on screen.
        ArrayList<Player> shown = new ArrayList<>();
        for (Map.Entry<String, List<Player>> position : positions.entrySet()) {
            addRow(position.getKey(), TYPE_HEADER);
            for (Player player : position.getValue()) {
                addRow(player, TYPE_PLAYER);
                shown.add(player);
            }
        }
        // The loan header is added only when at least one player is out on loan.
        if (!loanedOut.isEmpty()) {
            addRow("Loaned Out", TYPE_HEADER);
            for (Player player : loanedOut) {
                addRow(player, TYPE_LOANED_OUT);
                shown.add(player);
            }
        }
        return shown;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(inflater.inflate(R.layout.gc2_squads_header, parent, false));
            case TYPE_LOANED_OUT:
                return new PlayerViewHolder(inflater.inflate(R.layout.gc2_squad_item_loaned_out, parent, false));
            default:
                return new PlayerViewHolder(inflater.inflate(R.layout.gc2_squad_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows hold the position name as a String, including the fixed "Loaned Out" label.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).title.setText((String) mData.get(position));
        } else {
            ((PlayerViewHolder) holder).bind((Player) mData.get(position));
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView title;

        HeaderViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.squads_header_title);
        }
    }

    /**
     * Binds both player rows. The tags exist only on the squad card, the loan views only on the
     * loaned-out row.
     */
    private class PlayerViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private AppCompatTextView firstName;
        private AppCompatTextView surname;
        private AppCompatTextView number;
        private AppCompatTextView captainTag;
        private AppCompatTextView loanedInTag;
        private AppCompatTextView loanClub;
        private AppCompatTextView loanEnds;
        private AppCompatTextView loanPosition;

        PlayerViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.player_item_image);
            firstName = itemView.findViewById(R.id.player_item_firstname);
            surname = itemView.findViewById(R.id.player_item_surname);
            number = itemView.findViewById(R.id.player_item_number);
            // findViewById returns null when the inflated layout lacks the id. On the loaned-out
            // row the two tags are null, and on the squad card the three loan views are null.
            captainTag = itemView.findViewById(R.id.player_item_captain_tag);
            loanedInTag = itemView.findViewById(R.id.player_item_loaned_in_tag);
            loanClub = itemView.findViewById(R.id.player_loaned_out_club);
            loanEnds = itemView.findViewById(R.id.player_loaned_out_ends);
            loanPosition = itemView.findViewById(R.id.player_loaned_out_position);
        }

        void bind(final Player player) {
            // A known name takes the surname line and leaves the first name empty.
            if (player.getKnownName() != null) {
                // The first name is cleared rather than hidden, so a recycled holder neither keeps
                // the previous player's first name nor stays hidden for the next player.
                firstName.setText("");
                surname.setText(player.getKnownName());
            } else {
                firstName.setText(player.getFirstName());
                surname.setText(player.getSurname());
            }
            number.setText(player.getShirtNumber());

            // The placeholder is set explicitly so that a recycled card does not keep the previous
            // player's photo.
            if (player.getPlayerProfileData() != null && player.getPlayerProfileData().getSquadImageKey() != null) {
                Glide.with(mContext)
                        .load(mContext.getString(R.string.image_handler_url) + player.getPlayerProfileData().getSquadImageKey())
                        .into(image);
            } else {
                image.setImageResource(R.drawable.squad_placeholder);
            }

            // A non-null captain tag marks the squad card layout, and the other branch assumes the
            // loaned-out layout.
            if (captainTag != null) {
                captainTag.setVisibility(player.isCaptain() ? View.VISIBLE : View.GONE);
                loanedInTag.setVisibility(player.isLoanedIn() ? View.VISIBLE : View.GONE);
            } else {
                loanClub.setText(player.getLoanClub());
                // The loan end shows as "Until " followed by the output of DateUtil.formatDay.
                loanEnds.setText("Until " + DateUtil.formatDay(player.getLoanEndDate()));
                loanPosition.setText(player.getPositionName());
            }

            // The listener is set again on each bind so that a recycled row reports the player it
            // now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onPlayerClicked(player);
                }
            });
        }
    }
}
