/*
 * Binds one match into the live-card layout, whose status line changes with the match period: the
 * kick-off time before the match, a final or cancelled label afterwards, and the running minute or
 * LIVE otherwise. The adapter builds it with a context and a click callback and calls bind per
 * position. Names, scores and the date are set first, then the background, competition logo and
 * crests. The period switch comes last because it overwrites the score texts for a match that has
 * not started.
 */
package io.velbetia.gamechanger.versions.gc2.view_holders.matches;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.utils.ImageUtil;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_FixtureAdapter;

public class LiveMatchViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private GC2_FixtureAdapter.ClickListener mCallback;
    private View view;

    private AppCompatImageView cardBackground;
    private AppCompatImageView compLogo;
    private AppCompatImageView crestHome;
    private AppCompatImageView crestAway;
    private AppCompatTextView clubHome;
    private AppCompatTextView clubAway;
    private AppCompatTextView scoreHome;
    private AppCompatTextView scoreAway;
    private AppCompatTextView scoreSplit;
    private AppCompatTextView dateTime;
    private AppCompatTextView status;


    /**
     * Child views are looked up once here; bind only sets content on them.
     */
    public LiveMatchViewHolder(Context context, View itemView, GC2_FixtureAdapter.ClickListener callback) {
        super(itemView);
        mContext = context;
        mCallback = callback;
        view = itemView;

        cardBackground = view.findViewById(R.id.live_match_card_background);
        compLogo = view.findViewById(R.id.live_match_card_competition_logo);
        crestHome = view.findViewById(R.id.live_match_card_club_crest_home);
        crestAway = view.findViewById(R.id.live_match_card_club_crest_away);
        clubHome = view.findViewById(R.id.live_match_card_club_name_home);
        clubAway = view.findViewById(R.id.live_match_card_club_name_away);
        scoreHome = view.findViewById(R.id.live_match_card_score_home);
        scoreAway = view.findViewById(R.id.live_match_card_score_away);
        scoreSplit = view.findViewById(R.id.live_match_card_score_split);
        dateTime = view.findViewById(R.id.live_match_card_date_time);
        status = view.findViewById(R.id.live_match_card_status);
    }

    /**
     * Null fixtures are skipped. Team data needs at least two entries, with home at index 0 and
     * away at index 1.
     */
    public void bind(final Fixture f) {

        if(f != null) {

            final String clubHomeName = (f.getTeamData().get(0).getTeamNameInitials() != null ? f.getTeamData().get(0).getTeamNameInitials() : f.getTeamData().get(0).getTeamName());
            final String clubAwayName = (f.getTeamData().get(1).getTeamNameInitials() != null ? f.getTeamData().get(1).getTeamNameInitials() : f.getTeamData().get(1).getTeamName());

            clubHome.setText(clubHomeName);
            clubAway.setText(clubAwayName);
            // Scores are set here for every period; the PreMatch branch below blanks them again.
            scoreHome.setText(f.getTeamData().get(0).getScore());
            scoreAway.setText(f.getTeamData().get(1).getScore());
            dateTime.setText(DateUtil.formatFixtureDateV2(mContext, f.getKickOffUTC(), f.getKickOffTZ()));

            // Only a positive resource id is applied; for any other value the card keeps the
            // background it already shows.
            int backgroundResId = ImageUtil.getFixtureBackgroundResource(mContext, f.getCompetitionID());
            if (backgroundResId > 0) {
                cardBackground.setImageResource(backgroundResId);
            }

            String logoUrl = null;
            if (f.getCompetitionIcons() != null) {
                logoUrl = mContext.getString(R.string.image_handler_url) + f.getCompetitionIcons().getPillFullColour();
            } else {
                if (f.getCompetitionImage_Custom() != null) {
                    logoUrl = mContext.getString(R.string.image_handler_url) + f.getCompetitionImage_Custom().getKey();
                }
            }

            if (logoUrl != null) {
                Glide.with(mContext)
                        .load(logoUrl)
                        .into(compLogo);
            } else {
                Glide.with(mContext).clear(compLogo);
            }

            // Both crest sources can fire for one team. When both are non-null, the custom .png
            // request is made last, and Glide's into replaces the earlier request on the same
            // view, so the custom crest is the one shown.
            if (f.getTeamData().get(0).getTeamCrest() != null) {
                Glide.with(mContext)
                        .load(mContext.getString(R.string.image_handler_url) + f.getTeamData().get(0).getTeamCrest())
                        .into(crestHome);
            }

            if (f.getTeamData().get(0).getTeamCrestCustom() != null) {
                Glide.with(mContext)
                        .load(mContext.getString(R.string.image_handler_url) + f.getTeamData().get(0).getTeamCrestCustom() + ".png")
                        .into(crestHome);
            }

            // The away crest follows the same order, so a custom crest again takes precedence.
            if (f.getTeamData().get(1).getTeamCrest() != null) {
                Glide.with(mContext)
                        .load(mContext.getString(R.string.image_handler_url) + f.getTeamData().get(1).getTeamCrest())
                        .into(crestAway);
            }

            if (f.getTeamData().get(1).getTeamCrestCustom() != null) {
                Glide.with(mContext)
                        .load(mContext.getString(R.string.image_handler_url) + f.getTeamData().get(1).getTeamCrestCustom() + ".png")
                        .into(crestAway);
            }

            // Reset before the switch so that a card last bound as PreMatch, which widens the
            // separator to "-  -", gets the plain separator back.
            scoreSplit.setText("-");
            // Period strings are matched exactly and case-sensitively; any value other than the
            // four listed is treated as in play.
            switch (f.getPeriod()) {

                case "PreMatch":
                    scoreHome.setText("");
                    scoreAway.setText("");
                    scoreSplit.setText("-  -");
                    // Shows "KO: " followed by the kick-off time, formatted from the UTC kick-off
                    // in the fixture's time zone.
                    status.setText("KO: " + DateUtil.formatKOTime(mContext, f.getKickOffUTC(), f.getKickOffTZ()));
                    status.setVisibility(View.VISIBLE);
                    break;
                case "FullTime":
                    status.setText("FT");
                    status.setVisibility(View.VISIBLE);
                    break;
                case "Abandoned":
                    status.setText("ABANDONED");
                    status.setVisibility(View.VISIBLE);
                    break;
                case "Postponed":
                    status.setText("POSTPONED");
                    status.setVisibility(View.VISIBLE);
                    break;
                // LIVE is the fallback when no minute is known; a minute of 67 turns the text into
                // "67' MINS".
                default:
                    status.setText("LIVE");
                    status.setVisibility(View.VISIBLE);
                    // show minutes
                    if (f.getMatchMinute() != null) {
                        status.setText(f.getMatchMinute() + "' MINS");
                    }
                    break;
            }

            // Rebound each time so clicks report the fixture currently shown.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.MatchClicked(f);
                }
            });
        }
    }
}
