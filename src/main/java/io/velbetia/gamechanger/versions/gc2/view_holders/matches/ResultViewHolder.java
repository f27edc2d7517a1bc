/*
 * Binds a fixture into a result card: short names, scores, date, competition logo, crests, and a
 * status line whose text depends on the match period. The adapter creates it with a context and a
 * click callback and calls bind for each position. The period switch runs after the scores are
 * set, because abandoned and postponed matches replace the scores with letters. Full-time matches
 * hand off to displayPenalties, which shows a shoot-out line only when both teams have a shoot-out
 * score.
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
import io.velbetia.gamechanger.models.match_centre.TeamDatum;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.utils.ImageUtil;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_FixtureAdapter;

public class ResultViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private GC2_FixtureAdapter.ClickListener mCallback;
    private View view;

    private AppCompatImageView compLogo;
    private AppCompatImageView clubWatermark;
    private AppCompatImageView crestHome;
    private AppCompatImageView crestAway;
    private AppCompatTextView clubHome;
    private AppCompatTextView clubAway;
    private AppCompatTextView scoreHome;
    private AppCompatTextView scoreAway;
    private AppCompatTextView dateTime;
    private AppCompatTextView status;
    private AppCompatImageView watchOnLogo;


    /**
     * Child views are looked up once here; bind only fills them.
     */
    public ResultViewHolder(Context context, View itemView, GC2_FixtureAdapter.ClickListener callback) {
        super(itemView);
        mContext = context;
        mCallback = callback;
        view = itemView;

        compLogo = view.findViewById(R.id.result_card_competition_logo);
        clubWatermark = view.findViewById(R.id.result_card_club_watermark);
        crestHome = view.findViewById(R.id.result_card_club_crest_home);
        crestAway = view.findViewById(R.id.result_card_club_crest_away);
        clubHome = view.findViewById(R.id.result_card_club_name_home);
        clubAway = view.findViewById(R.id.result_card_club_name_away);
        scoreHome = view.findViewById(R.id.result_card_score_home);
        scoreAway = view.findViewById(R.id.result_card_score_away);
        dateTime = view.findViewById(R.id.result_card_date_time);
        status = view.findViewById(R.id.result_card_status);
    }

    /**
     * A null fixture leaves the card unchanged. Team data must hold at least two entries, with
     * home at index 0 and away at index 1.
     */
    public void bind(final Fixture f) {

        if(f != null) {

            // Initials win over the full name, which is used only when the initials are null;
            // these names also feed the penalty text.
            final String clubHomeName = (f.getTeamData().get(0).getTeamNameInitials() != null ? f.getTeamData().get(0).getTeamNameInitials() : f.getTeamData().get(0).getTeamName());
            final String clubAwayName = (f.getTeamData().get(1).getTeamNameInitials() != null ? f.getTeamData().get(1).getTeamNameInitials() : f.getTeamData().get(1).getTeamName());

            clubHome.setText(clubHomeName);
            clubAway.setText(clubAwayName);
            scoreHome.setText(f.getTeamData().get(0).getScore());
            scoreAway.setText(f.getTeamData().get(1).getScore());
            dateTime.setText(DateUtil.formatFixtureDateV2(mContext, f.getKickOffUTC(), f.getKickOffTZ()));

            String logoUrl = null;
            // Competition icons win over the custom competition image. With neither present, the
            // logo is cleared.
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
                // A null model replaces any earlier request on compLogo, so a recycled card does
                // not keep the previous competition's logo.
                Glide.with(mContext)
                        .load((String) null)
                        .into(compLogo);
            }

            // Crest URIs come from ImageUtil, with team index 0 for home and 1 for away.
            Glide.with(mContext)
                    .load(ImageUtil.getTeamCrestUri(mContext, f, 0, true))
                    .into(crestHome);

            Glide.with(mContext)
                    .load(ImageUtil.getTeamCrestUri(mContext, f, 1, true))
                    .into(crestAway);

            // Period strings are compared exactly; anything other than the four listed gets the
            // in-play status.
            switch (f.getPeriod()) {

                case "PreMatch":
                    // No status line before kick-off; the score views keep whatever getScore
                    // returned.
                    status.setVisibility(View.GONE);
                    break;
                case "FullTime":
                    // The status is shown here only when both shoot-out scores are present.
                    status.setVisibility(View.GONE);
                    displayPenalties(f, clubHomeName, clubAwayName);
                    break;
                case "Abandoned":
                    // The scores become "A" here and "P" below, so the card shows no score for a
                    // match without a result.
                    scoreHome.setText("A");
                    scoreAway.setText("A");
                    status.setText("Match Abandoned");
                    status.setVisibility(View.VISIBLE);
                    break;
                case "Postponed":
                    scoreHome.setText("P");
                    scoreAway.setText("P");
                    status.setText("Match Postponed");
                    status.setVisibility(View.VISIBLE);
                    break;
                default:
                    status.setVisibility(View.VISIBLE);
                    // A minute of 90 gives "90' MINS"; with no minute the text is LIVE.
                    if (f.getMatchMinute() != null) {
                        status.setText(f.getMatchMinute() + "' MINS");
                    } else {
                        status.setText("LIVE");
                    }
                    break;
            }

            // Rebound on each bind so the callback gets the fixture now on screen.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.MatchClicked(f);
                }
            });
        }
    }

    /**
     * Prefers the plain crest key, otherwise appends ".png" to the custom crest key, and returns
     * null when neither is set.
     */
    private String getTeamCrestUrl(TeamDatum d) {
        if (d.getTeamCrest() != null) {
            return mContext.getString(R.string.image_handler_url) + d.getTeamCrest();
        } else {
            if (d.getTeamCrestCustom() != null) {
                return mContext.getString(R.string.image_handler_url) + d.getTeamCrestCustom() + ".png";
            }
        }
        return null;
    }

    /**
     * Runs after the FullTime branch hid the status, so the line reappears only if both shoot-out
     * scores exist. Both must be numeric strings, since Integer.valueOf throws
     * NumberFormatException otherwise. The winner's score comes first: home "3" and away "5" give
     * "<away name> win 5-3 on penalties", while a higher home score names the home team instead.
     */
    private void displayPenalties(Fixture f, String homeTeamName, String awayTeamName) {
        if (f.getTeamData().get(0).getPenaltyShootOutScore() != null && f.getTeamData().get(1).getPenaltyShootOutScore() != null) {

            int homeScore = Integer.valueOf(f.getTeamData().get(0).getPenaltyShootOutScore());
            int awayScore = Integer.valueOf(f.getTeamData().get(1).getPenaltyShootOutScore());

            if (homeScore > awayScore) {
                status.setText(homeTeamName + " win " + homeScore + "-" + awayScore + " on penalties");
            } else {
                status.setText(awayTeamName + " win " + awayScore + "-" + homeScore + " on penalties");
            }

            status.setVisibility(View.VISIBLE);
        }
    }
}
