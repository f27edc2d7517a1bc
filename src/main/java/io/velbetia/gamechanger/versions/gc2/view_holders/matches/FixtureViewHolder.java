/*
 * Binds one upcoming fixture into a list card: team short names, kick-off time and date,
 * competition logo, both crests, and the logos of any watch or listen streaming sources. The
 * adapter creates the holder with a context and a click callback, then calls bind for each
 * position. Each bind rewrites the texts, image requests, visibilities and click listener, so a
 * recycled card reflects the new fixture rather than the one it last showed. Images are fetched
 * with Glide from the configured image handler URL joined to a key taken from the fixture.
 */
package io.velbetia.gamechanger.versions.gc2.view_holders.matches;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.match_centre.TeamDatum;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.utils.ImageUtil;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_FixtureAdapter;

public class FixtureViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private GC2_FixtureAdapter.ClickListener mCallback;
    private View view;

    private AppCompatImageView compLogo;
    private AppCompatImageView crestHome;
    private AppCompatImageView crestAway;
    private AppCompatTextView clubHome;
    private AppCompatTextView clubAway;
    private AppCompatTextView dateTime;
    private AppCompatTextView listenWatchText;
    private AppCompatImageView watchLogo;
    private AppCompatImageView listenLogo;
    private LinearLayoutCompat watchOnContainer;


    /**
     * Every child view is looked up once here, so bind, which runs on each recycle, only sets
     * content. The context serves string lookups, date formatting and Glide; the callback receives
     * clicks.
     */
    public FixtureViewHolder(Context context, View itemView, GC2_FixtureAdapter.ClickListener callback) {
        super(itemView);
        mContext = context;
        mCallback = callback;
        view = itemView;

        compLogo = view.findViewById(R.id.fixture_card_competition_logo);
        crestHome = view.findViewById(R.id.fixture_card_club_crest_home);
        crestAway = view.findViewById(R.id.fixture_card_club_crest_away);
        clubHome = view.findViewById(R.id.fixture_card_club_name_home);
        clubAway = view.findViewById(R.id.fixture_card_club_name_away);
        dateTime = view.findViewById(R.id.fixture_card_date_time);
        listenWatchText = view.findViewById(R.id.fixture_card_listen_watch_text);
        watchLogo = view.findViewById(R.id.fixture_card_watch_logo);
        listenLogo = view.findViewById(R.id.fixture_card_listen_logo);
        watchOnContainer = view.findViewById(R.id.fixture_card_watch_on_container);
    }

    /**
     * A null fixture is ignored and leaves the card as it was. Otherwise team data must hold at
     * least two entries, with index 0 as home and index 1 as away.
     */
    public void bind(final Fixture f) {

        if(f != null) {

            // Initials are preferred; the full team name is used only when the initials are null.
            final String clubHomeName = (f.getTeamData().get(0).getTeamNameInitials() != null ? f.getTeamData().get(0).getTeamNameInitials() : f.getTeamData().get(0).getTeamName());
            final String clubAwayName = (f.getTeamData().get(1).getTeamNameInitials() != null ? f.getTeamData().get(1).getTeamNameInitials() : f.getTeamData().get(1).getTeamName());
            final String kickOffTime = DateUtil.formatKOTime(mContext, f.getKickOffUTC(), f.getKickOffTZ());

            clubHome.setText(clubHomeName);
            clubAway.setText(clubAwayName);
            // Shown as "<kick-off time> - <date>", both formatted from the UTC kick-off in the
            // fixture's own time zone.
            dateTime.setText(kickOffTime + " - " + DateUtil.formatFixtureDateV2(mContext, f.getKickOffUTC(), f.getKickOffTZ()));

            String logoUrl = null;
            // Competition icons take priority over the custom competition image.
            if (f.getCompetitionIcons() != null) {
                logoUrl = mContext.getString(R.string.image_handler_url) + f.getCompetitionIcons().getPillFullColour();
            } else {
                if (f.getCompetitionImage_Custom() != null) {
                    logoUrl = mContext.getString(R.string.image_handler_url) + f.getCompetitionImage_Custom().getKey();
                }
            }

            // When neither source is present, the competition logo is cleared.
            if (logoUrl != null) {
                Glide.with(mContext)
                        .load(logoUrl)
                        .into(compLogo);
            } else {
                Glide.with(mContext).clear(compLogo);
            }

            // Crest URIs come from ImageUtil, with team index 0 for home and 1 for away.
            Glide.with(mContext)
                    .load(ImageUtil.getTeamCrestUri(mContext, f, 0, true))
                    .into(crestHome);

            Glide.with(mContext)
                    .load(ImageUtil.getTeamCrestUri(mContext, f, 1, true))
                    .into(crestAway);

            // These flags record which streaming logos were requested, and they drive the label
            // and visibilities below.
            boolean listen = false;
            boolean watch = false;

            // A source counts only when the media assets, the watch location and its key are all
            // non-null; the listen check below follows the same rule.
            if (f.getMediaAssets() != null && f.getMediaAssets().getStreamingLocationAppWatch() != null && f.getMediaAssets().getStreamingLocationAppWatch().getKey() != null) {
                Glide.with(mContext)
                        .load(mContext.getString(R.string.image_handler_url) + f.getMediaAssets().getStreamingLocationAppWatch().getKey())
                        .fitCenter()
                        .into(watchLogo);
                watch = true;
            }

            if (f.getMediaAssets() != null && f.getMediaAssets().getStreamingLocationAppListen() != null && f.getMediaAssets().getStreamingLocationAppListen().getKey() != null) {
                Glide.with(mContext)
                        .load(mContext.getString(R.string.image_handler_url) + f.getMediaAssets().getStreamingLocationAppListen().getKey())
                        .fitCenter()
                        .into(listenLogo);
                listen = true;
            }

            // Four outcomes: both sources give "Listen/Watch: " with both logos; one source gives
            // its own label with the other logo gone; neither hides the whole container, which
            // also hides both logos whatever their own visibility.
            if (listen && watch) {
                listenWatchText.setText("Listen/Watch: ");
                watchOnContainer.setVisibility(View.VISIBLE);
                watchLogo.setVisibility(View.VISIBLE);
                listenLogo.setVisibility(View.VISIBLE);
            } else {
                if (listen) {
                    listenWatchText.setText("Listen: ");
                    watchOnContainer.setVisibility(View.VISIBLE);
                    watchLogo.setVisibility(View.GONE);
                    listenLogo.setVisibility(View.VISIBLE);
                } else {
                    if (watch) {
                        listenWatchText.setText("Watch: ");
                        watchOnContainer.setVisibility(View.VISIBLE);
                        watchLogo.setVisibility(View.VISIBLE);
                        listenLogo.setVisibility(View.GONE);
                    } else {
                        watchOnContainer.setVisibility(View.GONE);
                    }
                }
            }

            // Set on every bind so the callback receives the fixture now shown, not one from an
            // earlier binding of this recycled view.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.MatchClicked(f);
                }
            });
        }
    }

    /**
     * Builds a crest URL, preferring the plain crest key and otherwise appending ".png" to the
     * custom crest key; it returns null when the team has neither.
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
}
