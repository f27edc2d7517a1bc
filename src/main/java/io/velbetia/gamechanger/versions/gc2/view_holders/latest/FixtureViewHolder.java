/*
 * Binds a match fixture card: team names, crests, competition logo and header background, kick-off
 * time and date, venue, and a tap that reports the fixture to
 * GC2_LatestMatchesAdapter.ClickListener. Image URLs are the image_handler_url string resource
 * plus a key, or, for custom assets, plus a key with ".png" appended. Drawables are looked up by
 * resource ID and applied only when found.
 */
package io.velbetia.gamechanger.versions.gc2.view_holders.latest;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.match_centre.TeamDatum;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.utils.ImageUtil;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_LatestMatchesAdapter;

public class FixtureViewHolder extends RecyclerView.ViewHolder {
    private View view;
    private Context mContext;

    private GC2_LatestMatchesAdapter.ClickListener mCallback;

    private CardView card;

    private AppCompatImageView cardHeader;
    private AppCompatImageView compLogo;
    private AppCompatImageView clubWatermark;

    private AppCompatImageView crestHome;
    private AppCompatImageView crestAway;
    private AppCompatTextView clubHome;
    private AppCompatTextView clubAway;

    private AppCompatTextView dateTime;
    private AppCompatTextView location;

    public FixtureViewHolder(Context context, View itemView, GC2_LatestMatchesAdapter.ClickListener callback) {
        super(itemView);

        mContext = context;
        mCallback = callback;

        view = itemView;
        card = view.findViewById(R.id.fixture_card);
        cardHeader = view.findViewById(R.id.fixture_card_header_background);
        compLogo = view.findViewById(R.id.fixture_card_competition_logo);
        clubWatermark = view.findViewById(R.id.fixture_card_club_watermark);
        crestHome = view.findViewById(R.id.fixture_card_club_crest_home);
        crestAway = view.findViewById(R.id.fixture_card_club_crest_away);
        clubHome = view.findViewById(R.id.fixture_card_club_name_home);
        clubAway = view.findViewById(R.id.fixture_card_club_name_away);
        dateTime = view.findViewById(R.id.fixture_card_date_time);
        location = view.findViewById(R.id.fixture_card_location);
    }

    public void bind(final Fixture fixture) {
        // A null fixture leaves the card unchanged.
        if (fixture != null) {
            // Only phones stretch the card to the parent width; tablets keep the width from the
            // layout.
            if (!mContext.getResources().getBoolean(R.bool.is_tablet)) {
                //Mobile: match width
                card.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            //Club home/away name
            String nameHome = fixture.getTeamData().get(0).getTeamNameInitials() != null ? fixture.getTeamData().get(0).getTeamNameInitials() :
                    fixture.getTeamData().get(0).getTeamName();
            // Team entry 0 is the home side and entry 1 the away side, so teamData needs at least
            // two entries; initials are shown when present, otherwise the full team name.
            String nameAway = fixture.getTeamData().get(1).getTeamNameInitials() != null ? fixture.getTeamData().get(1).getTeamNameInitials() :
                    fixture.getTeamData().get(1).getTeamName();
            clubHome.setText(nameHome);
            clubAway.setText(nameAway);

            // getIdentifier returns 0 when no drawable named club_watermark exists, and then the
            // view keeps whatever image it already had.
            int watermarkResource = mContext.getResources().getIdentifier("club_watermark", "drawable", mContext.getPackageName());
            if (watermarkResource > 0) {
                clubWatermark.setImageResource(watermarkResource);
            }

            // The header background is chosen by competition ID; a result of 0 or less leaves the
            // current image.
            int bgResource = ImageUtil.getFixtureBackgroundResource(mContext, fixture.getCompetitionID());
            if (bgResource > 0) {
                cardHeader.setImageResource(bgResource);
            }

            //Date/time
            String time = DateUtil.formatKOTime(mContext, fixture.getKickOffUTC(), fixture.getKickOffTZ());
            // Shown as time, then " - ", then date, both formatted from the UTC kick-off and its
            // time zone.
            String date = DateUtil.formatFixtureDateV2(mContext, fixture.getKickOffUTC(), fixture.getKickOffTZ());
            String dateTimeString = time + " - " + date;
            dateTime.setText(dateTimeString);

            //Venue
            String venue = fixture.getVenue();
            // The city is appended after a comma only when present, giving for example "Stadium,
            // City".
            if (fixture.getCity() != null) {
                venue += ", " + fixture.getCity();
            }
            location.setText(venue);

            //Competition Logo
            if (fixture.getCompetitionIcons() != null) {
                Glide.with(mContext).load(
                        mContext.getString(R.string.image_handler_url) +
                                fixture.getCompetitionIcons().getPillWhiteColour()
                ).fitCenter().into(compLogo);
            }
            // When both icons exist, the custom icon loads second into the same view and replaces
            // the white pill icon.
            if (fixture.getCompetitionIconCustom() != null) {
                Glide.with(mContext).load(
                        mContext.getString(R.string.image_handler_url) +
                                fixture.getCompetitionIconCustom() + ".png"
                ).fitCenter().into(compLogo);
            }
            // With neither icon the logo is cleared, so a recycled card does not show another
            // competition's logo.
            if (fixture.getCompetitionIcons() == null && fixture.getCompetitionIconCustom() == null) {
                Glide.with(mContext).clear(compLogo);
            }

            //Crests
            String crestHomeUrl = ImageUtil.getTeamCrestUri(mContext, fixture, 0, true);
            // ImageUtil builds crest URLs for team index 0 (home) and 1 (away).
            String crestAwayUrl = ImageUtil.getTeamCrestUri(mContext, fixture, 1, true);

            Glide.with(mContext).load(crestHomeUrl).into(crestHome);
            Glide.with(mContext).load(crestAwayUrl).into(crestAway);

            // The listener captures this fixture; mCallback is called without a null check, so it
            // must be set.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.MatchClicked(fixture);
                }
            });
        }
    }

    /**
     * Returns image_handler_url plus the team crest key, else plus the custom crest key and
     * ".png", or null when the team has neither.
     */
    private String getTeamCrestUrl(TeamDatum team) {
        if (team.getTeamCrest() != null) {
            return mContext.getString(R.string.image_handler_url) +
                    team.getTeamCrest();
        } else if (team.getTeamCrestCustom() != null) {
            return mContext.getString(R.string.image_handler_url) +
                    team.getTeamCrestCustom() + ".png";
        } else {
            return null;
        }
    }
}
