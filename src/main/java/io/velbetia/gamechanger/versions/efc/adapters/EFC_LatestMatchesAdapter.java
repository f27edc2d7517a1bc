/*
 * Keeps one flat list of Fixture items plus two sets of positions marking which indices are
 * featured or results; any other index is a fixture. Each add method appends, records the new
 * index in its set when needed and refreshes the whole list. getItemViewType reads the sets,
 * onCreateViewHolder picks a layout and holder by type, and every holder's bind fills the date,
 * time, team names, crests and competition logo. Result holders then start up to two Volley GET
 * requests, one for the match report and one for the highlights video. They show the answer in the
 * card's single alert strip and ignore answers that arrive after the holder has been rebound to
 * another fixture.
 */
package io.velbetia.gamechanger.versions.efc.adapters;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
import io.velbetia.gamechanger.models.stream_amg_video.StreamAMGVideoData;
import io.velbetia.gamechanger.models.stream_amg_video.VideoFeed;
import io.velbetia.gamechanger.utils.DateUtil;
import io.velbetia.gamechanger.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Horizontal strip of match cards, in the order they are added: the featured match, fixtures
 * (still to play, postponed or abandoned) and results.
 */
public class EFC_LatestMatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The tag is 23 characters long, which fits the tag length limit of older Android releases.
     */
    private static final String TAG = "EFC_LatestMatchesAdapte";

    /**
     * View type codes returned by getItemViewType and mapped to layouts in onCreateViewHolder; any
     * code other than featured or result gets the fixture layout.
     */
    private static final int TYPE_FEATURED = 0;
    private static final int TYPE_FIXTURE = 1;
    private static final int TYPE_RESULT = 2;

    public interface ClickListener {
        void onMatchCentre(Fixture f);

        void onMatchReport(News news);

        void onMatchHighlights(StreamAMGVideoData video);
    }

    private Context mContext;
    private ClickListener mCallback;
    private List<Fixture> mData = new ArrayList<>();
    /**
     * Indices into mData are never shifted, so these sets stay correct only because items are
     * appended and never inserted or removed.
     */
    private TreeSet<Integer> TYPE_FEATURED_SET = new TreeSet<>();
    private TreeSet<Integer> TYPE_RESULT_SET = new TreeSet<>();

    public EFC_LatestMatchesAdapter(Context context, ClickListener callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * Appends and marks the new last index as featured. For example, after two fixtures the
     * featured card lands at index 2 and is drawn there, because the strip keeps call order.
     */
    public void addFeatured(Fixture fixture) {
        mData.add(fixture);
        TYPE_FEATURED_SET.add(mData.size() - 1);
        // notifyDataSetChanged rebinds every visible row on each add, which also starts the result
        // rows' network requests again.
        notifyDataSetChanged();
    }

    /**
     * Fixtures need no set entry because getItemViewType falls back to TYPE_FIXTURE.
     */
    public void addFixture(Fixture fixture) {
        mData.add(fixture);
        notifyDataSetChanged();
    }

    public void addResult(Fixture fixture) {
        mData.add(fixture);
        TYPE_RESULT_SET.add(mData.size() - 1);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The featured card uses the base MatchViewHolder, so it only hides the alert and never
        // shows one.
        switch (viewType) {
            case TYPE_FEATURED:
                return new MatchViewHolder(inflater.inflate(R.layout.v2_latest_matches_featured, parent, false), TYPE_FEATURED);
            case TYPE_RESULT:
                return new ResultViewHolder(inflater.inflate(R.layout.v2_latest_matches_result, parent, false));
            default:
                return new FixtureViewHolder(inflater.inflate(R.layout.v2_latest_matches_fixture, parent, false));
        }
    }

    /**
     * All three holders extend MatchViewHolder, so the cast holds, and dynamic dispatch runs the
     * subclass's bind for fixture and result cards.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MatchViewHolder) holder).bind(mData.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Featured is checked first, so an index in both sets would render as featured; the add
        // methods put each index in at most one set.
        if (TYPE_FEATURED_SET.contains(position)) {
            return TYPE_FEATURED;
        }
        if (TYPE_RESULT_SET.contains(position)) {
            return TYPE_RESULT;
        }
        return TYPE_FIXTURE;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The three cards have the same views under ids named after their kind; the fixture card has
     * no scores.
     */
    public class MatchViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder; a field whose id is View.NO_ID for this type comes
         * back null, and bind tests those fields before using them.
         */
        View view;
        int type;
        AppCompatTextView date, time, homeTeam, awayTeam, homeScore, awayScore, alertText;
        AppCompatImageView competitionLogo, homeCrest, awayCrest;
        View alertContainer, scoreContainer, timeContainer, matchButton;

        public MatchViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            view = itemView;
            type = viewType;
            // id() picks the argument that matches this holder's type, so one set of field names
            // covers all three layouts.
            date = view.findViewById(id(R.id.featured_item_date, R.id.fixture_item_date, R.id.result_item_date));
            time = view.findViewById(id(R.id.featured_item_time, R.id.fixture_item_time, R.id.result_item_time));
            homeTeam = view.findViewById(id(R.id.featured_item_home_team, R.id.fixture_item_home_team, R.id.result_item_home_team));
            awayTeam = view.findViewById(id(R.id.featured_item_away_team, R.id.fixture_item_away_team, R.id.result_item_away_team));
            // Fixture cards pass View.NO_ID for both scores, which leaves homeScore and awayScore
            // null.
            homeScore = view.findViewById(id(R.id.featured_item_home_score, View.NO_ID, R.id.result_item_home_score));
            awayScore = view.findViewById(id(R.id.featured_item_away_score, View.NO_ID, R.id.result_item_away_score));
            competitionLogo = view.findViewById(id(R.id.featured_item_competition_logo, R.id.fixture_item_competition_logo, R.id.result_item_competition_logo));
            homeCrest = view.findViewById(id(R.id.featured_item_home_crest, R.id.fixture_item_home_crest, R.id.result_item_home_crest));
            awayCrest = view.findViewById(id(R.id.featured_item_away_crest, R.id.fixture_item_away_crest, R.id.result_item_away_crest));
            alertContainer = view.findViewById(id(R.id.featured_alert_container, R.id.fixture_alert_container, R.id.result_alert_container));
            alertText = view.findViewById(id(R.id.featured_alert_text, R.id.fixture_alert_text, R.id.result_alert_text));
            // Only the featured card has score and time containers; both fields are null for
            // fixtures and results.
            scoreContainer = view.findViewById(id(R.id.featured_score_container, View.NO_ID, View.NO_ID));
            timeContainer = view.findViewById(id(R.id.featured_time_container, View.NO_ID, View.NO_ID));
            matchButton = view.findViewById(id(R.id.featured_match_centre_button, R.id.fixture_match_button, R.id.result_match_centre_button));
        }

        /**
         * Chooses one of three ids by type; any type other than featured or fixture is treated as
         * a result.
         */
        private int id(int featured, int fixture, int result) {
            return type == TYPE_FEATURED ? featured : type == TYPE_FIXTURE ? fixture : result;
        }

        /**
         * Runs on every bind and resets each view it touches, including hiding the alert, so a
         * recycled holder carries no leftover state.
         */
        void bind(final Fixture fixture) {
            date.setText(DateUtil.formatFixtureDateEV(mContext, fixture.getKickOffUTC(), fixture.getKickOffTZ()));
            time.setText(DateUtil.formatKOTime(mContext, fixture.getKickOffUTC(), fixture.getKickOffTZ()));
            // Team data index 0 is used as home and 1 as away, so every fixture must carry at
            // least two entries.
            homeTeam.setText(teamName(fixture.getTeamData().get(0)));
            awayTeam.setText(teamName(fixture.getTeamData().get(1)));
            // Checking homeScore is enough, because both score ids are chosen by the same type.
            if (homeScore != null) {
                homeScore.setText(fixture.getTeamData().get(0).getScore());
                awayScore.setText(fixture.getTeamData().get(1).getScore());
            }
            if (scoreContainer != null) {
                // A "PreMatch" period shows the kick-off time instead of the score; getPeriod must
                // not return null here.
                boolean preMatch = fixture.getPeriod().equals("PreMatch");
                scoreContainer.setVisibility(preMatch ? View.GONE : View.VISIBLE);
                timeContainer.setVisibility(preMatch ? View.VISIBLE : View.GONE);
            }
            // Hidden on every bind; subclasses show the alert again after this call when they have
            // something to offer.
            alertContainer.setVisibility(View.GONE);

            // The else branch clears the view so a recycled card does not keep another match's
            // logo.
            if (fixture.getCompetitionIcons() != null) {
                Glide.with(mContext)
                        .load(mContext.getString(R.string.image_handler_url) + fixture.getCompetitionIcons().getPillWhiteColour())
                        .fitCenter()
                        .into(competitionLogo);
            } else {
                Glide.with(mContext).clear(competitionLogo);
            }
            // Crests use team indices 0 and 1, the same home and away order as the names.
            Glide.with(mContext).load(ImageUtil.getTeamCrestUri(mContext, fixture, 0, true)).fitCenter().into(homeCrest);
            Glide.with(mContext).load(ImageUtil.getTeamCrestUri(mContext, fixture, 1, true)).fitCenter().into(awayCrest);

            // One listener serves both the whole card and its button, so both open the match
            // centre for this fixture.
            View.OnClickListener matchCentre = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onMatchCentre(fixture);
                }
            };
            view.setOnClickListener(matchCentre);
            matchButton.setOnClickListener(matchCentre);
        }

        /**
         * Initials win when present, e.g. a team with initials "ABC" shows "ABC" even when it has
         * a full name.
         */
        private String teamName(TeamDatum team) {
            return team.getTeamNameInitials() != null ? team.getTeamNameInitials() : team.getTeamName();
        }

        /**
         * There is one alert strip per card, so each call replaces both the text and the listener
         * of any earlier call; a null listener leaves the strip with no click action.
         */
        void showAlert(String text, View.OnClickListener listener) {
            alertText.setText(text);
            alertContainer.setVisibility(View.VISIBLE);
            alertContainer.setOnClickListener(listener);
        }
    }

    /**
     * A fixture whose period is not "PreMatch" shows the period in a non-clickable alert, e.g.
     * period "Postponed" reads "Match Postponed".
     */
    public class FixtureViewHolder extends MatchViewHolder {

        public FixtureViewHolder(@NonNull View itemView) {
            super(itemView, TYPE_FIXTURE);
        }

        @Override
        void bind(Fixture fixture) {
            super.bind(fixture);
            if (!fixture.getPeriod().equals("PreMatch")) {
                showAlert("Match " + fixture.getPeriod(), null);
            }
        }
    }

    /**
     * Offers the match report and, once found, the highlights video in its alert.
     */
    public class ResultViewHolder extends MatchViewHolder {

        /**
         * The fixture bound most recently. Response handlers compare it with the fixture their
         * request was started for and drop the answer if the holder has since been bound to
         * another fixture.
         */
        private Fixture mBound;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView, TYPE_RESULT);
        }

        @Override
        void bind(Fixture fixture) {
            // super.bind hides the alert first, so only the requests started below can show it
            // again for this fixture.
            super.bind(fixture);
            mBound = fixture;
            Fixture.MediaAssets mediaAssets = fixture.getMediaAssets();
            if (mediaAssets != null && mediaAssets.getMatchReportUrl() != null) {
                // The site's base url is removed from the report url to leave the slug the news
                // API looks up, e.g. base B and url B + "news/x" give "news/x".
                getMatchReport(mediaAssets.getMatchReportUrl().replace(mContext.getString(R.string.website_url), ""));
            }
            // Both requests can run for the same result; the highlights handler overwrites a
            // report alert, and the report handler never overwrites a visible alert, so highlights
            // win whenever both are found.
            if (mediaAssets != null && mediaAssets.getHighlightsVideoID() != null) {
                getMatchHighlights(mediaAssets.getHighlightsVideoID());
            }
        }

        /**
         * Snapshot of mBound taken before the request; the listener compares it with mBound when
         * the answer arrives.
         */
        private void getMatchReport(String postSlug) {
            final Fixture requested = mBound;
            Uri.Builder builder = new Uri.Builder();
            // encodedPath takes the base API url and endpoint as text that is already encoded,
            // while appendQueryParameter encodes the slug.
            builder.encodedPath(mContext.getString(R.string.base_api_url) + mContext.getString(R.string.news_by_slug));
            builder.appendQueryParameter("postSlug", postSlug);

            request(builder.build().toString(), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // The "body" field holds JSON array text of news items, which Gson parses;
                        // only the first item is offered.
                        List<News> news = new Gson().fromJson(response.getString("body"), new TypeToken<List<News>>() {}.getType());
                        // The report is offered only if the holder still shows the same fixture
                        // and no alert is visible yet.
                        if (requested == mBound && news != null && !news.isEmpty() && alertContainer.getVisibility() != View.VISIBLE) {
                            final News matchReport = news.get(0);
                            showAlert("Read the match report", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mCallback.onMatchReport(matchReport);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        // A response without a string "body" field is logged and ignored, and the
                        // alert stays hidden.
                        e.printStackTrace();
                    }
                }
            });
        }

        private void getMatchHighlights(String entryId) {
            final Fixture requested = mBound;
            Uri.Builder builder = new Uri.Builder();
            // The StreamAMG search url is used as the whole path, and the query selects a single
            // entry id, e.g. id X gives "(mediaData.entryId:X)".
            builder.encodedPath(mContext.getString(R.string.stream_amg_video_search));
            builder.appendQueryParameter("query", "(mediaData.entryId:" + entryId + ")");

            request(builder.build().toString(), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The whole response object is parsed as a VideoFeed.
                    VideoFeed videoFeed = new Gson().fromJson(response.toString(), VideoFeed.class);
                    // Unlike the report handler, this one does not check whether an alert is
                    // already visible, so it replaces a report shown earlier; it uses the first
                    // item of the feed.
                    if (requested == mBound && videoFeed.getItemData() != null && !videoFeed.getItemData().isEmpty()) {
                        final StreamAMGVideoData video = videoFeed.getItemData().get(0);
                        showAlert("Watch the highlights", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCallback.onMatchHighlights(video);
                            }
                        });
                    }
                }
            });
        }

        /**
         * Shared GET helper; failures are only logged, so a failed request leaves the card without
         * an alert.
         */
        private void request(String url, Response.Listener<JSONObject> listener) {
            Log.d(TAG, url);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, listener, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d(TAG, error.toString());
                }
            });
            // Each attempt times out after 5000 ms, with Volley's default retry count and backoff
            // multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The queue comes from VolleyRequest and is not tied to this holder, so answers can
            // arrive after a rebind; the snapshot checks in the handlers deal with that.
            VolleyRequest.getInstance(mContext).addToRequestQueue(request);
        }
    }
}
