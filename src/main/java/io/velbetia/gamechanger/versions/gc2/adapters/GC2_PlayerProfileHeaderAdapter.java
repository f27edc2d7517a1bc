/*
 * Builds each player's header page on demand. instantiateItem inflates a fresh layout, fills it
 * from the Player at that position and adds it to the container, and destroyItem removes it again.
 * The page view itself is the key object, which isViewFromObject compares by identity. Because
 * every page is newly inflated, a view hidden for one player never carries over to another. The
 * favourite star checks the list that StorageUtil returned once, in the constructor.
 */
package io.velbetia.gamechanger.versions.gc2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.Player;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.utils.StorageUtil;

import java.util.List;

/**
 * The swipeable header of the player profile: one page per player with photo, name, number,
 * position, age and tags.
 */
public class GC2_PlayerProfileHeaderAdapter extends PagerAdapter {

    private Context mContext;
    private List<Player> players;
    private List<Player> favouritePlayers;

    public GC2_PlayerProfileHeaderAdapter(Context context, List<Player> players, String teamID) {
        mContext = context;
        this.players = players;
        favouritePlayers = StorageUtil.getInstance(context).getFavouritePlayers();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The container's context keeps the activity theme, which the application context lacks.
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.gc2_player_profile_header, container, false);
        Player player = players.get(position);

        AppCompatTextView firstName = page.findViewById(R.id.player_detail_firstname);
        AppCompatTextView surname = page.findViewById(R.id.player_detail_surname);
        // A known name replaces both name lines: the first-name line is hidden and the known name
        // goes in the surname line.
        if (player.getKnownName() != null) {
            firstName.setVisibility(View.GONE);
            surname.setText(player.getKnownName());
        } else {
            firstName.setText(player.getFirstName());
            surname.setText(player.getSurname());
        }
        ((AppCompatTextView) page.findViewById(R.id.player_detail_number)).setText(player.getShirtNumber());
        ((AppCompatTextView) page.findViewById(R.id.player_detail_position)).setText(player.getPositionName());

        AppCompatTextView age = page.findViewById(R.id.player_detail_age);
        Player.PlayerProfileData profile = player.getPlayerProfileData();
        // Without profile data the age is -1 and the age line is hidden. A date of birth that
        // gives 23 shows "Age 23", and any negative result from getAge is also hidden.
        int years = profile != null ? DateUtil.getAge(profile.getDateOfBirth()) : -1;
        if (years >= 0) {
            age.setText("Age " + years);
        } else {
            age.setVisibility(View.GONE);
        }

        page.findViewById(R.id.player_detail_captain_tag).setVisibility(player.isCaptain() ? View.VISIBLE : View.GONE);
        page.findViewById(R.id.player_detail_loaned_in_tag).setVisibility(player.isLoanedIn() ? View.VISIBLE : View.GONE);
        // isFavourite compares player IDs, so a stored favourite matches even when it is a
        // different Player object.
        page.findViewById(R.id.player_detail_favourite_star).setVisibility(isFavourite(player) ? View.VISIBLE : View.GONE);

        AppCompatImageView image = page.findViewById(R.id.player_profile_image);
        // With no profile or no squad image key, the placeholder drawable is shown instead of a
        // network image.
        if (profile != null && profile.getSquadImageKey() != null) {
            Glide.with(container.getContext())
                    .load(mContext.getString(R.string.image_handler_url) + profile.getSquadImageKey())
                    .into(image);
        } else {
            image.setImageResource(R.drawable.squad_placeholder);
        }

        // PagerAdapter leaves attaching the page to instantiateItem. destroyItem later removes
        // this same view, which is also the returned key.
        container.addView(page);
        return page;
    }

    private boolean isFavourite(Player player) {
        if (favouritePlayers != null) {
            for (Player favourite : favouritePlayers) {
                if (favourite.getPlayerID().equals(player.getPlayerID())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return players.size();
    }
}
