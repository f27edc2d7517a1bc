/*
 * Binds a list of Player objects to rows built from V2LatestFavPlayersItemBinding, one row per
 * list element in list order. Each bind sets the name from getPlayerName and loads the squad
 * picture through Glide, using the image_handler_url string followed by the image key. A tap on a
 * row passes that row's player to the ClickListener. The list is held by reference, so a caller
 * that changes it must notify the adapter before the rows update.
 */
package io.velbetia.gamechanger.versions.efc.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.databinding.V2LatestFavPlayersItemBinding;
import io.velbetia.gamechanger.models.Player;

import java.util.List;

/**
 * The user's favourite players, as round pictures with their names.
 */
public class EFC_FavPlayersAdapter extends RecyclerView.Adapter<EFC_FavPlayersAdapter.PlayerViewHolder> {

    /**
     * Receives the tapped player; each row's click handler calls it directly, so the callback
     * given to the constructor must not be null.
     */
    public interface ClickListener {
        void FavPlayerClicked(Player player);
    }

    private Context mContext;
    private List<Player> mPlayers;
    private ClickListener mCallback;

    /**
     * None of the arguments are checked; players must be non-null before the first layout because
     * getItemCount reads its size.
     */
    public EFC_FavPlayersAdapter(Context context, List<Player> players, ClickListener callback) {
        mContext = context;
        mPlayers = players;
        mCallback = callback;
    }

    /**
     * The known name, else first name and surname.
     */
    public static String getPlayerName(Player player) {
        // A non-null known name wins even when it is empty; otherwise the name is first name, a
        // space and surname, e.g. "Ann" and "Lee" give "Ann Lee".
        return player.getKnownName() != null ? player.getKnownName() : player.getFirstName() + " " + player.getSurname();
    }

    @NonNull
    @Override
    public PlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlayerViewHolder(V2LatestFavPlayersItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerViewHolder holder, int position) {
        final Player player = mPlayers.get(position);
        holder.row.favPlayerItemName.setText(getPlayerName(player));
        // Both the profile data and its squad image key must be present, or the branch below runs.
        if (player.getPlayerProfileData() != null && player.getPlayerProfileData().getSquadImageKey() != null) {
            Glide.with(mContext)
                    .load(mContext.getString(R.string.image_handler_url) + player.getPlayerProfileData().getSquadImageKey())
                    .into(holder.row.favPlayerItemPic);
        } else {
            // Holders are recycled, so clearing stops a row for a player without a picture from
            // keeping the previous player's image or receiving a load still pending for it.
            Glide.with(mContext).clear(holder.row.favPlayerItemPic);
        }
        // The listener is replaced on every bind so the player it captures always matches the
        // row's current position.
        holder.row.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.FavPlayerClicked(player);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPlayers.size();
    }

    static class PlayerViewHolder extends RecyclerView.ViewHolder {
        final V2LatestFavPlayersItemBinding row;

        PlayerViewHolder(V2LatestFavPlayersItemBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
