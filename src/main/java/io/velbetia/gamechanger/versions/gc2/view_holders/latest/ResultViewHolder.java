/*
 * Fills one recycled results card from a Fixture: team names, scores, crests, competition logo,
 * kick-off time, venue and a status label chosen by the match period. The adapter builds the
 * holder once with its views and callback, then calls bind for each fixture shown. bind ends by
 * starting a network lookup for a match report. That lookup runs asynchronously through the shared
 * Volley queue, and the boundFixture field lets its response check that the card still shows the
 * same fixture before it reveals the report button. Taps on the card and on the report button are
 * passed to the adapter's ClickListener.
 */
package io.velbetia.gamechanger.versions.gc2.view_holders.latest;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.velbetia.gamechanger.R;
import io.velbetia.gamechanger.helpers.VolleyRequest;
import io.velbetia.gamechanger.models.match_centre.Fixture;
import io.velbetia.gamechanger.models.match_centre.TeamDatum;
import io.velbetia.gamechanger.models.news.News;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.utils.ImageUtil;
import io.velbetia.gamechanger.versions.gc2.adapters.GC2_LatestMatchesAdapter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultViewHolder extends RecyclerView.ViewHolder{

    private static final String TAG = "ResultViewHolder";

    private Context mContext;
    private View view;
    private AppCompatImageView cardHeader, compLogo, clubWatermark, crestHome, crestAway, watchOnLogo;
    private CardView card;
    private AppCompatTextView clubHome, clubAway, scoreHome, scoreAway, dateTime, extraInfo, status;
    private AppCompatButton matchReportButton;

    /**
     * Set only when a report lookup succeeds for the fixture currently bound. It is not cleared on
     * rebind, but the button it feeds is hidden again each time a new lookup starts.
     */
    private News matchReport;
    /**
     * Fixture most recently passed to getMatchReport. The response listener compares it by
     * reference to drop replies that arrive after the holder has been rebound.
     */
    private Fixture boundFixture;
    private GC2_LatestMatchesAdapter.ClickListener mCallback;

    public ResultViewHolder(Context context, View v, GC2_LatestMatchesAdapter.ClickListener listener) {
        super(v);

        mContext = context;
        mCallback = listener;
        view = v;

        card = v.findViewById(R.id.result_card);
        cardHeader = v.findViewById(R.id.result_card_header_background);
        compLogo = v.findViewById(R.id.result_card_competition_logo);
        clubWatermark = v.findViewById(R.id.result_card_club_watermark);
        crestHome = v.findViewById(R.id.result_card_club_crest_home);
        crestAway = v.findViewById(R.id.result_card_club_crest_away);
        clubHome = v.findViewById(R.id.result_card_club_name_home);
        clubAway = v.findViewById(R.id.result_card_club_name_away);
        scoreHome = v.findViewById(R.id.result_card_score_home);
        scoreAway = v.findViewById(R.id.result_card_score_away);
        dateTime = v.findViewById(R.id.result_card_date_time);
        extraInfo = v.findViewById(R.id.result_card_location);
        status = v.findViewById(R.id.result_card_status);
        matchReportButton = v.findViewById(R.id.result_card_report);

    }

    /**
     * A null fixture leaves every view as it was, including text and images from whatever fixture
     * this recycled holder showed before. Team data index 0 is home and index 1 is away, so the
     * list must hold at least two entries.
     */
    public void bind(final Fixture fixture) {

        if(fixture != null) {

            // If not a tablet, set width to match parent.

            boolean isTablet = mContext.getResources().getBoolean(R.bool.is_tablet);

            if (!isTablet) {
                card.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            String clubNameHome = "";
            String clubNameAway = "";

            // Initials are preferred for the short card label. The full team name is the fallback
            // when no initials are given.
            if(fixture.getTeamData().get(0).getTeamNameInitials() != null){
                clubNameHome = fixture.getTeamData().get(0).getTeamNameInitials();
            } else {
                clubNameHome = fixture.getTeamData().get(0).getTeamName();
            }

            if(fixture.getTeamData().get(1).getTeamNameInitials() != null){
                clubNameAway = fixture.getTeamData().get(1).getTeamNameInitials();
            } else {
                clubNameAway = fixture.getTeamData().get(1).getTeamName();
            }

            clubHome.setText(clubNameHome);
            clubAway.setText(clubNameAway);
            scoreHome.setText(fixture.getTeamData().get(0).getScore());
            scoreAway.setText(fixture.getTeamData().get(1).getScore());

            // Set club watermark if the drawable exists

            int watermark = mContext.getResources().getIdentifier("club_watermark", "drawable", mContext.getPackageName());
            // getIdentifier returns 0 when no drawable of that name is packaged, so in that case
            // the image view keeps whatever it already shows.
            if(watermark > 0){ clubWatermark.setImageResource(watermark); }

            // Set header background by competition

            int bgRes = ImageUtil.getFixtureBackgroundResource(mContext, fixture.getCompetitionID());
            // Same zero check: a competition with no mapped background leaves the header image as
            // it is.
            if(bgRes > 0) cardHeader.setImageResource(bgRes);


            // Setup date time text

            String formattedDate = DateUtil.formatFixtureDateV2(mContext, fixture.getKickOffUTC(), fixture.getKickOffTZ());
            dateTime.setText(formattedDate);

            // Setup extra info text

            String extra = fixture.getVenue();

            // City is appended only when present, so a venue with a city gives text like "Venue,
            // City". The FullTime branch below may overwrite this line with a penalties result.
            if(fixture.getCity() != null){
                extra = extra + ", " + fixture.getCity();
            }

            extraInfo.setText(extra);

            // Load competition logo

            if (fixture.getCompetitionIcons() != null) {

                Glide.with(mContext)
                        .load(mContext.getString(R.string.image_handler_url) + fixture.getCompetitionIcons().getPillWhiteColour())
                        .fitCenter()
                        .into(compLogo);
            }

            // When both icon sources are set, this request is started last on the same view, so
            // Glide shows the custom icon in place of the pill icon. The custom value gets ".png"
            // appended to form the image path.
            if (fixture.getCompetitionIconCustom() != null) {

                Glide.with(mContext)
                        .load(mContext.getString(R.string.image_handler_url) + fixture.getCompetitionIconCustom() +".png")
                        .fitCenter()
                        .into(compLogo);
            }
            if (fixture.getCompetitionIcons() == null && fixture.getCompetitionIconCustom() == null) {
                Glide.with(mContext).clear(compLogo);
            }

            // Load team crest

            Glide.with(mContext)
                    .load(ImageUtil.getTeamCrestUri(mContext, fixture, 0, true))
                    .into(crestHome);

            Glide.with(mContext)
                    .load(ImageUtil.getTeamCrestUri(mContext, fixture, 1, true))
                    .into(crestAway);


            // The period string decides the status text and, for abandoned or postponed matches,
            // also replaces the score text with a letter.
            switch(fixture.getPeriod()) {

                case "FullTime":

                    status.setText("FT");
                    status.setVisibility(View.VISIBLE);

                    // check if fixture has penalty score

                    displayPenalties(fixture, clubNameHome, clubNameAway);

                    break;

                case "Abandoned":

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

                case "PreMatch":

                    status.setVisibility(View.GONE);

                    break;

                // Any period not listed above counts as live. A match minute of "67" shows "67'
                // MINS", and with no minute the label reads "LIVE".
                default:

                    status.setVisibility(View.VISIBLE);

                    if(fixture.getMatchMinute() != null) {
                        status.setText(fixture.getMatchMinute() + "' MINS");
                    } else {
                        status.setText("LIVE");
                    }

            }

            // The listener captures this fixture and replaces the previous one on each bind, so a
            // tap reports the fixture the card currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.MatchClicked(fixture);
                }
            });

            // Check for match report

            getMatchReport(fixture);

        }
    }

    /**
     * Hides the report button first so a recycled card does not show the previous fixture's button
     * while the new lookup is pending, or when there is no report URL.
     */
    private void getMatchReport(final Fixture fixture) {

        boundFixture = fixture;
        matchReportButton.setVisibility(View.GONE);

        if(fixture.getMediaAssets() != null && fixture.getMediaAssets().getMatchReportUrl() != null) {

            String mediaAssets = fixture.getMediaAssets().getMatchReportUrl();

            String website = mContext.getString(R.string.website_url);
            // The slug is the report URL with the website URL removed wherever it occurs. For a
            // report URL made of the website URL followed by "/some-report", the slug sent is
            // "/some-report".
            String postSlug = mediaAssets.replace(website, "");

            Uri.Builder builder = new Uri.Builder();
            // encodedPath takes the joined base API URL and endpoint as given, while the slug goes
            // in as a query parameter that Uri.Builder encodes.
            builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.news_by_slug));
            builder.appendQueryParameter("postSlug", postSlug);

            String url = builder.build().toString();

            Log.d(TAG, url);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d(TAG, response.toString());

                            // Reference check against the latest bind. If the holder was rebound
                            // to another fixture while this request was in flight, the reply is
                            // dropped so no report appears on the wrong card.
                            if (boundFixture != fixture) {
                                return;
                            }

                            try {
                                final Gson gson = new Gson();
                                // The "body" field holds a JSON string of a News array, so it is
                                // read as a string and parsed a second time with Gson. A missing
                                // field throws JSONException, which is only printed.
                                List<News> news = gson.fromJson(response.getString("body"),
                                        new TypeToken<List<News>>() {}.getType());

                                if(news != null && !news.isEmpty()){

                                    // Only the first article is used. Its content is set to null
                                    // before it is stored and handed on, so the click callback
                                    // receives the article without content.
                                    matchReport = news.get(0);
                                    matchReport.setContent(null);

                                    displayMatchReport(matchReport);

                                }

                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.d(TAG, error.toString());
                        }
                    });

            // Initial timeout of 5000 ms, with Volley's default retry count and backoff
            // multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(5000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Add the request to the RequestQueue.
            VolleyRequest.getInstance(mContext).addToRequestQueue(request);
        }
    }

    /**
     * Shows the button and binds it to this article. A null article leaves the button hidden, as
     * getMatchReport left it.
     */
    private void displayMatchReport(final News matchReport) {

        if(matchReport != null){
            matchReportButton.setVisibility(View.VISIBLE);

            matchReportButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onMatchReportClicked(matchReport);
                }
            });

        }
    }

    /**
     * Returns the image handler URL plus the team crest. If there is no crest, it falls back to
     * the custom crest with ".png" added, and returns null when neither is set.
     */
    private String getTeamCrestUrl(TeamDatum team) {

        String crest;

        if (team.getTeamCrest() != null) {

            crest = mContext.getString(R.string.image_handler_url) + team.getTeamCrest();

        } else if (team.getTeamCrestCustom() != null) {

            crest = mContext.getString(R.string.image_handler_url) + team.getTeamCrestCustom() + ".png";

        } else {

            crest = null;
        }

        return crest;

    }

    /**
     * Changes the venue line only when both sides have a shoot-out score. The strings are parsed
     * as integers, so home "3" and away "4" gives "<away name> win 4-3 on penalties". Whenever the
     * home count is not strictly higher, the away wording is used.
     */
    private void displayPenalties(Fixture fixture, String home, String away){

        if (fixture.getTeamData().get(0).getPenaltyShootOutScore() != null &&
                fixture.getTeamData().get(1).getPenaltyShootOutScore() != null) {

            int homeInt = Integer.valueOf(fixture.getTeamData().get(0).getPenaltyShootOutScore());
            int awayInt= Integer.valueOf(fixture.getTeamData().get(1).getPenaltyShootOutScore());

            if (homeInt > awayInt) {
                extraInfo.setText(home + " win " + homeInt + "-" + awayInt + " on penalties");
            } else {
                extraInfo.setText(away + " win " + awayInt + "-" + homeInt + " on penalties");
            }
        }
    }

}
